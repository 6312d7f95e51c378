/*
 * Removes the first weak-reference entry in an EventReceiver's list whose referent is the given
 * callback, compared by identity, and stops there. A callback never registered leaves the list
 * unchanged; a cleared entry yields null and so matches only when the callback itself is null.
 */
package com.dalmeria.sdk.receiver;

import com.dalmeria.sdk.mraid.ConfigChangeCallback;

import java.util.Iterator;

public final class UnregisterTask implements Runnable {
	
	public final com.dalmeria.sdk.receiver.EventReceiver receiver;
	
	public final ConfigChangeCallback callback;
	
	public UnregisterTask(com.dalmeria.sdk.receiver.EventReceiver receiver, ConfigChangeCallback callback) {
		this.receiver = receiver;
		this.callback = callback;
	}
	
	@Override
	public final void run() {
		Iterator it = this.receiver.listeners.iterator();
		while (it.hasNext()) {
				com.dalmeria.sdk.receiver.Listener listener = (com.dalmeria.sdk.receiver.Listener)((java.lang.ref.WeakReference)it.next()).get();
				if (listener == this.callback) {
					it.remove();
					return;
				}
			}
	}
}
