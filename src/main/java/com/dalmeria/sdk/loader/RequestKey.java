/*
 * Holds one trace marker: a key, a flag, and the System.currentTimeMillis time at creation.
 * Equality and hash code use only the key, so two markers with the same key but different flags or
 * times are equal.
 */
package com.dalmeria.sdk.loader;

import android.text.TextUtils;

import com.dalmeria.sdk.api.TraceEntry;

public final class RequestKey implements TraceEntry {
    public final long createdAt;

    public RequestKey(String key, boolean flag) {
        this.key = key;
        this.flag = flag;
        createdAt = System.currentTimeMillis();
    }

    @Override
    public final int hashCode() { return key.hashCode(); }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof TraceEntry) {
            final RequestKey comparable = (RequestKey) other;
            return TextUtils.equals(key, comparable.key);
        }
        return false;
    }

    public final String key;
    public final boolean flag;
}
