package com.dalmeria.sdk.creative;

import org.w3c.dom.Node;

import java.util.ArrayList;

/**
 * A CompanionAds element of a VAST creative, at its level of the wrapper chain. companions stays
 * null until the parser reads the Companion children.
 */
public final class Creative {

    public final Node element;
    public final int depth;
    public ArrayList companions;

    public Creative(Node element, int depth) {
        this.element = element;
        this.depth = depth;
    }
}
