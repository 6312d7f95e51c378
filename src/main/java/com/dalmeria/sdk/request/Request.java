/*
 * Holds the url, headers and timeout of an outgoing request. The constructor adds an id header and
 * a User-Agent header, and subclasses supply the method and, optionally, a content type and body.
 */
package com.dalmeria.sdk.request;

import android.content.Context;
import android.text.TextUtils;

import com.dalmeria.sdk.http.ContentType;
import com.dalmeria.sdk.util.NetworkUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Base HTTP request with a url, a timeout and multi-valued headers.
 */
public abstract class Request {
    public final String url;

    /**
     * Maps each header name to a Set of values, so repeated values under one name collapse into
     * one.
     */
    public final HashMap headers = new HashMap();

    /**
     * Milliseconds; 15 seconds unless changed.
     */
    public long timeoutMs = 15000;

    public Request(Context context, String url, long id) {
        this.url = url;
        addHeader("sdk-request-id", String.valueOf(id));
        addHeader("User-Agent", NetworkUtils.getUserAgent(context));
    }

    private void addHeader(String name, String value) {
        // Null or empty names and values are skipped, so an empty user agent adds no header.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(value)) {
            return;
        }

        Set values = (Set) headers.get(name);
        if (values == null) {
            values = new HashSet();
            headers.put(name, values);
        }

        values.add(value);
    }

    public abstract String getMethod();

    public ContentType getContentType() {
        return null;
    }

    public byte[] getBody() {
        return null;
    }

    public int getBodyLength() {
        return -1;
    }
}
