package app.mainthread;

import bd.a_2;

/** A task as a Runnable; kind 0, the only one built, runs the task. */
public final class TaskRunnable implements Runnable {
    private final a_2 task;

    public TaskRunnable(int kind, a_2 task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.a();
    }
}
