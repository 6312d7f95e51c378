package com.dalmeria.sdk.receiver;

import com.dalmeria.sdk.mraid.ConfigChangeCallback;

import java.util.Iterator;

public final class UnregisterTask implements Runnable {
	
	public final com.dalmeria.sdk.receiver.EventReceiver receiver;
	
	public final ConfigChangeCallback callback;
	
	public UnregisterTask(com.dalmeria.sdk.receiver.EventReceiver r, ConfigChangeCallback cc) {
		this.receiver = r;
		this.callback = cc;
	}
	
	@Override
	public final void run() {
		com.dalmeria.sdk.receiver.EventReceiver receiver = this.receiver;
		java.util.ArrayList listeners = receiver.listeners;
		Iterator it = listeners.iterator();
		while (it.hasNext()) {
				com.dalmeria.sdk.receiver.Listener listener = (com.dalmeria.sdk.receiver.Listener)((java.lang.ref.WeakReference)it.next()).get();
				if (listener == this.callback) {
					it.remove();
					return;
				}
			}
	}
}
