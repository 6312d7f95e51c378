package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;

/**
 * Builder for {@link PackedRequest}: the packed int list (field 1, held in unknownFields as on the
 * message), priority_ (field 2) and limit_ (field 3).
 */
public final class Builder extends com.dalmeria.sdk.g0.A1 {
    /**
     * Field 1. Starts as the shared empty list; bit 0 of bitField is set once this builder holds
     * its own copy, so appends never reach another message's list.
     */
    public com.dalmeria.sdk.g0.R1 unknownFields = com.dalmeria.sdk.g0.R1.d;
    public int priority_;
    public int limit_;
    public int bitField;

    public Builder() {
        super(null);
        // Touches the default instance so that the message class is initialised.
        PackedRequest defaultInstance = PackedRequest.DEFAULT_INSTANCE;
    }

    @Override
    public final com.dalmeria.sdk.g0.P1 m() {
        return Descriptors.retryPolicyFields.a(PackedRequest.class, Builder.class);
    }

    @Override
    public final com.dalmeria.sdk.descriptor.MessageType g() {
        return Descriptors.retryPolicyType;
    }

    /**
     * The list is handed to the result, not copied, so bit 0 is cleared and the next merge copies
     * again before it appends.
     */
    @Override
    public final PackedRequest j() {
        PackedRequest result = new PackedRequest(this);
        if ((bitField & 1) != 0) {
            unknownFields.a = false;
            bitField &= -2;
        }
        result.unknownFields = unknownFields;
        result.priority_ = priority_;
        result.limit_ = limit_;
        n();
        return result;
    }

    @Override
    public final PackedRequest i() {
        PackedRequest result = j();
        if (result.d()) {
            return result;
        }
        throw com.dalmeria.sdk.g0.a.c(result);
    }

    @Override
    public final com.dalmeria.sdk.g0.d2 c() {
        return i();
    }

    /**
     * Zero ints never overwrite a value here; list values are appended. The default instance is
     * skipped.
     */
    public final Builder mergeFrom(PackedRequest other) {
        if (other == PackedRequest.DEFAULT_INSTANCE) {
            return this;
        }
        if (!other.unknownFields.isEmpty()) {
            if (unknownFields.isEmpty()) {
                unknownFields = other.unknownFields;
                bitField &= -2;
            } else {
                if ((bitField & 1) == 0) {
                    unknownFields = com.dalmeria.sdk.g0.Q1.a(unknownFields);
                    bitField |= 1;
                }
                unknownFields.addAll(other.unknownFields);
            }
            o();
        }
        if (other.priority_ != 0) {
            priority_ = other.priority_;
            o();
        }
        if (other.limit_ != 0) {
            limit_ = other.limit_;
            o();
        }
        c(other.c_3);
        o();
        return this;
    }

    @Override
    public final boolean d() {
        return true;
    }

    /**
     * Parses a message and merges it in; on a parse failure the part read so far is merged before
     * the error propagates.
     */
    @Override
    public final Builder a(com.dalmeria.sdk.g0.r input, com.dalmeria.sdk.g0.w1 extensionRegistry) throws java.io.IOException {
        PackedRequest parsed = null;
        try {
            parsed = (PackedRequest) PackedRequest.PARSER.a(input, extensionRegistry);
        } catch (com.dalmeria.sdk.g0.W1 e) {
            parsed = (PackedRequest) e.a;
            throw e.a();
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.c other) {
        if (other instanceof PackedRequest) {
            return mergeFrom((PackedRequest) other);
        }
        super.a(other);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.c other) {
        return a(other);
    }

    @Override
    public final com.dalmeria.sdk.g0.A1 d(L2 unknownFields) {
        this.b = unknownFields;
        o();
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(L2 unknownFields) {
        return (Builder) c(unknownFields);
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(L2 unknownFields) {
        return d(unknownFields);
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.k1 field, Object value) {
        com.dalmeria.sdk.g0.P1.a(m(), field).a(this, value);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.k1 field, Object value) {
        com.dalmeria.sdk.g0.P1.a(m(), field).b(this, value);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return PackedRequest.DEFAULT_INSTANCE;
    }

    @Override
    public final Object clone() {
        return (Builder) k();
    }
}
