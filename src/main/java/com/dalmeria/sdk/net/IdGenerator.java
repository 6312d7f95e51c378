package com.dalmeria.sdk.net;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The counter behind each request's "sdk-request-id". Requests take its value and move it on to
 * max(value + 1, now), so it starts at the clock too.
 */
public final class IdGenerator {
    public static final AtomicLong lastId = new AtomicLong(System.currentTimeMillis());

    private IdGenerator() {
    }
}
