/*
 * Builds Badge messages: merging another Badge copies only its unknown fields, and d() reports
 * every builder state as initialized. Parsing goes through Badge's stream constructor and merges
 * the result into this builder, including a partial result when parsing fails. j(), i() and c()
 * each construct a Badge from this builder and then call n(); i() and c() also throw if the built
 * Badge's d() is false.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;

public final class PayloadBuilder extends com.dalmeria.sdk.g0.A1 {

    /**
     * The accessor table ties Badge to this builder class; the a(k1, …) and b(k1, …) setters look
     * fields up in it.
     */
    @Override
    public final com.dalmeria.sdk.g0.P1 m() {
        return Descriptors.emptyBidFields.a(Badge.class,
                PayloadBuilder.class);
    }

    @Override
    public final com.dalmeria.sdk.descriptor.MessageType g() {
        return Descriptors.emptyBidType;
    }

    public PayloadBuilder() {
        super(null);
        // touching the default instance makes sure Badge is initialized
        Badge defaultInstance = Badge.DEFAULT_INSTANCE;
    }

    @Override
    public final boolean d() {
        return true;
    }

    @Override
    public final PayloadBuilder a(com.dalmeria.sdk.g0.r input, com.dalmeria.sdk.g0.w1 extensionRegistry) throws java.io.IOException {
        Badge m = null;
        try {
            // On a W1 the finally block still runs, so the partial Badge taken from e.a is merged
            // before the converted exception propagates. Any other exception leaves m null, and
            // nothing is merged.
            m = new Badge(input, extensionRegistry);
        } catch (com.dalmeria.sdk.g0.W1 e) {
            // keep whatever was parsed before the failure
            m = (Badge) e.a;
            throw e.a();
        } finally {
            if (m != null) {
                mergeFrom(m);
            }
        }
        return this;
    }

    public final PayloadBuilder mergeFrom(Badge other) {
        // Merging the default instance would add nothing, so the method returns early.
        if (other == Badge.DEFAULT_INSTANCE) {
            return this;
        }
        c(other.c_3);
        o();
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return Badge.DEFAULT_INSTANCE;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.k1 field, Object newValue) {
        // Looks up the accessor for the given field and lets it apply the value to this builder.
        com.dalmeria.sdk.g0.P1.a(Descriptors.emptyBidFields.a(Badge.class, PayloadBuilder.class), field).a(this, newValue);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.k1 field, Object newValue) {
        com.dalmeria.sdk.g0.P1.a(Descriptors.emptyBidFields.a(Badge.class, PayloadBuilder.class), field).b(this, newValue);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(L2 unknownFields) {
        // Delegates to c, the same call mergeFrom uses for another Badge's unknown fields.
        return (PayloadBuilder) c(unknownFields);
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(L2 unknownFields) {
        // Assigns the given unknown fields outright instead of merging them with existing ones;
        // d(L2) below does the same.
        this.b = unknownFields;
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
    public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.c other) {
        if (other instanceof Badge) {
            return mergeFrom((Badge) other);
        }
        // Anything other than a Badge falls back to the superclass merge.
        super.a(other);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.c other) {
        if (other instanceof Badge) {
            return mergeFrom((Badge) other);
        }
        // Non-Badge input is passed to super.a here as well.
        super.a(other);
        return this;
    }

    @Override
    public final Badge j() {
        // Builds without checking d(), unlike i() and c().
        Badge result = new Badge(this);
        n();
        return result;
    }

    @Override
    public final Badge i() {
        Badge result = new Badge(this);
        n();
        if (result.d()) {
            return result;
        }
        // An uninitialized result is turned into the thrown exception by a.c.
        throw com.dalmeria.sdk.g0.a.c(result);
    }

    @Override
    public final com.dalmeria.sdk.g0.d2 c() {
        Badge result = new Badge(this);
        n();
        if (result.d()) {
            return result;
        }
        throw com.dalmeria.sdk.g0.a.c(result);
    }

    @Override
    public final Object clone() {
        return (PayloadBuilder) k();
    }

}
