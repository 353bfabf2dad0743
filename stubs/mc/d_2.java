// Stand-in for Kotlin's Lazy under its shrunk name: a value computed on first use.
package mc;

public interface d_2 {
    Object getValue();
}
