// Stand-in for gomobile's go.Seq (the Go runtime bridge of the Xray core binding): keeps the context it is given.
package go;

public final class Seq {
    private static Object context;

    private Seq() {}

    public static void setContext(Object ctx) {
        // Loads no native code.
        context = ctx;
    }
}
