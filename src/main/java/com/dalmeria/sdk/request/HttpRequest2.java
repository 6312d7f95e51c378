/*
 * Describes a POST request that carries a byte body and an id supplied by the caller, always
 * labelled with the protobuf content type parsed once when the class loads.
 */
package com.dalmeria.sdk.request;

import android.content.Context;

import com.dalmeria.sdk.http.ContentType;

public final class HttpRequest2 extends Request {
    public static final ContentType PROTOBUF;

    public final byte[] body;

    public final ContentType contentType;

    static {
        ContentType.parse("application/json");
        PROTOBUF = ContentType.parse("application/x-protobuf");
    }

    public HttpRequest2(Context context, String url, long id, byte[] body) {
        super(context, url, id);
        this.body = body;
        contentType = PROTOBUF;
    }

    @Override
    public ContentType getContentType() {
        if (contentType != null) {
            return contentType;
        }
        return PROTOBUF;
    }

    @Override
    public byte[] getBody() {
        return body;
    }

    @Override
    public int getBodyLength() {
        if (body != null) {
            return body.length;
        }

        // -1 marks a request without a body, matching the base class default.
        return -1;
    }

    @Override
    public String getMethod() {
        return "POST";
    }

}
