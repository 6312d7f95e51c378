package com.dalmeria.sdk.util;

import java.util.WeakHashMap;

/**
 * Screen state shared by EventReceiver and the video views: the last screen state seen and the
 * visibility trackers to tell when it changes.
 */
public abstract class ScreenStateMonitor {
    /** Guards listeners; it is also the value stored for each key. */
    public static final Object LOCK = new Object();
    /** Trackers as weak keys, so a tracker that is not detached can still be collected. */
    public static final WeakHashMap listeners = new WeakHashMap();
    /** Set once the receiver task has been queued; it is never cleared. */
    public static boolean registered = false;
    /** 0 until a screen broadcast arrives, 2 after SCREEN_OFF, 1 after USER_PRESENT. */
    public static int screenState = 0;
}
