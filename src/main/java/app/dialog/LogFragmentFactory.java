package app.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Reference to the no-arg constructor of LogFragment; invoke() returns a new fragment on every
 * call.
 */
public final class LogFragmentFactory extends FunctionReferenceImpl implements Function0 {
    public static final LogFragmentFactory INSTANCE = new LogFragmentFactory(0, LogFragment.class, "<init>", "<init>()V", 0);

    public LogFragmentFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return new LogFragment();
    }
}
