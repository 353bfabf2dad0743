package app.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Reference to the no-arg constructor of InfoDialogFragment; invoke() returns a new fragment on every
 * call.
 */
public final class InfoDialogFactory extends FunctionReferenceImpl implements Function0 {
    public static final InfoDialogFactory INSTANCE = new InfoDialogFactory(0, InfoDialogFragment.class, "<init>", "<init>()V", 0);

    public InfoDialogFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return new InfoDialogFragment();
    }
}
