/*
 * Stores the most recent error or response passed to it, overwriting earlier values, and returns
 * intercepted responses unchanged. Because ResultHandler.DEFAULT is one shared instance, these
 * fields keep state across every caller using it.
 */
package com.dalmeria.sdk.http;

import com.dalmeria.sdk.request.Request;
import com.dalmeria.sdk.stream.HttpResponse;

public final class DefaultResultHandler extends ResultHandler {

    public HttpResponse response;
    public HttpException error;

    @Override
    public final void onError(Request request, HttpException e) {
        error = e;
    }

    @Override
    public final void onResponse(Request request, HttpResponse httpResponse) {
        response = httpResponse;
    }

    @Override
    public final HttpResponse intercept(HttpResponse response) {
        return response;
    }
}
