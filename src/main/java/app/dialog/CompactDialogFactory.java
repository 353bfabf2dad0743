/*
 * The FunctionReferenceImpl arguments only describe the reference: arity 0, the target class, and
 * its constructor's JVM name and signature. invoke ignores them and calls the constructor
 * directly.
 */
package app.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Reference to the no-arg constructor of CompactDialogFragment; invoke() returns a new fragment on every
 * call.
 */
public final class CompactDialogFactory extends FunctionReferenceImpl implements Function0 {
    public static final CompactDialogFactory INSTANCE = new CompactDialogFactory(0, CompactDialogFragment.class, "<init>", "<init>()V", 0);

    public CompactDialogFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return new CompactDialogFragment();
    }
}
