// Stand-in for androidx RecyclerView: a vertical list that lays out every adapter row as a child and scrolls by drag.
package androidx.recyclerview.widget;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import java.util.ArrayList;

import r1.g0_2;
import r1.j0_2;

public class RecyclerView extends LinearLayout {
    public ArrayList p0;
    private g0_2 layoutManager;
    private Adapter adapter;
    private int offset;
    private int contentHeight;
    private int state;
    private float downY;
    private float lastY;
    private final int touchSlop;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }
    };

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public g0_2 getLayoutManager() {
        return layoutManager;
    }

    public void setLayoutManager(g0_2 manager) {
        layoutManager = manager;
        manager.recyclerView = this;
        requestLayout();
    }

    /**
     * Ignores the animator; the library keeps it and animates row changes.
     */
    public void setItemAnimator(Object animator) {
    }

    public void setAdapter(Adapter newAdapter) {
        if (adapter != null) {
            adapter.a.unregisterObserver(observer);
        }
        adapter = newAdapter;
        // A null adapter throws here, whereas the library accepts null and empties the list.
        adapter.a.registerObserver(observer);
        rebuild();
    }

    /**
     * Inflates and binds a new view for every row on each change, keeping none; the library builds
     * only rows on screen and recycles them.
     */
    private void rebuild() {
        removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            addView(holder.itemView);
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Lays out all rows at full height, where the library measures only those that fit.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        contentHeight = getMeasuredHeight();
        setMeasuredDimension(getMeasuredWidth(), resolveSize(contentHeight, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
            // A pending position waits until its row exists.
            if (manager.x >= 0 && manager.x < getChildCount()) {
                int extra = manager.y == Integer.MIN_VALUE ? 0 : manager.y;
                offset = getChildAt(manager.x).getTop() - getPaddingTop() - extra;
                manager.x = -1;
                manager.y = Integer.MIN_VALUE;
            }
        }
        offset = clamp(offset);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).offsetTopAndBottom(-offset);
        }
    }

    private int clamp(int value) {
        return Math.max(0, Math.min(value, contentHeight - getHeight()));
    }

    private void scrollRows(int dy) {
        int next = clamp(offset + dy);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).offsetTopAndBottom(offset - next);
        }
        offset = next;
        invalidate();
        if (p0 != null) {
            for (Object listener : new ArrayList<>(p0)) {
                ((j0_2) listener).b(this);
            }
        }
    }

    private void setState(int newState) {
        if (newState != state) {
            state = newState;
            if (p0 != null) {
                for (Object listener : new ArrayList<>(p0)) {
                    ((j0_2) listener).a(this, newState);
                }
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = lastY = event.getY();
            return false;
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getY() - downY) > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Only states 0 and 1 occur: lifting the finger stops at once, with no fling or
                // the library's settling state 2.
                if (state != 1 && Math.abs(event.getY() - downY) > touchSlop) {
                    setState(1);
                }
                if (state == 1) {
                    scrollRows((int) (lastY - event.getY()));
                    lastY = event.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setState(0);
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public int computeVerticalScrollOffset() {
        return offset;
    }

    @Override
    public int computeVerticalScrollRange() {
        return contentHeight;
    }

    @Override
    public int computeHorizontalScrollOffset() {
        return 0;
    }

    @Override
    public int computeHorizontalScrollRange() {
        return getWidth();
    }

    /** The rows: their count, views and change notices (a). */
    public abstract static class Adapter {
        public final AdapterDataObservable a = new AdapterDataObservable();

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);
    }

    /** Tells the list that the adapter's data changed (a). */
    public static class AdapterDataObservable extends DataSetObservable {
        public final void a() {
            notifyChanged();
        }
    }

    /** Holds one row's view. */
    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
