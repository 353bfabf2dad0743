// Stand-in for androidx RecyclerView.ViewHolder under its shrunk name: holds one row's view.
package r1;

import android.view.View;

public class h1_2 {
    public final View itemView;

    public h1_2(View itemView) {
        this.itemView = itemView;
    }
}
