package com.dalmeria.sdk.vast;

import org.w3c.dom.Node;

/**
 * One MediaFile element of a linear creative.
 */
final class MediaFileNode {

    final Node element;

    MediaFileNode(Node element) {
        this.element = element;
    }
}
