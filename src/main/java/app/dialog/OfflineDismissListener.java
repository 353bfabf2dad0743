package app.dialog;

import android.content.DialogInterface;

import app.ui.DialogActions;

/** Removes the offline fragment once its dialog is dismissed (its view then cancels the restore job). */
public final class OfflineDismissListener implements DialogInterface.OnDismissListener {
    public final OfflineDialogFragment owner;

    public OfflineDismissListener(OfflineDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        DialogActions.remove(owner);
    }
}
