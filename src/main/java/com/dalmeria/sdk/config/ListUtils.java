/*
 * Returns the element at index from a MessageType array through a read-only list view; an
 * out-of-range index throws.
 */
package com.dalmeria.sdk.config;

import com.dalmeria.sdk.descriptor.MessageType;

import java.util.Arrays;
import java.util.Collections;

public abstract class ListUtils {
  public static Object getItem(MessageType[] types, int index) {
    return Collections.unmodifiableList(Arrays.asList(types)).get(index);
    }
}
