package com.dalmeria.sdk.stream2;

/**
 * What the creative store holds for one creative id.
 */
public final class CacheEntry {
    public CacheConfig2 adCacheInfo;
}
