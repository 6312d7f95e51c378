package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.codec.AccessorTable;
import com.dalmeria.sdk.codec.BuiltMessage;
import com.dalmeria.sdk.codec.CodedInput;
import com.dalmeria.sdk.codec.ErrorFactory;
import com.dalmeria.sdk.codec.ExtensionRegistryLite;
import com.dalmeria.sdk.codec.FieldDescriptor;
import com.dalmeria.sdk.codec.GeneratedBuilder;
import com.dalmeria.sdk.codec.MessageType;
import com.dalmeria.sdk.codec.ResponseData;
import com.dalmeria.sdk.codec.UnfinishedMessageException;
import com.dalmeria.sdk.codec.UnknownFieldSet;

/**
 * Builder for PageRequest, where pageIndex, pageSize and keyword map to its index, size and name.
 */
public final class ConfigBuilder5 extends GeneratedBuilder {
    public int pageIndex;
    public int pageSize;

    public String keyword = "";

    public ConfigBuilder5() {
        super(null);
        // reads the default instance, which initializes PageRequest
        PageRequest defaultInstance = PageRequest.DEFAULT_INSTANCE;
    }

    @Override
    public final AccessorTable getFieldAccessorTable() {
        return ProtoDescriptors.winNoticeFields.ensureInitialized(PageRequest.class,
                ConfigBuilder5.class);
    }

    @Override
    public final MessageType getDescriptorForType() {
        return ProtoDescriptors.winNoticeType;
    }

    /**
     * Merging the default instance changes nothing. Only nonzero ints and non-empty names
     * overwrite, so a merge can never reset a field to zero or empty.
     */
    public final ConfigBuilder5 mergeFrom(PageRequest other) {
        if (other == PageRequest.DEFAULT_INSTANCE) {
            return this;
        }
        if (other.index != 0) {
            pageIndex = other.index;
            onChanged();
        }
        if (other.size != 0) {
            pageSize = other.size;
            onChanged();
        }
        if (!other.getName().isEmpty()) {
            keyword = other.name;
            onChanged();
        }
        // Unknown fields are merged, not replaced.
        super.mergeUnknownFieldsImpl(other.unknownFields);
        onChanged();
        return this;
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, so a builder is always ready to build.
        return true;
    }

    @Override
    public final ConfigBuilder5 mergeFrom(CodedInput input, ExtensionRegistryLite extensionRegistryLite) {
        try {
            PageRequest config = null;
            try {
                config = (PageRequest) PageRequest.PARSER.parsePartialFrom(input, extensionRegistryLite);
            } catch (UnfinishedMessageException e) {
                config = (PageRequest) e.unfinishedMessage;
                throw e.toInvalidProtocol();
            } finally {
                if (config != null) {
                    mergeFrom(config);
                }
            }
            return this;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Replaces the unknown fields outright, unlike mergeUnknownFields.
     */
    @Override
    public final GeneratedBuilder setUnknownFields(UnknownFieldSet unknownFields) {
        this.unknownFields = unknownFields;
        onChanged();
        return this;
    }

    @Override
    public final ErrorFactory mergeUnknownFields(UnknownFieldSet unknown) {
        return (ConfigBuilder5) mergeUnknownFieldsImpl(unknown);
    }

    @Override
    public final ErrorFactory mergeFrom(ResponseData message) {
        if (message instanceof PageRequest) {
            return mergeFrom((PageRequest) message);
        }
        super.mergeFrom(message);
        return this;
    }

    @Override
    public final ErrorFactory setUnknownFieldsAlt(UnknownFieldSet unknownFields) {
        this.unknownFields = unknownFields;
        onChanged();
        return this;
    }

    @Override
    public final ErrorFactory setField(FieldDescriptor field, Object value) {
        AccessorTable.findAccessor(ProtoDescriptors.winNoticeFields.ensureInitialized(PageRequest.class, ConfigBuilder5.class), field).set(this, value);
        return this;
    }

    @Override
    public final ErrorFactory addRepeatedField(FieldDescriptor field, Object value) {
        AccessorTable.findAccessor(ProtoDescriptors.winNoticeFields.ensureInitialized(PageRequest.class, ConfigBuilder5.class), field).addRepeated(this, value);
        return this;
    }

    /**
     * Copies the fields without any check. build and buildChecked repeat these three assignments,
     * so a new field must be added in all three places.
     */
    @Override
    public final ResponseData buildPartial() {
        PageRequest result = new PageRequest(this);
        result.index = pageIndex;
        result.size = pageSize;
        result.name = keyword;
        onBuilt();
        return result;
    }

    @Override
    public final ResponseData build() {
        PageRequest result = new PageRequest(this);
        result.index = pageIndex;
        result.size = pageSize;
        result.name = keyword;
        onBuilt();
        if (result.isInitialized()) {
            return result;
        }
        throw ErrorFactory.newUninitializedException(result);
    }

    @Override
    public final ErrorFactory mergeFromMessage(ResponseData message) {
        if (message instanceof PageRequest) {
            return mergeFrom((PageRequest) message);
        }
        super.mergeFrom(message);
        return this;
    }

    @Override
    public final BuiltMessage buildChecked() {
        PageRequest result = new PageRequest(this);
        result.index = pageIndex;
        result.size = pageSize;
        result.name = keyword;
        onBuilt();
        if (result.isInitialized()) {
            return result;
        }
        throw ErrorFactory.newUninitializedException(result);
    }

    @Override
    public final ResponseData getDefaultInstanceForType() {
        return PageRequest.DEFAULT_INSTANCE;
    }

    @Override
    public final Object clone() {
        return (ConfigBuilder5) cloneBuilder();
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
