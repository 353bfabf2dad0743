package app.dialog;

/**
 * Reference to the no-arg constructor of SettingsFragment; a() returns a new fragment on every call.
 */
public final class ScreenFactory extends cd.j_2 implements bd.a_2 {
    public static final ScreenFactory INSTANCE = new ScreenFactory(0, SettingsFragment.class, "<init>", "<init>()V", 0);

    public ScreenFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object a() {
        return new SettingsFragment();
    }
}
