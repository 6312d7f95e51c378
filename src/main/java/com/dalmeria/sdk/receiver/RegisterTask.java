/*
 * Adds a listener to an EventReceiver's weak-reference list unless that same instance, compared by
 * identity, is already present. Entries whose referent has been collected are neither matched nor
 * removed, so they are left in place.
 */
package com.dalmeria.sdk.receiver;

public final class RegisterTask implements Runnable {
	
	public final com.dalmeria.sdk.receiver.EventReceiver receiver;
	
	public final com.dalmeria.sdk.receiver.Listener listener;
	
	public RegisterTask(com.dalmeria.sdk.receiver.EventReceiver receiver, com.dalmeria.sdk.receiver.Listener listener) {
		this.receiver = receiver;
		this.listener = listener;
	}
	
	@Override
	public final void run() {
		for (java.lang.Object element : this.receiver.listeners) {
			final com.dalmeria.sdk.receiver.Listener listener = (com.dalmeria.sdk.receiver.Listener)((java.lang.ref.WeakReference)element).get();
			if ((listener != null && listener == this.listener)) {
				return;
			}
		}
		this.receiver.listeners.add(new java.lang.ref.WeakReference(this.listener));
	}
}
