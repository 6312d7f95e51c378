package com.dalmeria.sdk.state;

/**
 * An MRAID page's state as the page reads it (mraid.getState()); value is the number that the
 * ad's events report.
 */
public final class StateValue {
    public static final StateValue LOADING = new StateValue(0, "loading");
    public static final StateValue DEFAULT = new StateValue(1, "default");
    public static final StateValue HIDDEN = new StateValue(2, "hidden");

    public final int value;
    public final String name;

    public StateValue(int value, String name) {
        this.value = value;
        this.name = name;
    }
}
