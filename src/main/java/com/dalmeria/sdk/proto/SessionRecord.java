package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.codec.AccessorTable;
import com.dalmeria.sdk.codec.CodedOutput;
import com.dalmeria.sdk.codec.ErrorFactory;
import com.dalmeria.sdk.codec.OutputEncoder;
import com.dalmeria.sdk.codec.ProtoParser;
import com.dalmeria.sdk.codec.ProtocolException;
import com.dalmeria.sdk.codec.ResponseData;
import com.dalmeria.sdk.codec.ResponseWrapper;
import com.dalmeria.sdk.codec.UnknownFieldSet;
import com.dalmeria.sdk.config.HashCombiner;
import com.dalmeria.sdk.config.HashUtils;
import com.dalmeria.sdk.config.StringHasher;

/**
 * Message with twelve int32 fields and three string fields, numbered 1 to 15 on the wire. Zero
 * ints and empty strings count as unset and are never written.
 */
public final class SessionRecord extends ProtoParser {
    public static final BidResponseParser PARSER;
    public static final SessionRecord defaultInstance;

    public int category;
    public int endTime;
    public int flags;
    public int limit;
    public byte memoizedIsInitialized;
    public int ownerId;
    public int pageIndex;
    public int pageSize;
    public int priority;
    public int revision;
    public int startTime;
    public int status;
    public int weight;

    public volatile String keyword;
    public volatile String title;
    public volatile String summary;

