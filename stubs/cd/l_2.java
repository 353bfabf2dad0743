// Stand-in for Kotlin's Lambda base class under its shrunk name.
package cd;

public abstract class l_2 {
    public l_2(int arity) {}
}
