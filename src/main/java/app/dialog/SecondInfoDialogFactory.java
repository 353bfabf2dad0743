package app.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A second reference to the no-arg constructor of InfoDialogFragment, the registry's second screen;
 * invoke() returns a new fragment on every call.
 */
public final class SecondInfoDialogFactory extends FunctionReferenceImpl implements Function0 {
    public static final SecondInfoDialogFactory INSTANCE = new SecondInfoDialogFactory(0, InfoDialogFragment.class, "<init>", "<init>()V", 0);

    public SecondInfoDialogFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return new InfoDialogFragment();
    }
}
