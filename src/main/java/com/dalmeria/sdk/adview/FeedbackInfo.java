/*
 * Carries the ad id and ad info that the feedback screen displays.
 */
package com.dalmeria.sdk.adview;

public final class FeedbackInfo {
    public String adId;
    public String adInfo;
}
