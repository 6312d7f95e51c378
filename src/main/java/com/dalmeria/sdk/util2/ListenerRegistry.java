/*
 * Process-wide state for the activity lifecycle callbacks: the last resumed activity, a weak set
 * of registered listeners, and a one-time registration with the Application.
 */
package com.dalmeria.sdk.util2;

import android.app.Application;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public abstract class ListenerRegistry {
    public static WeakReference currentActivity = null;
    public static final WeakHashMap lifecycleListeners = new WeakHashMap();
    /** The value stored for every key of lifecycleListeners, which serves as a weak set. */
    public static final Object PRESENT = new Object();
    public static final ActivityLifecycleListener lifecycleCallbacks = new ActivityLifecycleListener();
    public static volatile boolean initialized = false;

    /**
     * Only the first call registers; later calls do nothing, even with another Application.
     */
    public static synchronized void register(Application application) {
        if (!initialized) {
            initialized = true;
            application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }
    }
}
