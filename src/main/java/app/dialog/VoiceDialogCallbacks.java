package app.dialog;

import app.viewmodel.ResetEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 0: the default UI text. Kind 1: a voice event (status or partial text). Kind 2: the final result. */
public final class VoiceDialogCallbacks implements Function1 {
    public final VoiceDialogFragment owner;
    public final int kind;

    public VoiceDialogCallbacks(VoiceDialogFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 0) {
            ActionDialog.text(owner.binding.message, value, "voice_message");
        } else {
            Object text = ResetEvent.unwrap(value);
            if (text != null) {
                owner.binding.message.setText(text.toString());
            }
        }
        return Unit.INSTANCE;
    }
}
