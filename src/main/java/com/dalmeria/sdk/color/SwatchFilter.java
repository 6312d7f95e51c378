package com.dalmeria.sdk.color;

/**
 * One entry of the quantizer's filter list; each entry applies the quantizer's fixed rejection
 * rules (too light, too dark, washed out, skin hues).
 */
public final class SwatchFilter {
}
