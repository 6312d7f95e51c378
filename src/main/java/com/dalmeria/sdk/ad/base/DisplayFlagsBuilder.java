package com.dalmeria.sdk.ad.base;

/**
 * Mutable values for a DisplayFlags, preset by DisplayFlags.resolveFlags for an ad type.
 */
public final class DisplayFlagsBuilder {
    public int type;
    public boolean enabled;
    public boolean hidden;
    public boolean transparent;
    public boolean inset;
    /** The video starts muted. */
    public boolean muted;
}