    /**
     * Strings start empty, which writeTo and getSerializedSize treat as unset.
     */
    public SessionRecord() {
        memoizedIsInitialized = (byte) -1;
        keyword = "";
        title = "";
        summary = "";
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    /**
     * Unlike the no-arg constructor, this one leaves the string fields null, so the builder has to
     * assign them.
     */
    public SessionRecord(BidResponseBuilder builder) {
        super(builder);
        memoizedIsInitialized = (byte) -1;
    }

    public static BidResponseParser getParser() {
        return PARSER;
    }

    @Override
    public final AccessorTable getFieldAccessorTable() {
        return ProtoDescriptors.adLoadFields.ensureInitialized(SessionRecord.class,
                BidResponseBuilder.class);
    }

    /**
     * Cache states are -1 unchecked, 0 false and 1 true. No field is checked, so the first call
     * always stores 1 and returns true.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutput output) throws ProtocolException {
        int i = this.pageIndex;
        if (i != 0) {
            // The output must be an OutputEncoder. Any other CodedOutput throws ClassCastException
            // as soon as a nonzero int field is written.
            OutputEncoder encoder = (OutputEncoder) output;
            // Wire type 0 is varint, used for every int32 field here.
            encoder.writeTag(1, 0);
            encoder.writeInt32NoTag(i);
        }
        i = this.pageSize;
        if (i != 0) {
            OutputEncoder encoder = (OutputEncoder) output;
            encoder.writeTag(2, 0);
            encoder.writeInt32NoTag(i);
        }
        if (!ProtoParser.isEmpty(this.keyword)) {
            ProtoParser.writeString(output, 3, this.keyword);
        }
        i = this.startTime;
        if (i != 0) {
            OutputEncoder encoder = (OutputEncoder) output;
            encoder.writeTag(4, 0);
            encoder.writeInt32NoTag(i);
        }
        i = this.endTime;
        if (i != 0) {
            OutputEncoder encoder = (OutputEncoder) output;
            encoder.writeTag(5, 0);
            encoder.writeInt32NoTag(i);
        }
        i = this.status;
        if (i != 0) {
            OutputEncoder encoder = (OutputEncoder) output;
            encoder.writeTag(6, 0);
            encoder.writeInt32NoTag(i);
        }
        i = this.category;
        if (i != 0) {
            OutputEncoder encoder = (OutputEncoder) output;
            encoder.writeTag(7, 0);
            encoder.writeInt32NoTag(i);
        }
        i = this.priority;
        if (i != 0) {
            OutputEncoder encoder = (OutputEncoder) output;
            encoder.writeTag(8, 0);
            encoder.writeInt32NoTag(i);
        }
        i = this.ownerId;
        if (i != 0) {
            OutputEncoder encoder = (OutputEncoder) output;
            encoder.writeTag(9, 0);
            encoder.writeInt32NoTag(i);
        }
        i = this.revision;
        if (i != 0) {
            OutputEncoder encoder = (OutputEncoder) output;
            encoder.writeTag(10, 0);
            encoder.writeInt32NoTag(i);
        }
        i = this.flags;
        if (i != 0) {
            OutputEncoder encoder = (OutputEncoder) output;
            encoder.writeTag(11, 0);
            encoder.writeInt32NoTag(i);
        }
        i = this.weight;
        if (i != 0) {
            OutputEncoder encoder = (OutputEncoder) output;
            encoder.writeTag(12, 0);
            encoder.writeInt32NoTag(i);
        }
        i = this.limit;
        if (i != 0) {
            OutputEncoder encoder = (OutputEncoder) output;
            encoder.writeTag(13, 0);
            encoder.writeInt32NoTag(i);
        }
        if (!ProtoParser.isEmpty(this.title)) {
            ProtoParser.writeString(output, 14, this.title);
        }
        if (!ProtoParser.isEmpty(this.summary)) {
            ProtoParser.writeString(output, 15, this.summary);
        }
        // Unknown fields are written back so fields this class does not recognise survive a
        // read-then-write round trip.
        this.unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        int i = this.pageIndex;
        if (i != 0) {
            size = 0 + CodedOutput.computeInt32Size(1, i);
        }
        i = this.pageSize;
        if (i != 0) {
            size += CodedOutput.computeInt32Size(2, i);
        }
        if (!ProtoParser.isEmpty(this.keyword)) {
            size += ProtoParser.computeStringSize(3, this.keyword);
        }
        i = this.startTime;
        if (i != 0) {
            size += CodedOutput.computeInt32Size(4, i);
        }
        i = this.endTime;
        if (i != 0) {
            size += CodedOutput.computeInt32Size(5, i);
        }
        i = this.status;
        if (i != 0) {
            size += CodedOutput.computeInt32Size(6, i);
        }
        i = this.category;
        if (i != 0) {
            size += CodedOutput.computeInt32Size(7, i);
        }
        i = this.priority;
        if (i != 0) {
            size += CodedOutput.computeInt32Size(8, i);
        }
        i = this.ownerId;
        if (i != 0) {
            size += CodedOutput.computeInt32Size(9, i);
        }
        i = this.revision;
        if (i != 0) {
            size += CodedOutput.computeInt32Size(10, i);
        }
        i = this.flags;
        if (i != 0) {
            size += CodedOutput.computeInt32Size(11, i);
        }
        i = this.weight;
        if (i != 0) {
            size += CodedOutput.computeInt32Size(12, i);
        }
        i = this.limit;
        if (i != 0) {
            size += CodedOutput.computeInt32Size(13, i);
        }
        if (!ProtoParser.isEmpty(this.title)) {
            size += ProtoParser.computeStringSize(14, this.title);
        }
        if (!ProtoParser.isEmpty(this.summary)) {
            size += ProtoParser.computeStringSize(15, this.summary);
        }
        size += this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    /**
     * Compares every field plus the unknown fields. hashCode must cover the same set so that equal
     * records hash equally.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SessionRecord)) {
            // Objects that are not a SessionRecord go to the superclass comparison rather than
            // being rejected here.
            return super.equals(obj);
        }
        SessionRecord other = (SessionRecord) obj;
        if (this.pageIndex != other.pageIndex) {
            return false;
        }
        if (this.pageSize != other.pageSize) {
            return false;
        }
        // string fields may still hold undecoded bytes; decode and cache them before comparing
        String keyword = this.keyword;
        if (!(keyword instanceof String)) {
            keyword = ((ResponseWrapper) (Object) keyword).asString();
            this.keyword = keyword;
        }
        String otherKeyword = other.keyword;
        if (!(otherKeyword instanceof String)) {
            other.keyword = otherKeyword = ((ResponseWrapper) (Object) otherKeyword).asString();
        }
        if (!keyword.equals(otherKeyword)) {
            return false;
        }
        if (this.startTime != other.startTime) {
            return false;
        }
        if (this.endTime != other.endTime) {
            return false;
        }
        if (this.status != other.status) {
            return false;
        }
        if (this.category != other.category) {
            return false;
        }
        if (this.priority != other.priority) {
            return false;
        }
        if (this.ownerId != other.ownerId) {
            return false;
        }
        if (this.revision != other.revision) {
            return false;
        }
        if (this.flags != other.flags) {
            return false;
        }
        if (this.weight != other.weight) {
            return false;
        }
        if (this.limit != other.limit) {
            return false;
        }
        String title = this.title;
        if (!(title instanceof String)) {
            title = ((ResponseWrapper) (Object) title).asString();
            this.title = title;
        }
        String otherTitle = other.title;
        if (!(otherTitle instanceof String)) {
            other.title = otherTitle = ((ResponseWrapper) (Object) otherTitle).asString();
        }
        if (!title.equals(otherTitle)) {
            return false;
        }
        String summary = this.summary;
        if (!(summary instanceof String)) {
            summary = ((ResponseWrapper) (Object) summary).asString();
            this.summary = summary;
        }
        String otherSummary = other.summary;
        if (!(otherSummary instanceof String)) {
            other.summary = otherSummary = ((ResponseWrapper) (Object) otherSummary).asString();
        }
        if (!summary.equals(otherSummary)) {
            return false;
        }
        if (this.unknownFields.equals(other.unknownFields)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = this.memoizedHashCode;
        if (hash != 0) {
            return hash;
        }
        hash = HashCombiner.combine(HashCombiner.combine(HashUtils.combine(ProtoDescriptors.adLoadType, 779, 37, 1, 53),
                this.pageIndex, 37, 2, 53), this.pageSize, 37, 3, 53);
        String keyword = this.keyword;
        if (!(keyword instanceof String)) {
            keyword = ((ResponseWrapper) (Object) keyword).asString();
            this.keyword = keyword;
        }
        hash = StringHasher.combine(keyword, hash, 37, 4, 53);
        hash = HashCombiner.combine(hash, this.startTime, 37, 5, 53);
        hash = HashCombiner.combine(hash, this.endTime, 37, 6, 53);
        hash = HashCombiner.combine(hash, this.status, 37, 7, 53);
        hash = HashCombiner.combine(hash, this.category, 37, 8, 53);
        hash = HashCombiner.combine(hash, this.priority, 37, 9, 53);
        hash = HashCombiner.combine(hash, this.ownerId, 37, 10, 53);
        hash = HashCombiner.combine(hash, this.revision, 37, 11, 53);
        hash = HashCombiner.combine(hash, this.flags, 37, 12, 53);
        hash = HashCombiner.combine(hash, this.weight, 37, 13, 53);
        hash = HashCombiner.combine(hash, this.limit, 37, 14, 53);
        String title = this.title;
        if (!(title instanceof String)) {
            title = ((ResponseWrapper) (Object) title).asString();
            this.title = title;
        }
        hash = StringHasher.combine(title, hash, 37, 15, 53);
        String summary = this.summary;
        if (!(summary instanceof String)) {
            summary = ((ResponseWrapper) (Object) summary).asString();
            this.summary = summary;
        }
        // The last string and the unknown fields are folded in directly rather than through the
        // combiners. Changing this formula changes every hash value but not equality.
        hash = (summary.hashCode() + hash) * 29;
        hash = this.unknownFields.hashCode() + hash;
        this.memoizedHashCode = hash;
        return hash;
    }

    @Override
    public final BidResponseBuilder toBuilder() {
        // The default instance has nothing to copy, so it gets a fresh builder without a merge.
        return this == defaultInstance ? new BidResponseBuilder() : new BidResponseBuilder().mergeFrom(this);
    }

    @Override
    public final ErrorFactory newBuilderForType() {
        // Always yields an empty builder, since the default instance skips merging.
        return defaultInstance.toBuilder();
    }

    @Override
    public final ResponseData getDefaultInstanceForType() {
        return defaultInstance;
    }

    static {
        // The default instance is created before the parser, and both exist once the class has
        // loaded.
        defaultInstance = new SessionRecord();
        PARSER = new BidResponseParser();
    }
}
