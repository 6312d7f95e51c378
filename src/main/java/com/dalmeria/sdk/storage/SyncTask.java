/*
 * Wraps a DatabaseInitTask with a one-shot latch that reaches zero once the task has run, so
 * another thread can await the end of initialization; it also creates a CompletionNotifier bound
 * to itself.
 */
package com.dalmeria.sdk.storage;

import java.util.concurrent.CountDownLatch;

public final class SyncTask implements Runnable {
	
	public final DatabaseInitTask task;
	
	public final CompletionNotifier notifier;
	
	public final CountDownLatch done;
	
	public SyncTask(com.dalmeria.sdk.storage.DatabaseInitTask task) {
		this.done = new CountDownLatch(1);
		this.notifier = new CompletionNotifier(this);
		this.task = task;
	}
	
	@Override
	public final void run() {
		this.task.run();
		this.done.countDown();
	}
}
