package app.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Reference to the no-arg constructor of SettingsFragment; invoke() returns a new fragment on every
 * call.
 */
public final class SettingsFragmentFactory extends FunctionReferenceImpl implements Function0 {
    public static final SettingsFragmentFactory INSTANCE = new SettingsFragmentFactory(0, SettingsFragment.class, "<init>", "<init>()V", 0);

    public SettingsFragmentFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return new SettingsFragment();
    }
}
