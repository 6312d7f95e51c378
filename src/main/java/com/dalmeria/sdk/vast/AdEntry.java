package com.dalmeria.sdk.vast;

import org.w3c.dom.Node;

/**
 * One Ad element of a VAST document, at its level of the wrapper chain.
 */
final class AdEntry {

    final Node element;
    final int depth;

    AdEntry(Node element, int depth) {
        this.element = element;
        this.depth = depth;
    }
}
