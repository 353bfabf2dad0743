package app.dialog;

/**
 * Reference to the no-arg constructor of VoiceDialogFragment; a() returns a new fragment on every
 * call.
 */
public final class BaseFragmentFactory extends cd.j_2 implements bd.a_2 {
    public static final BaseFragmentFactory INSTANCE = new BaseFragmentFactory(0, VoiceDialogFragment.class, "<init>", "<init>()V", 0);

    public BaseFragmentFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object a() {
        return new VoiceDialogFragment();
    }
}
