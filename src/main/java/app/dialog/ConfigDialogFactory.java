package app.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Reference to the no-arg constructor of ConfigDialogFragment; invoke() returns a new fragment on every
 * call.
 */
public final class ConfigDialogFactory extends FunctionReferenceImpl implements Function0 {
    public static final ConfigDialogFactory INSTANCE = new ConfigDialogFactory(0, ConfigDialogFragment.class, "<init>", "<init>()V", 0);

    public ConfigDialogFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return new ConfigDialogFragment();
    }
}
