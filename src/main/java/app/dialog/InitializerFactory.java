package app.dialog;

public final class InitializerFactory extends cd.j_2 implements bd.a_2 {
    /**
     * Constructor reference to LocationDialogFragment. Every a() call returns a new fragment.
     */
    public static final InitializerFactory factory = new InitializerFactory(0, LocationDialogFragment.class, "<init>", "<init>()V", 0);

    public InitializerFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object a() {
        return new LocationDialogFragment();
    }
}
