package com.dalmeria.sdk.http;

/**
 * A request body's media type, sent as the Content-Type header.
 */
public final class ContentType {
    public final String value;

    private ContentType(String value) {
        this.value = value;
    }

    public static ContentType parse(String value) {
        return new ContentType(value.trim());
    }

    @Override
    public String toString() {
        return value;
    }
}
