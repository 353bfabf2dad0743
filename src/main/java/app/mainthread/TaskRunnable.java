package app.mainthread;

import kotlin.jvm.functions.Function0;

/** A task as a Runnable; kind 0, the only one built, runs the task. */
public final class TaskRunnable implements Runnable {
    private final Function0 task;

    public TaskRunnable(int kind, Function0 task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.invoke();
    }
}
