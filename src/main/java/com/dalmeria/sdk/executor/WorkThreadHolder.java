/*
 * Starts one background HandlerThread on the first call and wraps its looper in a WorkHandler;
 * later calls keep both.
 */
package com.dalmeria.sdk.executor;

import android.os.HandlerThread;

public abstract class WorkThreadHolder {

    public static HandlerThread workThread;

    public static WorkHandler workHandler;

    public static void startWorkThread() {
        if (workThread == null) {
            workThread = new HandlerThread("BMThread-Work", Thread.NORM_PRIORITY);
            workThread.start();
            // getLooper waits for the started thread's looper, so start() must come first.
            workHandler = new WorkHandler(workThread.getLooper());
        }

    }
}
