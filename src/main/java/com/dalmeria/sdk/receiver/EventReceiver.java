/*
 * Fans one broadcast out to listeners held by weak reference, so a collected listener is skipped
 * rather than kept alive. RegisterTask and UnregisterTask fill and empty the list, which onReceive
 * reads by index. For a ScreenEventListener, SCREEN_OFF and USER_PRESENT update the shared
 * ScreenStateMonitor.screenState, and only when the value actually changes is each
 * ScreenStateListener started or reset as an AdVisibilityTracker. For a ConfigEventListener,
 * CONFIGURATION_CHANGED is handed to its onConfigurationChanged.
 */
package com.dalmeria.sdk.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.dalmeria.sdk.mraid.ConfigChangeCallback;
import com.dalmeria.sdk.util.ScreenStateListener;
import com.dalmeria.sdk.util.StringUtils;
import com.dalmeria.sdk.video.AdVisibilityTracker;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class EventReceiver extends BroadcastReceiver {
	
	public static int instanceCount;
	
	public boolean registered = false;
	
	public final ArrayList listeners = new ArrayList();
	
	public EventReceiver() {   }
	
	@Override
	final public void onReceive(Context ctx, Intent intent) {
		final ArrayList listeners = this.listeners;
		int i = 0;
		// The size is read once, so entries added during dispatch are not visited this time.
		final int size = listeners.size();
		while (i < size) {
			final Listener listener = (Listener)(((WeakReference)listeners.get(i)).get());
			i++;
			if (listener != null) {
				final String action = intent.getAction();
				if (((listener instanceof ScreenEventListener) && (!StringUtils.isEmpty(action)))) {
					switch (action) {
						case "android.intent.action.USER_PRESENT":
						case "android.intent.action.SCREEN_OFF": {
							java.lang.String screenAction = intent.getAction();
							if (StringUtils.isEmpty(screenAction) == false) {
								// SCREEN_OFF sets 2 and USER_PRESENT sets 1; the old value is kept
								// to detect a change. Two SCREEN_OFF broadcasts in a row leave 2
								// as 2, so trackers are not reset a second time.
								int previousState = com.dalmeria.sdk.util.ScreenStateMonitor.screenState;
								switch (screenAction) {
									case "android.intent.action.SCREEN_OFF": {
										com.dalmeria.sdk.util.ScreenStateMonitor.screenState = 2;
									}
									break;
									case "android.intent.action.USER_PRESENT": {
										com.dalmeria.sdk.util.ScreenStateMonitor.screenState = 1;
									}
									default:
									break;
								}
								boolean isScreenStateNotChanged = true;
								if (previousState != com.dalmeria.sdk.util.ScreenStateMonitor.screenState) {
									isScreenStateNotChanged = false;
								}
								if (!isScreenStateNotChanged) {
									// Walks the monitor's listener keys under its LOCK; each key
									// is cast to AdVisibilityTracker, state 1 starts tracking and
									// any other state, here 2, resets it with true.
									synchronized (com.dalmeria.sdk.util.ScreenStateMonitor.LOCK) {
										Iterator it = com.dalmeria.sdk.util.ScreenStateMonitor.listeners.keySet().iterator();
										while (it.hasNext()) {
											ScreenStateListener candidate = (ScreenStateListener) it.next();
											if (candidate != null) {
												int screenState = com.dalmeria.sdk.util.ScreenStateMonitor.screenState;
												if (screenState == 1) {
													final AdVisibilityTracker adTracker = (AdVisibilityTracker)candidate;
													adTracker.startTracking();
												}
												else {
													final AdVisibilityTracker resetTracker = (AdVisibilityTracker)candidate;
													resetTracker.resetTracking(true);
												}
											}
										}
									}
								}
							}
						}
						// SCREEN_ON and ACTION_POWER_CONNECTED change no state.
						case "android.intent.action.SCREEN_ON":
						case "android.intent.action.ACTION_POWER_CONNECTED": {
						}
						default:
						break;
					}
				}
				// Checked apart from the screen branch, so a listener implementing both interfaces
				// gets both kinds of handling.
				final String configAction = intent.getAction();
				if ((listener instanceof ConfigEventListener) && !TextUtils.isEmpty(configAction) && "android.intent.action.CONFIGURATION_CHANGED".equals(configAction)) {
                    ((ConfigChangeCallback) listener).onConfigurationChanged(intent);
                }
            }
		}
	}
}
