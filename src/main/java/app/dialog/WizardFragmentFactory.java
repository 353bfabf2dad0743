package app.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Reference to the no-arg constructor of WizardFragment; invoke() returns a new fragment on every
 * call.
 */
public final class WizardFragmentFactory extends FunctionReferenceImpl implements Function0 {
    public static final WizardFragmentFactory INSTANCE = new WizardFragmentFactory(0, WizardFragment.class, "<init>", "<init>()V", 0);

    public WizardFragmentFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return new WizardFragment();
    }
}
