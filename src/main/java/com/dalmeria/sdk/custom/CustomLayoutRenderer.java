package com.dalmeria.sdk.custom;

/**
 * Marks a renderer whose layout is not the standard one (AdRenderer.isStandardLayout).
 */
public interface CustomLayoutRenderer {
}
