package com.dalmeria.sdk.renderer;

/**
 * Marks a renderer whose CTA button does not pulse.
 */
public interface StaticButtonRenderer {
}
