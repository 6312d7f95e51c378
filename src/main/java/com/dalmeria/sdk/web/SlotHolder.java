package com.dalmeria.sdk.web;

/**
 * Holds the placement an MRAID controller shows its page in.
 */
public final class SlotHolder {
    public final SlotConfig config;

    public SlotHolder(SlotConfig config) {
        this.config = config;
    }
}
