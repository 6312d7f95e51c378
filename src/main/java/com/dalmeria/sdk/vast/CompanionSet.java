package com.dalmeria.sdk.vast;

import java.util.ArrayList;

/**
 * The usable companions of one CompanionAds creative: image StaticResources (shown by URL in a
 * web end page) and IFrameResources (shown as HTML in the MRAID end page).
 */
public final class CompanionSet {

    public final ArrayList<CompanionAsset> imageAssets = new ArrayList<>();
    public final ArrayList<CompanionAsset> iframeAssets = new ArrayList<>();
}
