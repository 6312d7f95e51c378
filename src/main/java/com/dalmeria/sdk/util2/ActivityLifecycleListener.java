/*
 * Pauses and resumes ad video players as activities pause and resume, and tracks the resumed
 * activity in ListenerRegistry.currentActivity. Each pass holds the lock on
 * ListenerRegistry.lifecycleListeners and casts every key to AdVisibilityTracker, so only such
 * trackers may be registered. A player paused here is flagged pausedByLifecycle. Only flagged
 * players are restarted when the same activity resumes.
 */
package com.dalmeria.sdk.util2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.dalmeria.sdk.video.AdVisibilityTracker;
import com.dalmeria.sdk.video.VideoPlayerWrapper;

import java.lang.ref.WeakReference;
import java.util.Set;

public final class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        synchronized (ListenerRegistry.lifecycleListeners) {
            for (ActivityListener activityListener : (Set<ActivityListener>) ListenerRegistry.lifecycleListeners.keySet()) {
            }
        }
    }

    public final void onActivityStarted(Activity activity) {
    }

    public final void onActivityResumed(Activity activity) {
        // Replaced on every resume and cleared on pause, so it is null between a pause and the
        // next resume.
        ListenerRegistry.currentActivity = new WeakReference<>(activity);
        synchronized (ListenerRegistry.lifecycleListeners) {
            for (ActivityListener activityListener : (Set<ActivityListener>) ListenerRegistry.lifecycleListeners.keySet()) {
                // A WeakHashMap allows a null key, so one may show up here and is skipped.
                if (activityListener == null) {
                    continue;
                }
                AdVisibilityTracker tracker = (AdVisibilityTracker) activityListener;
                // Skips hidden trackers, trackers bound to another activity, and players this
                // listener did not pause.
                if (tracker.hidden || tracker.activity == null || activity != tracker.activity
                        || !tracker.pausedByLifecycle) {
                    continue;
                }
                // resume players that were paused when this activity paused
                VideoPlayerWrapper player = tracker.player.videoPlayer;
                // Only a player whose currentState equals 4 is restarted; in any other state the
                // flag stays set.
                if (player.currentState != 4) {
                    continue;
                }
                player.start(Boolean.FALSE);
                tracker.pausedByLifecycle = false;
            }
        }
    }

    public final void onActivityPaused(Activity activity) {
        ListenerRegistry.currentActivity = null;
        synchronized (ListenerRegistry.lifecycleListeners) {
            for (ActivityListener activityListener : (Set<ActivityListener>) ListenerRegistry.lifecycleListeners.keySet()) {
                if (activityListener == null) {
                    continue;
                }
                AdVisibilityTracker tracker = (AdVisibilityTracker) activityListener;
                // Only visible trackers of the pausing activity whose player is playing are
                // paused.
                if (tracker.hidden || tracker.activity == null || activity != tracker.activity
                        || !tracker.player.videoPlayer.isPlaying()) {
                    continue;
                }
                tracker.player.videoPlayer.pause(Boolean.FALSE);
                // The flag marks the pause as lifecycle-driven, the only kind onActivityResumed
                // undoes.
                tracker.pausedByLifecycle = true;
            }
        }
    }

    public final void onActivityStopped(Activity activity) {
    }

    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    public final void onActivityDestroyed(Activity activity) {
        synchronized (ListenerRegistry.lifecycleListeners) {
            for (ActivityListener activityListener : (Set<ActivityListener>) ListenerRegistry.lifecycleListeners.keySet()) {
            }
        }
    }
}
