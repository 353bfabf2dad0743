package com.bumptech.glide;

import java.io.Closeable;

/** App helpers that the shrinker put under this name. */
public final class c_2 {
    private c_2() {}

    /** Closes the resource; with a pending cause, a close failure is added to it as suppressed. */
    public static void s(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
