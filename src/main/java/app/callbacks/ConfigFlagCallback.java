package app.callbacks;

import app.dialog.InfoDialogFragment;

/** Kind 6: shows the info state as the message while the flag is set, else dismisses the dialog. */
public final class ConfigFlagCallback implements bd.l_2 {
    public final cd.q_2 flag;
    public final int kind;
    public final Object owner;

    public ConfigFlagCallback(cd.q_2 flag, int kind, Object owner) {
        this.flag = flag;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object j(Object state) {
        InfoDialogFragment fragment = (InfoDialogFragment) owner;
        if (state != null) {
            if (flag.k) {
                fragment.binding.message.setText(state.toString());
            } else {
                fragment.dialog.dismiss();
            }
        }
        return mc.q_2.a;
    }
}
