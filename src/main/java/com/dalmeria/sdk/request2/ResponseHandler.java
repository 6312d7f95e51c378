/*
 * Connects the HTTP layer's callbacks for one BaseRequest to that request's TrackerListener.
 * onStart forwards the request, onError logs and reports failure, and onResponse parses the body
 * with the request's parseResponse before reporting success or failure. Each listener call is
 * skipped when the listener is null, and responses pass through intercept unchanged.
 */
package com.dalmeria.sdk.request2;

import com.dalmeria.sdk.http.HttpException;
import com.dalmeria.sdk.http.ResultHandler;
import com.dalmeria.sdk.log.Logger2;
import com.dalmeria.sdk.request.HttpRequest2;
import com.dalmeria.sdk.request.Request;
import com.dalmeria.sdk.stream.HttpResponse;

import java.io.InputStream;

public final class ResponseHandler extends ResultHandler {
    public final BaseRequest baseRequest;

    public ResponseHandler(BaseRequest baseRequest) {
        this.baseRequest = baseRequest;
    }

    @Override
    public final void onError(Request request, HttpException httpException) {
        // The cast holds for calls from BaseRequest.send(), which always queues an HttpRequest2.
        HttpRequest2 httpRequest2 = (HttpRequest2) request;
        BaseRequest baseRequest = this.baseRequest;
        Logger2.error("post-req", "requestUrl=" + httpRequest2.url + ", request error, code=" + httpException.code + ", message=" + httpException.getMessage());
        TrackerListener listener = baseRequest.listener;
        if (listener != null) {
            listener.onFailure(baseRequest.requestId, httpException);
        }
    }

    @Override
    public final HttpResponse intercept(HttpResponse httpResponse) {
        return httpResponse;
    }

    @Override
    public final void onResponse(Request request, HttpResponse httpResponse) {
        HttpRequest2 httpRequest2 = (HttpRequest2) request;
        BaseRequest baseRequest = this.baseRequest;
        InputStream inputStream = httpResponse.inputStream;
        // The catch covers both parsing and the listener's onSuccess, so a listener that throws
        // during onSuccess also receives onFailure for the same requestId.
        try {
            com.dalmeria.sdk.g0.c response = baseRequest.parseResponse(inputStream);
            TrackerListener listener = baseRequest.listener;
            if (listener != null) {
                listener.onSuccess(baseRequest.requestId, baseRequest.asBaseRequest(), response);
            }
        } catch (Throwable th) {
            HttpException httpException = new HttpException(th);
            Logger2.error("post-req", "requestUrl=" + httpRequest2.url + ", request error, code=" + httpException.code + ", message=" + httpException.getMessage());
            TrackerListener listener = baseRequest.listener;
            if (listener != null) {
                listener.onFailure(baseRequest.requestId, httpException);
            }
        }
        // Runs after both a successful parse and a caught failure, but not on the onError path,
        // which never calls flushAll.
        baseRequest.flushAll(baseRequest.getUrl());
    }

    @Override
    public final void onStart(Request request) {
        HttpRequest2 httpRequest2 = (HttpRequest2) request;
        BaseRequest baseRequest = this.baseRequest;
        TrackerListener listener = baseRequest.listener;
        if (listener != null) {
            // asBaseRequest() lets subclasses hand back their own instance; both subclasses here
            // return this.
            listener.onStart(baseRequest.asBaseRequest());
        }
    }
}
