package app.dialog;

import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DialogConfigBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Listener for a RecyclerView whose behaviour depends on kind; target is cast to a different type
 * for each kind, so the two must match.
 */
public final class RecyclerScrollListener extends r1.j0_2 {
    public final int kind;
    public final Object target;

    public RecyclerScrollListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void a(final RecyclerView recyclerView, final int state) {
        switch (this.kind) {
            case 0:
                // Remember the scroll position once scrolling has stopped
                if (state == 0) {
                    ConfigDialogFragment fragment = (ConfigDialogFragment) this.target;
                    DialogConfigBinding binding = fragment.binding;
                    if (binding != null) {
                        // The binding is null when the view is gone; in that case nothing is
                        // saved.
                        r1.g0_2 layoutManager = ((RecyclerView) binding.recyclerCategory).getLayoutManager();
                        LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
                        if (linearLayoutManager != null) {
                            View firstVisible = linearLayoutManager.K0(0, linearLayoutManager.v(), false);
                            // If no view is found, the saved index is -1. On restore the default
                            // is 0, so -1 is only what was written here.
                            int position = firstVisible == null ? -1 : r1.g0_2.E(firstVisible);
                            View positionView = linearLayoutManager.q(position);
                            // getTop is relative to the RecyclerView, so a partly scrolled-off
                            // first item saves a negative offset.
                            int top = positionView != null ? positionView.getTop() : 0;
                            // Mode 0 is MODE_PRIVATE. These keys must match the ones read back in
                            // ConfigDialogFragment.H.
                            SharedPreferences sharedPreferences = fragment.K().getSharedPreferences("scroll_position", 0);
                            Intrinsics.checkNotNull(sharedPreferences);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.putInt("scroll_position_index", position);
                            edit.putInt("scroll_position_offset", top);
                            // apply() writes asynchronously, which is cheap enough to run on every
                            // stop of scrolling.
                            edit.apply();
                        }
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void b(final RecyclerView recyclerView) {
        switch (this.kind) {
            case 1: {
                final r1.k_2 target = (r1.k_2) this.target;
                final int horizontalOffset = recyclerView.computeHorizontalScrollOffset();
                final int verticalOffset = recyclerView.computeVerticalScrollOffset();
                final int a = target.a;
                final int computeVerticalScrollRange = target.s.computeVerticalScrollRange();
                final int r = target.r;
                // t is true only when the range exceeds r and r is at least a; u below follows the
                // same rule with q.
                target.t = (computeVerticalScrollRange - r > 0 && r >= a);
                final int computeHorizontalScrollRange = target.s.computeHorizontalScrollRange();
                final int q = target.q;
                final boolean b = computeHorizontalScrollRange - q > 0 && q >= a;
                target.u = b;
                final boolean t = target.t;
                if (t || b) {
                    if (t) {
                        final float height = r;
                        // Example with r = 500, range = 2000 and offset = 300: l = (250 + 300) *
                        // 500 / 2000 = 137 and k = min(500, 250000 / 2000) = 125.
                        target.l = (int) ((height / 2.0f + verticalOffset) * height / computeVerticalScrollRange);
                        target.k = Math.min(r, r * r / computeVerticalScrollRange);
                    }
                    if (target.u) {
                        final float width = q;
                        target.o = (int) ((width / 2.0f + horizontalOffset) * width / computeHorizontalScrollRange);
                        target.n = Math.min(q, q * q / computeHorizontalScrollRange);
                    }
                    final int v = target.v;
                    // d(1) is called only from v 0 or 1; any other v is left alone.
                    if (v == 0 || v == 1) {
                        target.d(1);
                    }
                }
                else if (target.v != 0) {
                    target.d(0);
                }
                return;
            }
            default:
                return;
        }
    }
}
