package com.dalmeria.sdk.storage;

public final class QueuedTaskRunner implements Runnable {
	
	public final TaskQueue queue;
	
	public final SyncTask taskHandle;
	
	public final com.dalmeria.sdk.storage.CompletionNotifier task;
	
	public QueuedTaskRunner(com.dalmeria.sdk.storage.TaskQueue q, com.dalmeria.sdk.storage.SyncTask th, com.dalmeria.sdk.storage.CompletionNotifier t) {
		this.queue = q;
		this.taskHandle = th;
		this.task = t;
	}
	
	@Override
	public final void run() {
		final SyncTask th = this.taskHandle;
		((Runnable)th.task).run();
		th.done.countDown();
		final CompletionNotifier notifier = this.task;
		notifier.run();
		final TaskQueue taskQueue = this.queue;
		synchronized (taskQueue.lock) {
			taskQueue.tasks.remove(this.task);
		}
	}
}
