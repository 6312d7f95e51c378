/*
 * Keeps a load's timeline as an ordered list of named markers, each stamped with the wall-clock
 * time it was added, plus a random trace id and the placement, format and mediation it belongs to.
 * Lookups return the first marker with a key, and addMarker refuses keys already present, so each
 * key's first flag and time stand. The constructor adds "start", from which elapsed times are
 * measured.
 */
package com.dalmeria.sdk.loader;

import android.text.TextUtils;

import com.dalmeria.sdk.MediationInfo;
import com.dalmeria.sdk.api.Trace;
import com.dalmeria.sdk.proto.AdType;

import java.util.ArrayList;
import java.util.UUID;

public final class LoadTrace implements Trace {

    /**
     * Every read and write synchronizes on this list.
     */
    public final ArrayList markers = new ArrayList();
    public final RequestKey findMarker(String key) {
        synchronized (markers) {
            for (int i = 0, size = markers.size(); i < size; ++i) {
                final RequestKey marker = (RequestKey) markers.get(i);
                if (TextUtils.equals(marker.key, key)) {
                    return marker;
                }
            }
            return null;
        }
    }

    public final long getMarkerTime(String key) {
        synchronized(markers) {
            for (int i = 0, size = markers.size(); i < size; ++i) {
                final RequestKey marker = (RequestKey) markers.get(i);
                if (TextUtils.equals(marker.key, key)) {
                    return marker.createdAt;
                }
            }
            // 0 stands for a missing marker, and elapsedBetween treats it that way.
            return 0;
        }
    }

    public final boolean hasMarker(String markerKey) {
        return findMarker(markerKey) != null;
    }

    public final boolean addMarker(String markerKey, boolean flag) {
        if (hasMarker(markerKey)) {
            return false;
        }
        synchronized (markers) {
            markers.add(new RequestKey(markerKey, flag));
        }
        return true;
    }

    public final long elapsedBetween(String startKey, String endKey) {
        final long startTime = getMarkerTime(startKey);
        final long endTime = getMarkerTime(endKey);
        // If either marker is missing the result is 0; the absolute value makes argument order
        // irrelevant, so times 1000 and 1300 give 300 either way round.
        if (startTime == 0L || endTime == 0L) {
            return 0L;
        }
        return Math.abs(endTime - startTime);
    }

    public LoadTrace(String placementId,
        AdType format, MediationInfo info) {
        this.traceId = String.valueOf(UUID.randomUUID());
        this.placementId = placementId;
        this.format = format;
        this.mediation = info;
        this.addMarker("start", true);
    }

    public final String traceId; // UUID(128bit)
    public final String placementId;
    public final AdType format;
    public final MediationInfo mediation;
}
