package app.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class InitializerFactory extends FunctionReferenceImpl implements Function0 {
    /**
     * Constructor reference to LocationDialogFragment. Every a() call returns a new fragment.
     */
    public static final InitializerFactory factory = new InitializerFactory(0, LocationDialogFragment.class, "<init>", "<init>()V", 0);

    public InitializerFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke() {
        return new LocationDialogFragment();
    }
}
