/*
 * Mutable counterpart of Ads: it holds width and height, copies them in from an Ads or from parsed
 * input, and builds new Ads objects from them. mergeFrom is the shared entry for merging, used by
 * the typed merge overloads and by parsing, and a partly parsed Ads is merged before the parse
 * error propagates. The j, i and c methods copy the two fields into a new Ads built from this
 * builder and call n afterwards; i and c also check the result with d.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;

public final class AdsBuilder extends com.dalmeria.sdk.g0.A1
{
    public int width;
    public int height;

    @Override
    public final com.dalmeria.sdk.g0.P1 m() {
        return Descriptors.eventConfigFields.a(Ads.class, AdsBuilder.class);
    }

    @Override
    public final com.dalmeria.sdk.descriptor.MessageType g() {
        return Descriptors.eventConfigType;
    }

    /**
     * Only non-zero source values overwrite this builder, so merging an Ads with width 0 and
     * height 7 into a builder holding width 5 gives width 5, height 7; the default instance is
     * skipped entirely.
     */
    public final AdsBuilder mergeFrom(final Ads ads) {
        if (ads == Ads.DEFAULT_INSTANCE) {
            return this;
        }
        if (ads.width != 0) {
            this.width = ads.width;
            this.o();
        }
        if (ads.height != 0) {
            this.height = ads.height;
            this.o();
        }
        // The source's c_3 is passed on whether or not either int field was copied.
        this.c(ads.c_3);
        this.o();
        return this;
    }

    @Override
    public final boolean d() {
        return true;
    }

    @Override
    public final AdsBuilder a(final com.dalmeria.sdk.g0.r input, final com.dalmeria.sdk.g0.w1 registry) {
        try {
            final Ads parsed;
            try {
                // Parsing into a separate Ads keeps this builder untouched until the whole read
                // has succeeded or failed.
                parsed = new Ads(input, registry);
            } catch (com.dalmeria.sdk.g0.W1 e) {
                // keep whatever was read before the failure
                final Ads unfinished = (Ads) e.a;
                // The finally block merges the partial message before the exception from e.a()
                // leaves the method, so fields read before the error stay in this builder.
                try {
                    throw e.a();
                } finally {
                    if (unfinished != null) {
                        this.mergeFrom(unfinished);
                    }
                }
            }
            this.mergeFrom(parsed);
            return this;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final com.dalmeria.sdk.g0.A1 d(final L2 b) {
        this.b = b;
        this.o();
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(final L2 l2) {
        return super.c(l2);
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(final com.dalmeria.sdk.g0.c other) {
        // Ads instances take the typed path; any other message goes to the inherited merge.
        if (other instanceof Ads) {
            return this.mergeFrom((Ads) other);
        }
        super.a(other);
        return this;
    }

    /**
     * Same effect as d(L2).
     */
    @Override
    public final com.dalmeria.sdk.g0.a b(final L2 b) {
        this.b = b;
        this.o();
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(final com.dalmeria.sdk.g0.k1 k1, final Object o) {
        // k1 is resolved against the same accessor table that m() returns, and a is then called on
        // the result with this builder and the value.
        com.dalmeria.sdk.g0.P1.a(Descriptors.eventConfigFields.a(Ads.class, AdsBuilder.class), k1).a(this, o);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(final com.dalmeria.sdk.g0.k1 k1, final Object o) {
        com.dalmeria.sdk.g0.P1.a(Descriptors.eventConfigFields.a(Ads.class, AdsBuilder.class), k1).b(this, o);
        return this;
    }

    @Override
    public final Ads j() {
        // Ads(AdsBuilder) only calls its superclass constructor, so width and height are copied
        // here by hand.
        final Ads ads = new Ads(this);
        ads.width = this.width;
        ads.height = this.height;
        this.n();
        return ads;
    }

    @Override
    public final Ads i() {
        final Ads ads = new Ads(this);
        ads.width = this.width;
        ads.height = this.height;
        this.n();
        // If the check fails, the built object is passed to a.c and whatever that returns is
        // thrown.
        if (ads.d()) {
            return ads;
        }
        throw com.dalmeria.sdk.g0.a.c(ads);
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(final com.dalmeria.sdk.g0.c other) {
        // Same dispatch as a(c): typed merge for Ads, inherited merge otherwise.
        if (other instanceof Ads) {
            return this.mergeFrom((Ads) other);
        }
        super.a(other);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.d2 c() {
        final Ads ads = new Ads(this);
        ads.width = this.width;
        ads.height = this.height;
        this.n();
        if (ads.d()) {
            return ads;
        }
        throw com.dalmeria.sdk.g0.a.c(ads);
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return Ads.DEFAULT_INSTANCE;
    }

    @Override
    public final Object clone() {
        return this.k();
    }

    public AdsBuilder() {
        super(null);
        final Ads defaultInstance = Ads.DEFAULT_INSTANCE;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
