/*
 * Implements VideoController by holding the VideoAdView given at construction and a PlayerSession
 * that stays null until assigned from outside.
 */
package com.dalmeria.sdk.adview;

import com.dalmeria.sdk.nativead.PlayerSession;
import com.dalmeria.sdk.video.VideoAdView;
import com.dalmeria.sdk.core.VideoController;

public final class VideoControllerImpl implements VideoController {
    public PlayerSession session;
    public VideoAdView videoView;

    public VideoControllerImpl(VideoAdView videoAdView) {
        this.videoView = videoAdView;
    }
}
