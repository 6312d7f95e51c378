package com.dalmeria.sdk.creative;

import com.dalmeria.sdk.marker2.Marker;
import com.dalmeria.sdk.util.StringUtils;
import com.dalmeria.sdk.xml.XmlUtils;

import org.w3c.dom.Node;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One Companion element: its size, its StaticResource and IFrameResource children (in that order;
 * other resource kinds are not read), the click-through, the click trackers and the creativeView
 * tracker URLs. Empty URLs are left out.
 */
public final class Companion {

    public final int width;
    public final int height;
    public final List<Marker> resources = new ArrayList<>();
    public final String clickThroughUrl;
    public final List<CompanionTracker> clickTrackers = new ArrayList<>();
    public final List<String> creativeViewUrls = new ArrayList<>();

    /** depth is the chain level; the parser tags the trackers with its creative's level. */
    public Companion(Node element, int depth) {
        width = XmlUtils.getIntAttribute(element, "width");
        height = XmlUtils.getIntAttribute(element, "height");
        for (Object node : XmlUtils.findChildren(element, "StaticResource", null, null)) {
            String url = XmlUtils.getText((Node) node);
            if (!StringUtils.isEmpty(url)) {
                resources.add(new StaticResource(XmlUtils.getAttribute((Node) node, "creativeType"), url));
            }
        }
        for (Object node : XmlUtils.findChildren(element, "IFrameResource", null, null)) {
            String url = XmlUtils.getText((Node) node);
            if (!StringUtils.isEmpty(url)) {
                resources.add(new IFrameResource(url));
            }
        }
        clickThroughUrl = XmlUtils.getChildText(element, "CompanionClickThrough");
        for (Object node : XmlUtils.findChildren(element, "CompanionClickTracking", null, null)) {
            String url = XmlUtils.getText((Node) node);
            if (!StringUtils.isEmpty(url)) {
                clickTrackers.add(new CompanionTracker(url));
            }
        }
        ArrayList views = XmlUtils.findChildren(XmlUtils.findChild(element, "TrackingEvents", null, null),
                "Tracking", "event", Collections.singletonList("creativeView"));
        if (views != null) {
            for (Object node : views) {
                String url = XmlUtils.getText((Node) node);
                if (!StringUtils.isEmpty(url)) {
                    creativeViewUrls.add(url);
                }
            }
        }
    }
}
