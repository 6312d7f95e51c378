package com.dalmeria.sdk.stream2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Play settings stored by creative id. Nothing in the SDK writes entries yet, so lookups find
 * none and the creative's own values are used.
 */
public final class CacheStore {
    public final Map<String, CacheEntry> entries = new ConcurrentHashMap<>();

    /**
     * Always returns a result; its entry is null for an unknown or null id.
     */
    public CacheResult find(String creativeId) {
        return new CacheResult(creativeId == null ? null : entries.get(creativeId));
    }
}
