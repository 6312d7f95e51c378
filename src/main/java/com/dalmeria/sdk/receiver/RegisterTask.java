package com.dalmeria.sdk.receiver;

public final class RegisterTask implements Runnable {
	
	public final com.dalmeria.sdk.receiver.EventReceiver receiver;
	
	public final com.dalmeria.sdk.receiver.Listener listener;
	
	public RegisterTask(com.dalmeria.sdk.receiver.EventReceiver r, com.dalmeria.sdk.receiver.Listener l) {
		this.receiver = r;
		this.listener = l;
	}
	
	@Override
	public final void run() {
		final java.util.ArrayList listeners = this.receiver.listeners;
		for (java.lang.Object element : listeners) {
			final com.dalmeria.sdk.receiver.Listener listener = (com.dalmeria.sdk.receiver.Listener)((java.lang.ref.WeakReference)element).get();
			if ((listener != null && listener == this.listener)) {
				return;
			}
		}
		java.util.ArrayList listeners2 = this.receiver.listeners;
		listeners2.add(new java.lang.ref.WeakReference(this.listener));
	}
}
