package com.dalmeria.sdk.xml;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.util.ArrayList;
import java.util.List;

/**
 * DOM helpers for the VAST parser. Every method accepts a null node (callers pass the result of
 * findChild straight on) and then finds nothing.
 */
public final class XmlUtils {

    private XmlUtils() {
    }

    /**
     * The first child element named name. With attr set, the child must also carry that attribute
     * with one of values (any value when values is null).
     */
    public static Node findChild(Node node, String name, String attr, List values) {
        if (node == null) {
            return null;
        }
        NodeList children = node.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            if (matches(child, name, attr, values)) {
                return child;
            }
        }
        return null;
    }

    /** Every child element that findChild would accept, in document order; null for a null node. */
    public static ArrayList findChildren(Node node, String name, String attr, List values) {
        if (node == null) {
            return null;
        }
        ArrayList result = new ArrayList();
        NodeList children = node.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            if (matches(child, name, attr, values)) {
                result.add(child);
            }
        }
        return result;
    }

    /** The node's text, CDATA included, trimmed; null for a null node. */
    public static String getText(Node node) {
        if (node == null) {
            return null;
        }
        String text = node.getTextContent();
        return text == null ? null : text.trim();
    }

    /** The text of the first child element named name, or null when there is none. */
    public static String getChildText(Node node, String name) {
        return getText(findChild(node, name, null, null));
    }

    /** The attribute's value, or null when the node is not an element or lacks it. */
    public static String getAttribute(Node node, String name) {
        if (!(node instanceof Element) || !((Element) node).hasAttribute(name)) {
            return null;
        }
        return ((Element) node).getAttribute(name);
    }

    /** The attribute as an int; 0 when it is absent or not a whole number. */
    public static int getIntAttribute(Node node, String name) {
        String value = getAttribute(node, name);
        if (value == null) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean matches(Node child, String name, String attr, List values) {
        if (child.getNodeType() != Node.ELEMENT_NODE || !name.equals(child.getNodeName())) {
            return false;
        }
        if (attr == null) {
            return true;
        }
        String value = getAttribute(child, attr);
        return value != null && (values == null || values.contains(value));
    }
}
