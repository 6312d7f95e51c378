package com.dalmeria.sdk.proto;

/**
 * The action of a report (EventReport field 1). db/ReportRecord picks the payload by ordinal(), so
 * the order here is the order of its switch, each constant standing at the case that fills its
 * EventReport field; the number is the same as the ordinal. INIT, CONFIG and SKOVERLAY fill the
 * switch's cases 9, 8 and 22, which no producer uses yet.
 */
public enum EventType implements com.dalmeria.sdk.g0.l2 {
    REPORT_ACTION_UN(0),
    VAST_LOAD(1),
    AD_REQUEST(2),
    AD_RESPONSE_CALLBACK(3),
    CREATIVE_DOWNLOAD(4),
    IMP_TRACK(5),
    MEDIA_PLAYER(6),
    APPSTORE(7),
    CONFIG(8),
    INIT(9),
    WEBVIEW_OPEN(10),
    EVENT(11),
    WEBVIEW_CLOSE(12),
    BANNER_LOAD(13),
    AD_REWARD(14),
    IMPRESSION(15),
    SHOW_EVENT(16),
    ERROR(17),
    CLICK(18),
    COMPANION_CREATIVE_DOWNLOAD(19),
    VIDEO_PLAY(20),
    CLICK_TRACK(21),
    SKOVERLAY(22),
    /**
     * Stands for numbers not listed here; a() throws for it because it has no wire number.
     */
    UNRECOGNIZED(-1);

    public final int number;

    private EventType(int number) {
        this.number = number;
    }

    @Override
    public final int a() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return number;
    }

    /** The constant with this number, or null for a number not listed. */
    public static EventType forNumber(int number) {
        for (EventType type : values()) {
            if (type != UNRECOGNIZED && type.number == number) {
                return type;
            }
        }
        return null;
    }
}
