package app.dialog;

public final class ServiceFactory extends cd.j_2 implements bd.a_2 {
    /**
     * Constructor reference to InfoDialogFragment. Every a() call returns a new fragment.
     */
    public static final ServiceFactory factory = new ServiceFactory(0, InfoDialogFragment.class, "<init>", "<init>()V", 0);

    public ServiceFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object a() {
        return new InfoDialogFragment();
    }
}
