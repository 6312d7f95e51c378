package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.message.UnknownFields;

/**
 * Builder for PageInfo2. Some field names differ from the message's: timestamp maps to sequence,
 * size to version, owner to host, status to width, code to height and message to label. name, path
 * and depth keep their names.
 */
public final class ResponseBuilder3 extends com.dalmeria.sdk.message.MessageBuilder {

    public long timestamp;
    public String name = "";
    public long size;
    public String path = "";
    public String owner = "";
    public int status;
    public int code;
    public int depth;
    public String message = "";

    @Override
    public final com.dalmeria.sdk.message.FieldAccessors builderFieldAccessorTable() {
        return MessageSchemas.sdkConfigFields
                .ensureInitialized(PageInfo2.class, ResponseBuilder3.class);
    }

    @Override
    public final com.dalmeria.sdk.message.MessageType getDescriptorForType() {
        return MessageSchemas.sdkConfigType;
    }

    @Override
    public final PageInfo2 build2() {
        PageInfo2 result = buildPartial();
        // Rejects a result whose isInitialized is false. buildPartial skips this check.
        if (!result.isInitialized()) {
            throw com.dalmeria.sdk.message.ErrorFactory.newUninitializedException(result);
        }
        return result;
    }

    @Override
    public final PageInfo2 buildPartial() {
        // Fields are copied as they stand, so a builder-side "" or 0 becomes the message's unset
        // value.
        PageInfo2 result = new PageInfo2(this);

        result.sequence = this.timestamp;
        result.name = this.name;
        result.version = this.size;
        result.path = this.path;
        result.host = this.owner;
        result.width = this.status;
        result.height = this.code;
        result.depth = this.depth;
        result.label = this.message;

        onBuilt();
        return result;
    }

    public final ResponseBuilder3 mergeFrom(PageInfo2 other) {
        // Merging the default instance changes nothing, because it carries only unset values.
        if (other == PageInfo2.defaultInstance) return this;
        long sequence = other.sequence;
        // Only set values overwrite. A 0 or "" in other leaves this builder's value as it was.
        if (sequence != 0L) {
            timestamp = sequence;
            onChanged();
        }
        // string fields may still hold raw bytes; convert once and cache the text
        String name = other.name;
        if (!(name instanceof String)) {
            other.name = name = ((com.dalmeria.sdk.message.ResponseWrapper) (Object) name).asString();
        }
        if (!name.isEmpty()) {
            this.name = other.name;
            onChanged();
        }
        long version = other.version;
        if (version != 0L) {
            size = version;
            onChanged();
        }
        String path = other.path;
        if (!(path instanceof String)) {
            other.path = path = ((com.dalmeria.sdk.message.ResponseWrapper) (Object) path).asString();
        }
        if (!path.isEmpty()) {
            this.path = other.path;
            onChanged();
        }
        String host = other.host;
        if (!(host instanceof String)) {
            other.host = host = ((com.dalmeria.sdk.message.ResponseWrapper) (Object) host).asString();
        }
        if (!host.isEmpty()) {
            owner = other.host;
            onChanged();
        }
        int width = other.width;
        if (width != 0) {
            status = width;
            onChanged();
        }
        int height = other.height;
        if (height != 0) {
            code = height;
            onChanged();
        }
        int depth = other.depth;
        if (depth != 0) {
            this.depth = depth;
            onChanged();
        }
        String label = other.label;
        if (!(label instanceof String)) {
            other.label = label = ((com.dalmeria.sdk.message.ResponseWrapper) (Object) label).asString();
        }
        if (!label.isEmpty()) {
            message = other.label;
            onChanged();
        }
        // Unknown fields are merged, not replaced. onChanged runs once more even when nothing else
        // changed.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final ResponseBuilder3 mergeFromInput(
            com.dalmeria.sdk.message.CodedInput input,
            com.dalmeria.sdk.message.ExtensionTable extensionRegistry) {
        try {
            PageInfo2 parsedMessage = null;
            try {
                parsedMessage = (PageInfo2) PageInfo2.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (com.dalmeria.sdk.message.InvalidMessageException e) {
                parsedMessage = (PageInfo2) e.partialMessage;
                throw e.unwrapIoException();
            } finally {
                // Runs on success and on failure alike. Fields read before a parse error stay
                // merged into this builder when the exception leaves.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        } catch (Throwable unexpected) {
            // Rethrows checked exceptions, such as the I/O error from unwrapIoException, without
            // declaring them.
            throw rethrowUnchecked(unexpected);
        }
    }

    @Override
    public final com.dalmeria.sdk.message.MessageBuilder setUnknownFields(UnknownFields unknownFields) {
        // Replaces the unknown fields outright, unlike mergeUnknown, which merges them.
        this.unknownFields = unknownFields;
        onChanged();
        return this;
    }

    @Override
    public final com.dalmeria.sdk.message.ErrorFactory mergeUnknown(UnknownFields unknownFields) {
        return (ResponseBuilder3) mergeUnknownFields(unknownFields);
    }

    @Override
    public final com.dalmeria.sdk.message.ErrorFactory mergeFromMessage(com.dalmeria.sdk.message.ProtoMessage other) {
        if (other instanceof PageInfo2) {
            return mergeFrom((PageInfo2) other);
        }
        super.mergeFromMessage(other);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.message.ErrorFactory replaceUnknownFields(UnknownFields unknownFields) {
        this.unknownFields = unknownFields;
        onChanged();
        return this;
    }

    @Override
    public final com.dalmeria.sdk.message.ErrorFactory setField(com.dalmeria.sdk.message.FieldInfo field, Object value) {
        com.dalmeria.sdk.message.FieldAccessors.forField(
                MessageSchemas.sdkConfigFields.ensureInitialized(PageInfo2.class, ResponseBuilder3.class), field)
                .set(this, value);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.message.ErrorFactory addRepeatedField(com.dalmeria.sdk.message.FieldInfo field, Object value) {
        com.dalmeria.sdk.message.FieldAccessors.forField(
                MessageSchemas.sdkConfigFields.ensureInitialized(PageInfo2.class, ResponseBuilder3.class), field)
                .addRepeated(this, value);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.message.ErrorFactory mergeFromOther(com.dalmeria.sdk.message.ProtoMessage other) {
        if (other instanceof PageInfo2) {
            return mergeFrom((PageInfo2) other);
        }
        super.mergeFromMessage(other);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.message.LiteMessage buildMessage() {
        return build2();
    }

    @Override
    public final com.dalmeria.sdk.message.ProtoMessage getDefaultInstanceForType() {
        return PageInfo2.defaultInstance;
    }

    @Override
    public final Object clone() {
        return (ResponseBuilder3) cloneBuilder();
    }

    public ResponseBuilder3() {
        super(null);
        PageInfo2 defaultInstance = PageInfo2.defaultInstance;
    }

    /**
     * The generic cast is erased, so any Throwable, checked or not, is thrown as is. The return
     * type only lets callers write "throw".
     */
    private static <T extends Throwable>
    RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
