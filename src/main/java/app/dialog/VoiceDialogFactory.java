package app.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Reference to the no-arg constructor of VoiceDialogFragment; invoke() returns a new fragment on every
 * call.
 */
public final class VoiceDialogFactory extends FunctionReferenceImpl implements Function0 {
    public static final VoiceDialogFactory INSTANCE = new VoiceDialogFactory(0, VoiceDialogFragment.class, "<init>", "<init>()V", 0);

    public VoiceDialogFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return new VoiceDialogFragment();
    }
}
