package com.dalmeria.sdk.core;

/**
 * Handle on a MediaView's video, given out by MediaView.getVideoController().
 */
public interface VideoController {
}
