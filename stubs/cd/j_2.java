// Stand-in for Kotlin's FunctionReferenceImpl under its shrunk name: a reference to a named function.
package cd;

public abstract class j_2 {
    public j_2(int arity, Class owner, String name, String signature, int flags) {}
}
