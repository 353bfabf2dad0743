package app.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Reference to the no-arg constructor of PreviewDialogFragment; a() returns a new fragment on
 * every call.
 */
public final class SubFragmentFactory extends FunctionReferenceImpl implements Function0 {
    public static final SubFragmentFactory INSTANCE = new SubFragmentFactory(0, PreviewDialogFragment.class, "<init>", "<init>()V", 0);

    public SubFragmentFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return new PreviewDialogFragment();
    }
}
