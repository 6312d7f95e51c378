package com.dalmeria.sdk.request;

import android.content.Context;

import com.dalmeria.sdk.net.IdGenerator;

/**
 * GET request whose "sdk-request-id" comes from nextId(), so ids from this class follow the shared
 * counter.
 */
public final class HttpRequest extends Request {

    // Advances the shared id counter to at least the current time and returns its previous value.
    private static long nextId() {
        long next;
        long old;
        do {
            old = IdGenerator.lastId.get();
            long current = System.currentTimeMillis();

            next = old + 1;
            // Jumps to the clock when the counter lags or would reach Long.MAX_VALUE. Example:
            // old=1000, now=5000 gives next=5000, returning 1000.
            if (next == Long.MAX_VALUE || next < current) {
                next = current;
            }
        } while (!IdGenerator.lastId.compareAndSet(old, next));
        return old;
    }

    public HttpRequest(Context context, String url) {
        super(context, url, nextId());
    }

    @Override
    public String getMethod() {
        return "GET";
    }

}
