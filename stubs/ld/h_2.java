// Stand-in for Kotlin's Continuation under its shrunk name: resumed once with a result or a failure value.
package ld;

public interface h_2 {
    void h(Object result);
}
