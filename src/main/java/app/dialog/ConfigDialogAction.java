/*
 * One Function0 class for two jobs, chosen by kind; any kind other than 0 takes the closing path.
 */
package app.dialog;

import app.adapter.CategoryAdapter;
import app.ui.DialogActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** kind 0 builds the picker's adapter; kind 1 closes the picker (dialog dismissed, fragment removed). */
public final class ConfigDialogAction implements Function0 {
    public final ConfigDialogFragment owner;
    public final int kind;

    public ConfigDialogAction(ConfigDialogFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            return new CategoryAdapter(owner);
        }
        // The dialog may never have been made; the fragment is removed either way.
        if (owner.dialog != null) {
            owner.dialog.dismiss();
        }
        DialogActions.remove(owner);
        return Unit.INSTANCE;
    }
}
