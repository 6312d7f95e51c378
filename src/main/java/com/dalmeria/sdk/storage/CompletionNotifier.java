package com.dalmeria.sdk.storage;

/**
 * Stands in TaskQueue.tasks for one SyncTask that the "db" executor runs. A thread that drains the
 * queue (DbManager.drainQueue) before that task has finished runs this and waits until it has, so
 * it finds DbManager.database set; QueuedTaskRunner runs it after the task and then takes it off
 * the queue.
 */
public final class CompletionNotifier implements Runnable {
    public final SyncTask task;

    public CompletionNotifier(SyncTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        boolean interrupted = false;
        while (true) {
            try {
                this.task.done.await();
                break;
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }
}
