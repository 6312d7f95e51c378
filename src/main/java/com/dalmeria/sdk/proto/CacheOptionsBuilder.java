/*
 * Holds four int values for a Metrics2 message and converts between the two. mergeFrom copies each
 * nonzero field of a Metrics2 into the builder, and a(input, registry) parses a Metrics2 from a
 * stream and feeds it through mergeFrom. j(), i() and c() each copy the four values into a new
 * Metrics2, and i() and c() also require result.d() to hold. Field access by descriptor goes
 * through the table from Descriptors.cacheFields.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;

public final class CacheOptionsBuilder extends com.dalmeria.sdk.g0.A1 {
    /**
     * count_, capacity_, ttl_ and policy_ pair with Metrics2's width, height, depth and scale, in
     * that order, both in mergeFrom and in the build methods.
     */
    public int count_;
    public int capacity_;
    public int ttl_;
    public int policy_;

    @Override
    public final com.dalmeria.sdk.g0.P1 m() {
        return Descriptors.cacheFields.a(Metrics2.class, CacheOptionsBuilder.class);
    }

    @Override
    public final com.dalmeria.sdk.descriptor.MessageType g() {
        return Descriptors.cacheType;
    }

    public final CacheOptionsBuilder mergeFrom(Metrics2 metrics2) {
        // The check is by identity, so only the shared default instance skips the merge; an equal
        // but distinct Metrics2 still runs every step below.
        if (metrics2 == Metrics2.defaultInstance) {
            return this;
        }
        int width = metrics2.width;
        // Zero means unset: if count_ is 5 and the source has width 0, count_ stays 5, so a merge
        // can never set a field back to zero.
        if (width != 0) {
            count_ = width;
            o();
        }
        int height = metrics2.height;
        if (height != 0) {
            capacity_ = height;
            o();
        }
        int depth = metrics2.depth;
        if (depth != 0) {
            ttl_ = depth;
            o();
        }
        int scale = metrics2.scale;
        if (scale != 0) {
            policy_ = scale;
            o();
        }
        // This runs on every merge that gets past the default check, even one that copied no
        // field.
        c(metrics2.c_3);
        o();
        return this;
    }

    @Override
    public final boolean d() {
        return true;
    }

    @Override
    public final CacheOptionsBuilder a(com.dalmeria.sdk.g0.r input, com.dalmeria.sdk.g0.w1 registry) {
        Metrics2 metrics2 = null;
        try {
            Metrics2.PARSER.getClass();
            metrics2 = new Metrics2(input, registry);
        } catch (com.dalmeria.sdk.g0.W1 invalid) {
            // Keeping the partly parsed message here lets the finally block merge it before the
            // exception leaves the method.
            metrics2 = (Metrics2) invalid.a;
            throw sneakyThrow(invalid.a());
        } finally {
            if (metrics2 != null) {
                mergeFrom(metrics2);
            }
        }
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.A1 d(L2 fields) {
        // d(L2) and b(L2) both replace this.b outright, while a(L2) hands the fields to c.
        this.b = fields;
        o();
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(L2 fields) {
        return (CacheOptionsBuilder) c(fields);
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.c other) {
        if (other instanceof Metrics2) {
            // Only a Metrics2 is merged field by field; any other message falls back to the base
            // class's a.
            return mergeFrom((Metrics2) other);
        }
        super.a(other);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(L2 fields) {
        this.b = fields;
        o();
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.k1 field, Object value) {
        com.dalmeria.sdk.g0.P1.a(Descriptors.cacheFields.a(Metrics2.class, CacheOptionsBuilder.class), field).a(this, value);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.k1 field, Object value) {
        com.dalmeria.sdk.g0.P1.a(Descriptors.cacheFields.a(Metrics2.class, CacheOptionsBuilder.class), field).b(this, value);
        return this;
    }

    @Override
    public final Metrics2 j() {
        Metrics2 metrics2 = new Metrics2(this);
        Metrics2 result = metrics2;
        metrics2.width = count_;
        metrics2.height = capacity_;
        metrics2.depth = ttl_;
        metrics2.scale = policy_;
        n();
        return metrics2;
    }

    @Override
    public final Metrics2 i() {
        Metrics2 metrics2 = new Metrics2(this);
        Metrics2 result = metrics2;
        metrics2.width = count_;
        metrics2.height = capacity_;
        metrics2.depth = ttl_;
        metrics2.scale = policy_;
        n();
        // j() returns the message without this check; here the method throws what g0.a.c builds
        // from the result when result.d() is false.
        if (result.d()) {
            return result;
        }
        throw com.dalmeria.sdk.g0.a.c(result);
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.c other) {
        if (other instanceof Metrics2) {
            return mergeFrom((Metrics2) other);
        }
        super.a(other);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.d2 c() {
        Metrics2 metrics2 = new Metrics2(this);
        Metrics2 result = metrics2;
        metrics2.width = count_;
        metrics2.height = capacity_;
        metrics2.depth = ttl_;
        metrics2.scale = policy_;
        n();
        if (result.d()) {
            return result;
        }
        throw com.dalmeria.sdk.g0.a.c(result);
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return Metrics2.defaultInstance;
    }

    @Override
    public final Object clone() {
        return (CacheOptionsBuilder) k();
    }

    public CacheOptionsBuilder() {
        super(null);
        Metrics2 metrics2 = Metrics2.defaultInstance;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
