package app.dialog;

import android.content.DialogInterface;

/** Removes the offline fragment once its dialog is dismissed (its view then cancels the restore job). */
public final class OfflineDismissListener implements DialogInterface.OnDismissListener {
    public final OfflineDialogFragment owner;

    public OfflineDismissListener(OfflineDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        if (owner.isAdded() && !owner.isRemoving()) {
            owner.getFragmentManager().beginTransaction().remove(owner).commitAllowingStateLoss();
        }
    }
}
