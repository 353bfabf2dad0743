/*
 * Observer functions for CompactDialogFragment that share the owner's single ActionDialog; kind
 * chooses between showing it and filling its texts.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 0: configLoaded true shows the dialog once. Kind 1: UI texts for message and buttons. */
public final class CompactDialogCallbacks implements Function1 {
    public final CompactDialogFragment owner;
    public final int kind;

    public CompactDialogCallbacks(CompactDialogFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        ActionDialog dialog = owner.dialog;
        if (kind == 0) {
            // The isShowing check stops repeated true values from showing it again; false never
            // hides it.
            if (Boolean.TRUE.equals(value) && !dialog.isShowing()) {
                dialog.showContent();
            }
        } else {
            ActionDialog.text(dialog.binding.message, value, "compact_message");
            ActionDialog.text(dialog.binding.primaryButton, value, "compact_primary");
            ActionDialog.text(dialog.binding.secondaryButton, value, "compact_secondary");
        }
        return Unit.INSTANCE;
    }
}
