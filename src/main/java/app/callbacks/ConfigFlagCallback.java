/*
 * Handles info state values for an InfoDialogFragment. The shared flag, read at each call, decides
 * between writing the value into the dialog's message and dismissing the dialog. A null value
 * changes nothing.
 */
package app.callbacks;

import app.dialog.InfoDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/** Kind 6: shows the info state as the message while the flag is set, else dismisses the dialog. */
public final class ConfigFlagCallback implements Function1 {
    public final Ref.BooleanRef flag;
    public final int kind;
    public final Object owner;

    public ConfigFlagCallback(Ref.BooleanRef flag, int kind, Object owner) {
        this.flag = flag;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object state) {
        InfoDialogFragment fragment = (InfoDialogFragment) owner;
        if (state != null) {
            // flag is a shared Ref, so a change made elsewhere applies from the next value on.
            if (flag.element) {
                fragment.binding.message.setText(state.toString());
            } else {
                fragment.dialog.dismiss();
            }
        }
        return Unit.INSTANCE;
    }
}
