/*
 * Builder for PageInfo2 that keeps nine plain fields and copies them, some under different names,
 * into a new PageInfo2 in j(); i() also rejects a result whose d() is false. mergeFrom copies only
 * non-zero numbers and non-empty strings from an existing PageInfo2, so merging can set a field
 * but never clear it, and it calls o() after each change. a(input, registry) runs PageInfo2.parser
 * and merges the result, including the partial message attached to a parse failure, before any
 * exception leaves.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;

public final class ResponseBuilder3 extends com.dalmeria.sdk.g0.A1 {

    /**
     * The mapping into PageInfo2 in j() and back in mergeFrom is: timestamp to sequence_, size to
     * version_, owner to host_, status to width_, code to height_, message to label_. name, path
     * and depth keep their names.
     */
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
    public final com.dalmeria.sdk.g0.P1 m() {
        return Descriptors.sdkConfigFields
                .a(PageInfo2.class, ResponseBuilder3.class);
    }

    @Override
    public final com.dalmeria.sdk.descriptor.MessageType g() {
        return Descriptors.sdkConfigType;
    }

    @Override
    public final PageInfo2 i() {
        PageInfo2 result = j();
        // The built message's d() decides validity, and a false result throws whatever g0.a.c
        // returns; j() hands back the same kind of message without this check.
        if (!result.d()) {
            throw com.dalmeria.sdk.g0.a.c(result);
        }
        return result;
    }

    @Override
    public final PageInfo2 j() {
        PageInfo2 result = new PageInfo2(this);

        // Every field is copied, including zeros and empty strings, so a fresh builder yields a
        // message holding those defaults.
        result.sequence_ = this.timestamp;
        result.name_ = this.name;
        result.version_ = this.size;
        result.path_ = this.path;
        result.host_ = this.owner;
        result.width_ = this.status;
        result.height_ = this.code;
        result.depth_ = this.depth;
        result.label_ = this.message;

        n();
        return result;
    }

    public final ResponseBuilder3 mergeFrom(PageInfo2 other) {
        // Merging the shared default changes nothing, so this returns before any o() call or the
        // c(other.c_3) call.
        if (other == PageInfo2.defaultInstance) return this;
        long sequence = other.sequence_;
        // Zero and empty values count as unset. For example, merging a message with sequence_ 5
        // and name_ "" sets timestamp to 5 and leaves name as it was.
        if (sequence != 0L) {
            timestamp = sequence;
            o();
        }
        // string fields may still hold raw bytes; convert once and cache the text
        String name = other.name_;
        if (!(name instanceof String)) {
            other.name_ = name = ((com.dalmeria.sdk.g0.o) (Object) name).d();
        }
        if (!name.isEmpty()) {
            this.name = other.name_;
            o();
        }
        long version = other.version_;
        if (version != 0L) {
            size = version;
            o();
        }
        String path = other.path_;
        if (!(path instanceof String)) {
            other.path_ = path = ((com.dalmeria.sdk.g0.o) (Object) path).d();
        }
        if (!path.isEmpty()) {
            this.path = other.path_;
            o();
        }
        String host = other.host_;
        if (!(host instanceof String)) {
            other.host_ = host = ((com.dalmeria.sdk.g0.o) (Object) host).d();
        }
        if (!host.isEmpty()) {
            owner = other.host_;
            o();
        }
        int width = other.width_;
        if (width != 0) {
            status = width;
            o();
        }
        int height = other.height_;
        if (height != 0) {
            code = height;
            o();
        }
        int depth = other.depth_;
        if (depth != 0) {
            this.depth = depth;
            o();
        }
        String label = other.label_;
        if (!(label instanceof String)) {
            other.label_ = label = ((com.dalmeria.sdk.g0.o) (Object) label).d();
        }
        if (!label.isEmpty()) {
            message = other.label_;
            o();
        }
        // c(other.c_3) runs even when no field changed, and one more o() follows it.
        this.c(other.c_3);
        o();
        return this;
    }

    @Override
    public final boolean d() {
        // The builder always reports itself ready, whatever its fields hold.
        return true;
    }

    @Override
    public final ResponseBuilder3 a(
            com.dalmeria.sdk.g0.r input,
            com.dalmeria.sdk.g0.w1 extensionRegistry) {
        try {
            PageInfo2 parsedMessage = null;
            try {
                // If parsing fails, e.a holds the fields read so far. The finally block merges
                // them into this builder before the exception leaves, so a failed parse can still
                // change this builder.
                parsedMessage = (PageInfo2) PageInfo2.parser.a(input, extensionRegistry);
            } catch (com.dalmeria.sdk.g0.W1 e) {
                parsedMessage = (PageInfo2) e.a;
                // Rethrows whatever e.a() returns, not e itself.
                throw e.a();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        } catch (Throwable unexpected) {
            // The exception propagates unchanged even though this override declares no checked
            // exceptions.
            throw rethrowUnchecked(unexpected);
        }
    }

    @Override
    public final com.dalmeria.sdk.g0.A1 d(L2 unknownFields) {
        // d(L2) and b(L2) both replace this.b outright and call o(); a(L2) goes through c()
        // instead.
        this.b = unknownFields;
        o();
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(L2 unknownFields) {
        return (ResponseBuilder3) c(unknownFields);
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.c other) {
        // Both a(c) and b(c) merge field by field when given a PageInfo2; any other message is
        // passed to super.a.
        if (other instanceof PageInfo2) {
            return mergeFrom((PageInfo2) other);
        }
        super.a(other);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(L2 unknownFields) {
        this.b = unknownFields;
        o();
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.k1 field, Object value) {
        // Finds the accessor for field in the table keyed by PageInfo2 and ResponseBuilder3, and
        // lets it apply value to this builder. b(k1, Object) does the same through the accessor's
        // b.
        com.dalmeria.sdk.g0.P1.a(
                Descriptors.sdkConfigFields.a(PageInfo2.class, ResponseBuilder3.class), field)
                .a(this, value);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.k1 field, Object value) {
        com.dalmeria.sdk.g0.P1.a(
                Descriptors.sdkConfigFields.a(PageInfo2.class, ResponseBuilder3.class), field)
                .b(this, value);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.c other) {
        if (other instanceof PageInfo2) {
            return mergeFrom((PageInfo2) other);
        }
        super.a(other);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.d2 c() {
        // Goes through i(), so this call can throw where j() would not.
        return i();
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return PageInfo2.defaultInstance;
    }

    @Override
    public final Object clone() {
        return (ResponseBuilder3) k();
    }

    public ResponseBuilder3() {
        // Passes null to the superclass constructor; the fields start at their declared "" and 0
        // defaults.
        super(null);
        PageInfo2 defaultInstance = PageInfo2.defaultInstance;
    }

    private static <T extends Throwable>
    RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
