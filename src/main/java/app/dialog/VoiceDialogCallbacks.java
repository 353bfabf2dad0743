package app.dialog;

import app.viewmodel.ResetEvent;

/** Kind 0: the default UI text. Kind 1: a voice event (status or partial text). Kind 2: the final result. */
public final class VoiceDialogCallbacks implements bd.l_2 {
    public final VoiceDialogFragment owner;
    public final int kind;

    public VoiceDialogCallbacks(VoiceDialogFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object j(Object value) {
        if (kind == 0) {
            ActionDialog.text(owner.binding.message, value, "voice_message");
        } else {
            Object text = ResetEvent.unwrap(value);
            if (text != null) {
                owner.binding.message.setText(text.toString());
            }
        }
        return mc.q_2.a;
    }
}
