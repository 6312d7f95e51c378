/*
 * Loaded ad contract: listener, creative id, expiry check, release.
 */
package com.dalmeria.sdk;

public interface Ad {
    void setAdListener(AdListener adListener);
    String getCreativeId();
    boolean isExpired();
    void destroy();
}
