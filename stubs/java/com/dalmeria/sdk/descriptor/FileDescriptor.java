// Replaces part of a shaded, name-scrambled protobuf runtime (outside code that cannot be had under
// these names): Descriptors.FileDescriptor, a schema file (also named g0.l1 by callers).
package com.dalmeria.sdk.descriptor;

import java.util.List;

/**
 * A schema file. Its serialized descriptor data is kept hidden by the code that builds it, so it is
 * never read; the file's message types are handed out by index.
 */
public final class FileDescriptor {
    private final List<MessageType> messageTypes = new TypeList();

    private FileDescriptor() {
    }

    /**
     * A file from its serialized descriptor {@code data} and the files it depends on. Neither is
     * read.
     */
    public static FileDescriptor build(String[] data, FileDescriptor[] dependencies) {
        return new FileDescriptor();
    }

    /** The message types at the top level of the file, by index. */
    public List<MessageType> getMessageTypes() {
        return messageTypes;
    }
}
