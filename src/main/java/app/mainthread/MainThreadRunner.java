package app.mainthread;

import android.os.Handler;
import android.os.Looper;

import app.task.TaskDispatcher;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class MainThreadRunner {
    public static final Lazy mainHandler$delegate = LazyKt.lazy(new TaskDispatcher(2));

    // Runs the task directly when there is no main looper or when already on it; otherwise posts it to the main handler.
    public static void runOnMainThread(Function0 task) {
        Object mainLooper;
        try {
            mainLooper = Looper.getMainLooper();
        } catch (Throwable th) {
            mainLooper = ResultKt.createFailure(th);
        }
        // A failed lookup yields a Result.Failure value instead of a Looper. That case is treated as having
        // no main looper, so the task runs inline.
        Looper looper = (Looper) (mainLooper instanceof Result.Failure ? null : mainLooper);
        if (looper == null) {
            task.invoke();
            return;
        }
        Object currentLooper;
        try {
            currentLooper = Looper.myLooper();
        } catch (Throwable th) {
            currentLooper = ResultKt.createFailure(th);
        }
        if (Intrinsics.areEqual((Looper) (currentLooper instanceof Result.Failure ? null : currentLooper), looper)) {
            task.invoke();
            return;
        }
        Handler handler = (Handler) mainHandler$delegate.getValue();
        // Without a handler, the task runs on the calling thread instead of being dropped.
        if (handler != null) {
            handler.post(new TaskRunnable(0, task));
        } else {
            task.invoke();
        }
    }
}
