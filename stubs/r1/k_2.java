// Stand-in for androidx FastScroller, under the name the code uses: thumb sizes and state; d() shows or hides the bars.
package r1;

import androidx.recyclerview.widget.RecyclerView;

public class k_2 {
    public int a;
    public int k;
    public int l;
    public int n;
    public int o;
    public int q;
    public int r;
    public int v;
    public boolean t;
    public boolean u;
    public RecyclerView s;

    /**
     * Toggles the view's own scrollbars, unlike FastScroller, which draws its thumbs itself.
     */
    public void d(int state) {
        v = state;
        s.setVerticalScrollBarEnabled(t && state != 0);
        s.setHorizontalScrollBarEnabled(u && state != 0);
        s.invalidate();
    }
}
