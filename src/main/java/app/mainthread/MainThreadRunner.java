package app.mainthread;

import android.os.Handler;
import android.os.Looper;

import bd.a_2;

import app.task.TaskDispatcher;

import mc.h_2;
import mc.k_2;

import sb.b_2;

public abstract class MainThreadRunner {
    public static final k_2 mainHandler$delegate = new k_2(new TaskDispatcher(2));

    // Runs the task directly when there is no main looper or when already on it; otherwise posts it to the main handler.
    public static void runOnMainThread(a_2 task) {
        Object mainLooper;
        try {
            mainLooper = Looper.getMainLooper();
        } catch (Throwable th) {
            mainLooper = b_2.d(th);
        }
        // A failed lookup yields an h_2 value instead of a Looper. That case is treated as having
        // no main looper, so the task runs inline.
        Looper looper = (Looper) (mainLooper instanceof h_2 ? null : mainLooper);
        if (looper == null) {
            task.a();
            return;
        }
        Object currentLooper;
        try {
            currentLooper = Looper.myLooper();
        } catch (Throwable th) {
            currentLooper = b_2.d(th);
        }
        if (cd.k_2.a((Looper) (currentLooper instanceof h_2 ? null : currentLooper), looper)) {
            task.a();
            return;
        }
        Handler handler = (Handler) mainHandler$delegate.getValue();
        // Without a handler, the task runs on the calling thread instead of being dropped.
        if (handler != null) {
            handler.post(new TaskRunnable(0, task));
        } else {
            task.a();
        }
    }
}
