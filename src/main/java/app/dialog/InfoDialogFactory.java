package app.dialog;

/**
 * Reference to the no-arg constructor of InfoDialogFragment; a() returns a new fragment on every
 * call.
 */
public final class InfoDialogFactory extends cd.j_2 implements bd.a_2 {
    public static final InfoDialogFactory INSTANCE = new InfoDialogFactory(0, InfoDialogFragment.class, "<init>", "<init>()V", 0);

    public InfoDialogFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object a() {
        return new InfoDialogFragment();
    }
}
