// Stand-in for androidx RecyclerView.OnScrollListener, under the name the code uses: a(state changed), b(scrolled).
package r1;

import androidx.recyclerview.widget.RecyclerView;

public abstract class j0_2 {
    public void a(RecyclerView recyclerView, int state) {
    }

    /**
     * Receives no dx or dy, unlike onScrolled, which is passed both scroll deltas.
     */
    public void b(RecyclerView recyclerView) {
    }
}
