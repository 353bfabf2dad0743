// Stand-in for androidx LinearLayoutManager: finds visible rows and holds the pending scroll position (x, y).
package androidx.recyclerview.widget;

import android.view.View;

import r1.g0_2;
import r1.s_2;

public class LinearLayoutManager extends g0_2 {
    public int x = -1;
    public int y = Integer.MIN_VALUE;
    public s_2 z;

    public final View K0(int from, int to, boolean completelyVisible) {
        int top = recyclerView.getPaddingTop();
        int bottom = recyclerView.getHeight() - recyclerView.getPaddingBottom();
        // Walks only upward, so from > to yields null; the library walks backward then.
        for (int i = from; i < to; i++) {
            View child = q(i);
            boolean inside = completelyVisible
                    ? child.getTop() >= top && child.getBottom() <= bottom
                    : child.getBottom() > top && child.getTop() < bottom;
            if (inside) {
                return child;
            }
        }
        return null;
    }
}
