/*
 * Marker interface; AbstractAd.handleClick checks it to add cachedState to the click record.
 */
package com.dalmeria.sdk.ad.base;

public interface NativeAd extends AdContainer {}
