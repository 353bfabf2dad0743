// Stand-in for androidx RecyclerView.Adapter under its shrunk name: row count, row views and change notices (a).
package r1;

import android.view.ViewGroup;

public abstract class a0_2 {
    public final b0_2 a = new b0_2();

    public abstract int getItemCount();

    public int getItemViewType(int position) {
        return 0;
    }

    public abstract h1_2 onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(h1_2 holder, int position);
}
