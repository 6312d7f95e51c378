package com.dalmeria.sdk.store;

import android.content.Context;

/**
 * Handed to the video cache config by CacheInitializer; nothing in the SDK reads it back, so it
 * holds nothing.
 */
public final class ErrorCounter {

    public ErrorCounter(Context context) {
    }
}
