package app.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Reference to the no-arg constructor of OfflineDialogFragment; invoke() returns a new fragment on every
 * call.
 */
public final class OfflineDialogFactory extends FunctionReferenceImpl implements Function0 {
    public static final OfflineDialogFactory INSTANCE = new OfflineDialogFactory(0, OfflineDialogFragment.class, "<init>", "<init>()V", 0);

    public OfflineDialogFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return new OfflineDialogFragment();
    }
}
