package com.dalmeria.sdk.vast;

import java.util.ArrayList;

/**
 * A parsed VAST ad: texts, the chosen media file, the trackers of every level of the wrapper
 * chain and the companion sets. The lists start empty and stay mutable: the players remove
 * trackers as they send them.
 */
public final class VastAd {

    public String title;
    public String description;
    public String clickThroughUrl;
    /** The Ad's sequence attribute; -1 when no level sets one. */
    public int sequence = -1;
    /** Linear Duration in ms. */
    public long durationMillis;
    /** Not set by the parser. */
    public long interval;
    public AdCreative creative;
    /** The Extension elements of every level, when there are any. */
    public ArrayList extensions = new ArrayList();

    public final ArrayList<TrackingUrl> errorTrackers = new ArrayList<>();
    public final ArrayList<TrackingUrl> impressionTrackers = new ArrayList<>();
    public final ArrayList<TrackingUrl> viewableTrackers = new ArrayList<>();
    public final ArrayList<TrackingUrl> notViewableTrackers = new ArrayList<>();
    /** OffsetTracker items, kept sorted by offset (raw, so it can be sorted and sent alike). */
    public final ArrayList offsetTrackers = new ArrayList();
    /** QuartileTracker items, kept sorted by percent (raw, as offsetTrackers). */
    public final ArrayList quartileTrackers = new ArrayList();
    public final ArrayList<TrackingUrl> completeTrackers = new ArrayList<>();
    public final ArrayList<TrackingUrl> skipTrackers = new ArrayList<>();
    public final ArrayList<TrackingUrl> closeTrackers = new ArrayList<>();
    /** MuteTracker items. */
    public final ArrayList<TrackingUrl> muteTrackers = new ArrayList<>();
    public final ArrayList<TrackingUrl> resumeTrackers = new ArrayList<>();
    public final ArrayList<TrackingUrl> pauseTrackers = new ArrayList<>();
    public final ArrayList<TrackingUrl> clickTrackers = new ArrayList<>();
    public final ArrayList<TrackingUrl> companionClickTrackers = new ArrayList<>();
    public final ArrayList<TrackingUrl> companionImpressionTrackers = new ArrayList<>();
    /** Not filled by the parser. */
    public final ArrayList<TrackingUrl> destroyTrackers = new ArrayList<>();
    public final ArrayList<CompanionSet> companions = new ArrayList<>();
}
