/*
 * Holds a target position and offset for a LinearLayoutManager and applies them when run, so a
 * scroll target captured now can be applied later.
 */
package app.dialog;

import androidx.recyclerview.widget.LinearLayoutManager;

import r1.s_2;

public final class ScrollRestoreTask implements Runnable {
    public final LinearLayoutManager layoutManager;
    public final int offset;
    public final int position;

    /**
     * Arguments come as position then offset; for example (manager, 12, -40) stores position 12
     * and offset -40.
     */
    public ScrollRestoreTask(LinearLayoutManager linearLayoutManager, int i, int i2) {
        this.layoutManager = linearLayoutManager;
        this.position = i;
        this.offset = i2;
    }

    // Sets the pending scroll position and offset, drops the saved anchor and requests a new layout.
    @Override
    public final void run() {
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        linearLayoutManager.x = this.position;
        linearLayoutManager.y = this.offset;
        s_2 savedState = linearLayoutManager.z;
        if (savedState != null) {
            savedState.k = -1;
        }
        linearLayoutManager.l0();
    }
}
