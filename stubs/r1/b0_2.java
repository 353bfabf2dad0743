// Stand-in for androidx RecyclerView.AdapterDataObservable under its shrunk name: a() tells the list its data changed.
package r1;

import android.database.DataSetObservable;

public class b0_2 extends DataSetObservable {
    public final void a() {
        notifyChanged();
    }
}
