package app.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ServiceFactory extends FunctionReferenceImpl implements Function0 {
    /**
     * Constructor reference to InfoDialogFragment. Every a() call returns a new fragment.
     */
    public static final ServiceFactory factory = new ServiceFactory(0, InfoDialogFragment.class, "<init>", "<init>()V", 0);

    public ServiceFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke() {
        return new InfoDialogFragment();
    }
}
