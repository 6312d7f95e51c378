package com.dalmeria.sdk.nativead;

/**
 * Handed to FadeAnimator for the end of a background fade; nothing waits for that end.
 */
public final class FadeEndCallback {
}
