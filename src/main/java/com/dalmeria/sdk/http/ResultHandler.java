/*
 * Callback contract for a request. Subclasses must handle errors and responses and supply
 * intercept, while the start and status hooks default to doing nothing.
 */
package com.dalmeria.sdk.http;

import com.dalmeria.sdk.request.Request;
import com.dalmeria.sdk.stream.HttpResponse;

public abstract class ResultHandler {

    public abstract void onError(Request request, HttpException e);

    public void onStart(Request request) {
    }

    public abstract void onResponse(Request request, HttpResponse httpResponse);

    public void onStatus(Request request, int status) {
    }

    /**
     * Only 2xx counts as success, so 204 passes while 304 and 199 fail.
     */
    public boolean isSuccessCode(Request request, int code) {
        return code >= 200 && code < 300;
    }

    public abstract HttpResponse intercept(HttpResponse response);

    public static final DefaultResultHandler DEFAULT = new DefaultResultHandler();
}
