package com.dalmeria.sdk.vast;

import com.dalmeria.sdk.util.StringUtils;
import com.dalmeria.sdk.xml.XmlUtils;

import org.w3c.dom.Node;

import java.util.ArrayList;
import java.util.Collections;

/**
 * A Linear element, with the level its trackers are tagged with.
 */
final class LinearCreative {

    final Node element;
    final int depth;

    LinearCreative(Node element, int depth) {
        this.element = element;
        this.depth = depth;
    }

    /** The non-empty URLs of TrackingEvents/Tracking elements whose event attribute is event. */
    ArrayList getTrackingUrls(String event) {
        ArrayList urls = new ArrayList();
        ArrayList nodes = XmlUtils.findChildren(XmlUtils.findChild(element, "TrackingEvents", null, null),
                "Tracking", "event", Collections.singletonList(event));
        if (nodes != null) {
            for (Object node : nodes) {
                String url = XmlUtils.getText((Node) node);
                if (!StringUtils.isEmpty(url)) {
                    urls.add(url);
                }
            }
        }
        return urls;
    }

    /** getTrackingUrls(event) as trackers at this creative's level. */
    ArrayList getTrackers(String event) {
        ArrayList trackers = new ArrayList();
        for (Object url : getTrackingUrls(event)) {
            trackers.add(new TrackingUrl((String) url, depth));
        }
        return trackers;
    }
}
