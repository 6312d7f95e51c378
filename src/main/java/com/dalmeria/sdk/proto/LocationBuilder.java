/*
 * Builds ListResponse messages, which carry only unknown fields, so every path here ends in those
 * fields: parse results, other messages and direct L2 sets all land in the builder's b, or go
 * through c() as mergeFrom does. ListResponse.f() creates one of these and merges the message into
 * it, and j() passes the builder itself to the ListResponse constructor. Field accessors come from
 * the same Descriptors.reportCostFields table that m() looks up.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;

/**
 * Builder for ListResponse, named after the field it fills (SessionConfigBuilder.location). The
 * message declares no fields, so the builder holds only the unknown fields in b.
 */
public final class LocationBuilder extends com.dalmeria.sdk.g0.A1 {

    public LocationBuilder() {
        super(null);
    }

    @Override
    public final com.dalmeria.sdk.g0.P1 m() {
        return Descriptors.reportCostFields.a(ListResponse.class, LocationBuilder.class);
    }

    @Override
    public final com.dalmeria.sdk.descriptor.MessageType g() {
        return Descriptors.reportCostType;
    }

    /**
     * Parses and merges. On failure, the part read before the error is merged before the W1
     * leaves.
     */
    @Override
    public final LocationBuilder a(com.dalmeria.sdk.g0.r input, com.dalmeria.sdk.g0.w1 extensionRegistry) throws java.io.IOException {
        // If the parse throws anything other than a W1, parsed stays null and the finally block
        // merges nothing.
        ListResponse parsed = null;
        try {
            parsed = (ListResponse) ListResponse.PARSER.a(input, extensionRegistry);
        } catch (com.dalmeria.sdk.g0.W1 e) {
            // The partial message is taken from the W1 before e.a() is thrown, so the finally
            // block still sees it.
            parsed = (ListResponse) e.a;
            throw e.a();
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    @Override
    public final boolean d() {
        // Always true, because there are no fields that could be left unset; ListResponse.d()
        // likewise ends true.
        return true;
    }

    @Override
    public final ListResponse j() {
        // The message is created from this builder before n() runs on it.
        ListResponse message = new ListResponse(this);
        n();
        return message;
    }

    /**
     * The shared default instance is skipped; any other message gives its unknown fields.
     */
    public final LocationBuilder mergeFrom(ListResponse other) {
        // This is an identity check, so another empty ListResponse is still merged.
        if (other == ListResponse.DEFAULT_INSTANCE) {
            return this;
        }
        // A ListResponse holds nothing but c_3, so passing it to c() is the whole merge.
        c(other.c_3);
        o();
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.A1 d(L2 unknownFields) {
        this.b = unknownFields;
        o();
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(L2 unknownFields) {
        return (LocationBuilder) c(unknownFields);
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(L2 unknownFields) {
        // Same as d(L2): replaces b outright, unlike a(L2), which goes through c().
        this.b = unknownFields;
        o();
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.c message) {
        if (message instanceof ListResponse) {
            return mergeFrom((ListResponse) message);
        }
        super.a(message);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.c message) {
        // Behaves exactly like a(message).
        if (message instanceof ListResponse) {
            return mergeFrom((ListResponse) message);
        }
        super.a(message);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.k1 field, Object value) {
        // This is the table m() returns; the accessor found for the field takes the value.
        com.dalmeria.sdk.g0.P1.a(Descriptors.reportCostFields.a(ListResponse.class, LocationBuilder.class), field).a(this, value);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.k1 field, Object value) {
        com.dalmeria.sdk.g0.P1.a(Descriptors.reportCostFields.a(ListResponse.class, LocationBuilder.class), field).b(this, value);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.c i() {
        ListResponse message = j();
        if (message.d()) {
            return message;
        }
        throw com.dalmeria.sdk.g0.a.c(message);
    }

    @Override
    public final com.dalmeria.sdk.g0.d2 c() {
        // Returns the same checked message as i().
        return (ListResponse) i();
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return ListResponse.DEFAULT_INSTANCE;
    }

    @Override
    public final Object clone() {
        // The copy comes from k(), cast back to this builder type.
        return (LocationBuilder) k();
    }
}
