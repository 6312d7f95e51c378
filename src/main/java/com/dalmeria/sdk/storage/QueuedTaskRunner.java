/*
 * Runs a SyncTask's wrapped DatabaseInitTask, releases its latch, then runs the CompletionNotifier
 * and removes that notifier from the queue's task list under the queue lock. Threads waiting on
 * the latch are released before the notifier runs.
 */
package com.dalmeria.sdk.storage;

public final class QueuedTaskRunner implements Runnable {
	
	public final TaskQueue queue;
	
	public final SyncTask taskHandle;
	
	public final com.dalmeria.sdk.storage.CompletionNotifier task;
	
	public QueuedTaskRunner(com.dalmeria.sdk.storage.TaskQueue queue, com.dalmeria.sdk.storage.SyncTask taskHandle, com.dalmeria.sdk.storage.CompletionNotifier task) {
		this.queue = queue;
		this.taskHandle = taskHandle;
		this.task = task;
	}
	
	@Override
	public final void run() {
		final SyncTask handle = this.taskHandle;
		handle.task.run();
		handle.done.countDown();
		this.task.run();
		final TaskQueue taskQueue = this.queue;
		synchronized (taskQueue.lock) {
			taskQueue.tasks.remove(this.task);
		}
	}
}
