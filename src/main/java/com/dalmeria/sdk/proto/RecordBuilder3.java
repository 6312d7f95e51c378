/*
 * Collects the seventeen fields of a Record4 (fourteen ints and three strings) and copies them
 * into a new Record4 in j(). A Record4 arriving through a(c), b(c) or a parse in a(input,
 * registry) is applied by mergeFrom. Under that rule an int is taken only when non-zero and a
 * string only when non-empty. i() and c() build through j() and reject a result whose d() reports
 * false. The field-descriptor overrides look up accessors in the table m() returns.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;

/** Builder for {@link Record4}. */
public final class RecordBuilder3 extends com.dalmeria.sdk.g0.A1 {
    public int width;
    public int height;
    public int depth;
    /**
     * Strings start empty rather than null, and mergeFrom only ever copies non-empty ones in.
     */
    public String title = "";
    public int priority;
    public String label = "";
    public int offset;
    public int limit;
    public int start;
    public int end;
    public int flags;
    public String summary = "";
    public int mode;
    /**
     * Copied to and from Record4's retryCount; the names differ but the value is the same.
     */
    public int retries;
    public int timeout;
    public int version;
    public int ttl;

    public RecordBuilder3() {
        super(null);
        // Touches the default instance so that the message class is initialised.
        Record4 defaultInstance = Record4.DEFAULT_INSTANCE;
    }

    @Override
    public final com.dalmeria.sdk.g0.P1 m() {
        return Descriptors.clickFields.a(Record4.class, RecordBuilder3.class);
    }

    @Override
    public final com.dalmeria.sdk.descriptor.MessageType g() {
        return Descriptors.clickType;
    }

    @Override
    public final Record4 j() {
        // Every builder field is copied, zeros and empty strings included, so the message matches
        // the builder exactly; string references are shared.
        Record4 result = new Record4(this);
        result.width = width;
        result.height = height;
        result.depth = depth;
        result.title = title;
        result.priority = priority;
        result.label = label;
        result.offset = offset;
        result.limit = limit;
        result.start = start;
        result.end = end;
        result.flags = flags;
        result.summary = summary;
        result.mode = mode;
        result.retryCount = retries;
        result.timeout = timeout;
        result.version = version;
        result.ttl = ttl;
        n();
        return result;
    }

    public final RecordBuilder3 mergeFrom(Record4 other) {
        // The default instance is skipped outright, including its unknown fields and the final
        // o().
        if (other == Record4.DEFAULT_INSTANCE) {
            return this;
        }
        // With width 4 here, merging a width of 0 keeps 4 and merging 9 gives 9, so merging can
        // never reset an int field to 0.
        if (other.width != 0) {
            width = other.width;
            o();
        }
        if (other.height != 0) {
            height = other.height;
            o();
        }
        if (other.depth != 0) {
            depth = other.depth;
            o();
        }
        String otherTitle = other.title;
        if (!(otherTitle instanceof String)) {
            otherTitle = ((com.dalmeria.sdk.g0.o) (Object) otherTitle).d();
            other.title = otherTitle;
        }
        // Only a non-empty title replaces this one, so merging cannot clear a title back to empty;
        // label and summary follow the same rule.
        if (!otherTitle.isEmpty()) {
            this.title = other.title;
            o();
        }
        if (other.priority != 0) {
            priority = other.priority;
            o();
        }
        String otherLabel = other.label;
        if (!(otherLabel instanceof String)) {
            otherLabel = ((com.dalmeria.sdk.g0.o) (Object) otherLabel).d();
            other.label = otherLabel;
        }
        if (!otherLabel.isEmpty()) {
            this.label = other.label;
            o();
        }
        if (other.offset != 0) {
            offset = other.offset;
            o();
        }
        if (other.limit != 0) {
            limit = other.limit;
            o();
        }
        if (other.start != 0) {
            start = other.start;
            o();
        }
        if (other.end != 0) {
            end = other.end;
            o();
        }
        if (other.flags != 0) {
            flags = other.flags;
            o();
        }
        String otherSummary = other.summary;
        if (!(otherSummary instanceof String)) {
            otherSummary = ((com.dalmeria.sdk.g0.o) (Object) otherSummary).d();
            other.summary = otherSummary;
        }
        if (!otherSummary.isEmpty()) {
            this.summary = other.summary;
            o();
        }
        if (other.mode != 0) {
            mode = other.mode;
            o();
        }
        // The message's retryCount feeds the builder's retries field.
        if (other.retryCount != 0) {
            retries = other.retryCount;
            o();
        }
        if (other.timeout != 0) {
            timeout = other.timeout;
            o();
        }
        if (other.version != 0) {
            version = other.version;
            o();
        }
        if (other.ttl != 0) {
            ttl = other.ttl;
            o();
        }
        // c receives other's c_3, and o() runs even when no field was copied.
        c(other.c_3);
        o();
        return this;
    }

