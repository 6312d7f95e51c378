package com.dalmeria.sdk.stream2;

/**
 * The answer of a creative store lookup; entry is null when the id is not stored.
 */
public final class CacheResult {
    public final CacheEntry entry;

    public CacheResult(CacheEntry entry) {
        this.entry = entry;
    }
}
