package com.dalmeria.sdk.R;

/**
 * One click attempt as it is reported (db/EventReporter.reportAppStore): the target url, the
 * flags and kind of the attempt, and the load result it gave.
 */
public final class ClickResult {
    /**
     * The load result's code.
     */
    public int code;
    /**
     * The kind of attempt (2 = a page link handed to an outside app).
     */
    public int group;
    public int subCode;
    /**
     * The target url.
     */
    public String label;
    /**
     * Reported as page id 2 when true, else 1.
     */
    public boolean primary;
    public int priority;
    public int weight;
    public int flag;
    /**
     * The load result's message.
     */
    public String detail;
    /**
     * Which of the ad's urls was opened; set by the click actions, reported as the url type.
     */
    public int type;
    public AdLoadResult loadResult;

    public ClickResult(String url, int flags, int kind, AdLoadResult loadResult, boolean primary) {
        this.label = url;
        this.flag = flags;
        this.group = kind;
        this.loadResult = loadResult;
        this.primary = primary;
        this.code = loadResult.code;
        this.detail = loadResult.message;
    }
}
