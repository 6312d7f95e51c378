/*
 * Static wrappers over android.util.Log at info, debug, warn and error levels. Each tag joins the
 * prefix and module with a hyphen, so module "net" logs as "BMLog-net".
 */
package com.dalmeria.sdk.log;

import android.util.Log;

/**
 * The SDK's log: every tag is prefixed with "BMLog".
 */
public abstract class Logger2 {

    public static void log(String module, String content) {
        Log.i(String.join("-", "BMLog", module), content);
    }

    public static void debug(String module, String content) {
        Log.d(String.join("-", "BMLog", module), content);
    }

    public static void warn(String module, String content) {
        Log.w(String.join("-", "BMLog", module), content);
    }

    public static void error(String module, String content) {
        Log.e(String.join("-", "BMLog", module), content);
    }

    /**
     * Same as error, but also passes the throwable so Log prints its stack trace.
     */
    public static void errorWithCause(String module, String content, Throwable cause) {
        Log.e(String.join("-", "BMLog", module), content, cause);
    }
}
