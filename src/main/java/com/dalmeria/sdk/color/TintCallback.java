package com.dalmeria.sdk.color;

/**
 * Declares no members; it is the common supertype of the requests handed to BitmapHasher.tint.
 */
public abstract class TintCallback {
}
