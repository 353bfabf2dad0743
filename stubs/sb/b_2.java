// Stand-in for Kotlin's ResultKt.createFailure under its shrunk name.
package sb;

import mc.h_2;

public final class b_2 {
    private b_2() {}

    public static Object d(Throwable exception) {
        return new h_2(exception);
    }
}
