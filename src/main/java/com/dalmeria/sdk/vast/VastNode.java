package com.dalmeria.sdk.vast;

import com.dalmeria.sdk.creative.Creative;
import com.dalmeria.sdk.util.StringUtils;
import com.dalmeria.sdk.xml.XmlUtils;

import org.w3c.dom.Node;

import java.util.ArrayList;

/**
 * An InLine element (WrapperNode: a Wrapper) at its level of the wrapper chain.
 */
class VastNode {

    final Node element;
    final int depth;
    /** The creatives named in getLinearCreatives' second argument, filled by that call. */
    final ArrayList<Creative> companionCreatives = new ArrayList<>();

    VastNode(Node element, int depth) {
        this.element = element;
        this.depth = depth;
    }

    /**
     * The Linear elements of Creatives/Creative, in order, tagged with level. Children of a
     * Creative named in companionKinds (such as CompanionAds) go to companionCreatives instead,
     * at the same level.
     */
    ArrayList<LinearCreative> getLinearCreatives(int level, String[] companionKinds) {
        ArrayList<LinearCreative> linears = new ArrayList<>();
        companionCreatives.clear();
        ArrayList creatives = XmlUtils.findChildren(XmlUtils.findChild(element, "Creatives", null, null),
                "Creative", null, null);
        if (creatives == null) {
            return linears;
        }
        for (Object creative : creatives) {
            Node creativeNode = (Node) creative;
            for (Object linear : XmlUtils.findChildren(creativeNode, "Linear", null, null)) {
                linears.add(new LinearCreative((Node) linear, level));
            }
            for (String kind : companionKinds) {
                for (Object companions : XmlUtils.findChildren(creativeNode, kind, null, null)) {
                    companionCreatives.add(new Creative((Node) companions, level));
                }
            }
        }
        return linears;
    }

    /** The non-empty Error URLs of this element, at its level. */
    ArrayList getErrorUrls() {
        return getUrls("Error");
    }

    /** The non-empty Impression URLs of this element, at its level. */
    ArrayList getImpressions() {
        return getUrls("Impression");
    }

    /** The Extension elements under Extensions, or null when there are none. */
    ArrayList getExtensions() {
        return XmlUtils.findChildren(XmlUtils.findChild(element, "Extensions", null, null), "Extension", null, null);
    }

    /** The enclosing Ad's sequence attribute, or -1 when it is absent or not a number. */
    int getSequence() {
        String sequence = XmlUtils.getAttribute(element.getParentNode(), "sequence");
        if (sequence == null) {
            return -1;
        }
        try {
            return Integer.parseInt(sequence.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private ArrayList getUrls(String name) {
        ArrayList urls = new ArrayList();
        for (Object node : XmlUtils.findChildren(element, name, null, null)) {
            String url = XmlUtils.getText((Node) node);
            if (!StringUtils.isEmpty(url)) {
                urls.add(new TrackingUrl(url, depth));
            }
        }
        return urls;
    }
}
