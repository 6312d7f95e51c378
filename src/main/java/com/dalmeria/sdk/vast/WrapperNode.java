package com.dalmeria.sdk.vast;

import org.w3c.dom.Node;

/**
 * A Wrapper element: read like an InLine, its media files are never used.
 */
final class WrapperNode extends VastNode {

    WrapperNode(Node element, int depth) {
        super(element, depth);
    }
}
