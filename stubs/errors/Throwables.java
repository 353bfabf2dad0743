// Stand-in for Kotlin's Throwable.addSuppressed, handing on to kotlin-stdlib.
package errors;

import kotlin.ExceptionsKt;

public final class Throwables {
    private Throwables() {}

    public static void addSuppressed(Throwable target, Throwable suppressed) {
        ExceptionsKt.addSuppressed(target, suppressed);
    }
}
