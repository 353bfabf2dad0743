// Stand-in for Kotlin's Reflection under its shrunk name: the class itself serves as its Kotlin class.
package cd;

public final class t_2 {
    private t_2() {}

    public static Class a(Class type) {
        return type;
    }
}
