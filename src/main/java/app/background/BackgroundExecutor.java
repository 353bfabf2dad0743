/*
 * Wraps one static worker thread, so submitted tasks run strictly in submission order and never
 * overlap.
 */
package app.background;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import kotlin.jvm.functions.Function0;

/** Runs tasks off the main thread, one at a time. */
public final class BackgroundExecutor {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private BackgroundExecutor() {}

    /**
     * An exception thrown by the task is kept in the returned Future, not raised here; Future.get
     * rethrows it.
     */
    public static Future<?> execute(Function0 task) {
        return EXECUTOR.submit(task::invoke);
    }
}
