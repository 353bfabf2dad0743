package app.ui;

import android.app.Fragment;
import android.view.View;

import app.dialog.ActionDialog;

/** Kind 2 (the primary action): dismisses the dialog and removes its fragment. */
public final class DialogActions implements View.OnClickListener {
    public final d1.w_2 owner;
    public final int kind;
    public final ActionDialog dialog;

    public DialogActions(d1.w_2 owner, int kind, ActionDialog dialog) {
        this.owner = owner;
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        remove(owner);
    }

    /** Removes the fragment from its manager, unless it is not added or already being removed. */
    public static void remove(Fragment fragment) {
        if (fragment.isAdded() && !fragment.isRemoving()) {
            fragment.getFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }
}
