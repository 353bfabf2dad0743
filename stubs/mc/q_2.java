// Stand-in for Kotlin's Unit under its shrunk name: the same object Kotlin code returns.
package mc;

public final class q_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private q_2() {}
}