    @Override
    public final boolean d() {
        return true;
    }

    @Override
    public final RecordBuilder3 a(com.dalmeria.sdk.g0.r input, com.dalmeria.sdk.g0.w1 extensionRegistry) {
        try {
            Record4 parsedMessage = null;
            try {
                if (false) {
                    throw (com.dalmeria.sdk.g0.W1) null;
                }
                parsedMessage =
                        (Record4) Record4.PARSER.a(input, extensionRegistry);
                return this;
            } catch (com.dalmeria.sdk.g0.W1 e) {
                parsedMessage = (Record4) e.a;
                throw e.a();
            } finally {
                // Merges on success and also after a W1 failure, where e.a carries the partial
                // Record4 read so far, before the exception from e.a() propagates.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
        } catch (Throwable thrown) {
            // Any Throwable leaves unchanged through sneakyThrow, checked ones included.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final com.dalmeria.sdk.g0.A1 d(L2 unknownFields) {
        // d(L2) and b(L2) both put the given set straight into b, unlike a(L2), which passes it to
        // c.
        this.b = unknownFields;
        o();
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(L2 unknownFields) {
        return (RecordBuilder3) c(unknownFields);
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.c other) {
        // Only a Record4 is merged field by field; anything else goes to the superclass a, from
        // both a(c) and b(c).
        if (other instanceof Record4) {
            return mergeFrom((Record4) other);
        } else {
            super.a(other);
            return this;
        }
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(L2 unknownFields) {
        this.b = unknownFields;
        o();
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.k1 fieldDescriptor, Object value) {
        // Looks up the accessor for fieldDescriptor in the clickFields table for this pair of
        // classes and passes value to its a; the b override passes it to b.
        com.dalmeria.sdk.g0.P1.a(
                        Descriptors.clickFields.a(
                                Record4.class, RecordBuilder3.class),
                        fieldDescriptor)
                .a(this, value);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.k1 fieldDescriptor, Object value) {
        com.dalmeria.sdk.g0.P1.a(
                        Descriptors.clickFields.a(
                                Record4.class, RecordBuilder3.class),
                        fieldDescriptor)
                .b(this, value);
        return this;
    }

    @Override
    public final Record4 i() {
        Record4 result = j();
        // When the result's d() reports false, the exception made by g0.a.c is thrown instead of
        // returning the message.
        if (result.d()) {
            return result;
        }
        throw com.dalmeria.sdk.g0.a.c(result);
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.c other) {
        if (other instanceof Record4) {
            return mergeFrom((Record4) other);
        } else {
            super.a(other);
            return this;
        }
    }

    @Override
    public final com.dalmeria.sdk.g0.d2 c() {
        Record4 result = j();
        if (result.d()) {
            return result;
        }
        throw com.dalmeria.sdk.g0.a.c(result);
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return Record4.DEFAULT_INSTANCE;
    }

    @Override
    public final Object clone() {
        // Returns k()'s copy, narrowed to this type.
        return (RecordBuilder3) k();
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing and the original Throwable is thrown. The
        // RuntimeException return type lets callers put throw in front so the compiler sees the
        // path end.
        throw (T) thrown;
    }
}
