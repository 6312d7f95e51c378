/*
 * Pairs a response's input stream with a ResponseCallback, both fixed at construction.
 */
package com.dalmeria.sdk.stream;

import com.dalmeria.sdk.net.ResponseCallback;

import java.io.InputStream;

public final class HttpResponse {
    public final InputStream inputStream;
    public final ResponseCallback callback;

    public HttpResponse(InputStream inputStream, ResponseCallback callback) {
        this.inputStream = inputStream;
        this.callback = callback;
    }
}
