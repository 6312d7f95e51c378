/*
 * Bundles the pending task list, the lock guarding it, and a single-thread executor whose threads
 * come from a NamedThreadFactory named db. With one thread, submitted work runs one item at a time
 * in submission order.
 */
package com.dalmeria.sdk.storage;

import com.dalmeria.sdk.executor.NamedThreadFactory;
import com.dalmeria.sdk.executor.NamedThreadPoolExecutor;

import java.util.LinkedList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskQueue {
	
	public final LinkedList tasks;
	
	public final ExecutorService executor;
	
	public final Object lock;
	
	public TaskQueue() {
		this.tasks = new LinkedList();
		this.lock = new Object();
		java.lang.String name = "db";
		// only reads the shared counter; the value itself is not used
		int instanceCount = NamedThreadPoolExecutor.instanceCount;
		java.util.concurrent.ThreadFactory threadFactory = new NamedThreadFactory(name);
		executor = Executors.newSingleThreadExecutor(threadFactory);
	}
}
