// Stand-in for Kotlin's Result.exceptionOrNull over the failure value mc.h_2.
package outcome;

import mc.h_2;

public final class Outcomes {
    private Outcomes() {}

    public static Throwable exceptionOrNull(Object value) {
        return value instanceof h_2 ? ((h_2) value).a : null;
    }
}
