/*
 * Click handler that cancels its ActionDialog, which runs the dialog's cancel listener and then
 * dismisses it.
 */
package app.dialog;

import android.view.View;

/** Kind 1 cancels the dialog. */
public final class DialogClickListener implements View.OnClickListener {
    public final ActionDialog dialog;
    public final int kind;

    public DialogClickListener(ActionDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        dialog.cancel();
    }
}
