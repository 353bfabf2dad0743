// Stand-in for androidx RecyclerView.LayoutManager, under the name the code uses: reads the list's rows and asks for layout.
package r1;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class g0_2 {
    public RecyclerView recyclerView;

    public static int E(View view) {
        return ((ViewGroup) view.getParent()).indexOfChild(view);
    }

    public final int v() {
        return recyclerView == null ? 0 : recyclerView.getChildCount();
    }

    /**
     * Returns the RecyclerView's raw child at that index, hidden views included, unlike
     * LayoutManager, which reads through its child helper and skips hidden views.
     */
    public final View q(int index) {
        return recyclerView == null ? null : recyclerView.getChildAt(index);
    }

    public final void l0() {
        if (recyclerView != null) {
            recyclerView.requestLayout();
        }
    }
}
