// Stand-in for Kotlin's LazyThreadSafetyMode under its shrunk name.
package mc;

public enum e_2 {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
