// Part of the replacement for a shaded, name-scrambled protobuf runtime (outside code that cannot be
// had under these names): the message types of a file or of a message type.
package com.dalmeria.sdk.descriptor;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * Message types addressed by index. The descriptor data that would list them is not read, so the
 * type at an index is made the first time it is asked for and kept; the size is the number made.
 */
final class TypeList extends AbstractList<MessageType> {
    private final List<MessageType> types = new ArrayList<>();

    @Override
    public synchronized MessageType get(int index) {
        if (index < 0) {
            throw new IndexOutOfBoundsException("Index: " + index);
        }
        while (types.size() <= index) {
            types.add(new MessageType());
        }
        return types.get(index);
    }

    @Override
    public synchronized int size() {
        return types.size();
    }
}
