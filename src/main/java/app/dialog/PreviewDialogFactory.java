package app.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Reference to the no-arg constructor of PreviewDialogFragment; invoke() returns a new fragment on
 * every call.
 */
public final class PreviewDialogFactory extends FunctionReferenceImpl implements Function0 {
    public static final PreviewDialogFactory INSTANCE = new PreviewDialogFactory(0, PreviewDialogFragment.class, "<init>", "<init>()V", 0);

    public PreviewDialogFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return new PreviewDialogFragment();
    }
}
