// Stand-in for Kotlin's Result.Failure under its shrunk name: a failed outcome holding its exception.
package mc;

public final class h_2 {
    public final Throwable a;

    public h_2(Throwable exception) {
        this.a = exception;
    }

    @Override
    public String toString() {
        return "Failure(" + a + ")";
    }
}
