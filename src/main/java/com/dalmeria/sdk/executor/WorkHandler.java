package com.dalmeria.sdk.executor;

import android.os.Handler;
import android.os.Looper;

/**
 * The handler of the SDK's work thread ("BMThread-Work"); tasks posted to it run in order there.
 */
public final class WorkHandler extends Handler {

    public WorkHandler(Looper looper) {
        super(looper);
    }
}
