package com.dalmeria.sdk.net;

/**
 * The type of HttpResponse.callback. The transport hands over a fully read body, so it leaves the
 * callback null; no caller uses one.
 */
public interface ResponseCallback {
}
