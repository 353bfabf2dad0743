// Stand-in for Kotlin's Function1 under its shrunk name: a one-argument function.
package bd;

public interface l_2 {
    Object j(Object value);
}
