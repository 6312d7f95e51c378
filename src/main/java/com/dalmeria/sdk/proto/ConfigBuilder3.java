/*
 * Collects three strings and builds an AdInfo from them, with name going to campaignId, url to
 * creativeId and token to landingUrl. Values arrive by merging another AdInfo, by parsing a g0.r
 * input, or through descriptor-based field access. c() and i() build and then require d() to pass,
 * while j() builds without that check. o() is called after each change to the builder's state.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;

public final class ConfigBuilder3 extends com.dalmeria.sdk.g0.A1 {
    public String name;
    public String token;
    public String url;

    @Override
    public final com.dalmeria.sdk.g0.P1 m() {
        return Descriptors.paramsFields.a(AdInfo.class, ConfigBuilder3.class);
    }

    @Override
    public final com.dalmeria.sdk.descriptor.MessageType g() {
        return Descriptors.paramsType;
    }

    @Override
    public final Object clone() {
        return (ConfigBuilder3) k();
    }

    public ConfigBuilder3() {
        super(null);
        this.name = "";
        this.url = "";
        this.token = "";
        // Reading the default instance makes sure its class is initialized.
        AdInfo defaultInstance = AdInfo.defaultInstance;
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return AdInfo.defaultInstance;
    }

    @Override
    public final com.dalmeria.sdk.g0.d2 c() {
        // A built message that fails d() is thrown through g0.a.c.
        AdInfo buildPartial = j();
        if (buildPartial.d()) {
            return buildPartial;
        }
        throw com.dalmeria.sdk.g0.a.c(buildPartial);
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.c other) {
        if (other instanceof AdInfo) {
            return mergeFrom((AdInfo) other);
        }
        super.a(other);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.c other) {
        if (other instanceof AdInfo) {
            return mergeFrom((AdInfo) other);
        }
        super.a(other);
        return this;
    }

    @Override
    public final AdInfo i() {
        AdInfo buildPartial = j();
        if (buildPartial.d()) {
            return buildPartial;
        }
        throw com.dalmeria.sdk.g0.a.c(buildPartial);
    }

    /**
     * Returns at once for the shared default instance. Each source string still in g0.o form is
     * decoded with d() and written back into the source. It is then copied only if non-empty, so
     * an empty source value never clears a value already set here.
     */
    public final ConfigBuilder3 mergeFrom(AdInfo adInfo) {
        if (adInfo == AdInfo.defaultInstance) {
            return this;
        }
        Object obj = adInfo.campaignId;
        if (!(obj instanceof String)) {
            String d = ((com.dalmeria.sdk.g0.o) obj).d();
            adInfo.campaignId = d;
            obj = d;
        }
        if (!((String) obj).isEmpty()) {
            this.name = adInfo.campaignId;
            o();
        }
        Object obj2 = adInfo.creativeId;
        if (!(obj2 instanceof String)) {
            String d2 = ((com.dalmeria.sdk.g0.o) obj2).d();
            adInfo.creativeId = d2;
            obj2 = d2;
        }
        if (!((String) obj2).isEmpty()) {
            this.url = adInfo.creativeId;
            o();
        }
        Object obj3 = adInfo.landingUrl;
        if (!(obj3 instanceof String)) {
            String d3 = ((com.dalmeria.sdk.g0.o) obj3).d();
            adInfo.landingUrl = d3;
            obj3 = d3;
        }
        if (!((String) obj3).isEmpty()) {
            this.token = adInfo.landingUrl;
            o();
        }
        // The source's unknown fields are merged even when no named field was copied.
        c(adInfo.c_3);
        o();
        return this;
    }

    @Override
    public final boolean d() {
        return true;
    }

    /**
     * On a parse failure, the partial AdInfo carried by the exception is taken, and the finally
     * block merges it before the exception leaves, so fields read before the error are kept.
     */
    @Override
    public final ConfigBuilder3 a(com.dalmeria.sdk.g0.r input, com.dalmeria.sdk.g0.w1 registry) {
        AdInfo parsed = null;
        try {
            parsed = (AdInfo) AdInfo.parser.a(input, registry);
        } catch (com.dalmeria.sdk.g0.W1 e) {
            // Keeps whatever was read before the failure.
            parsed = (AdInfo) e.a;
            throw rethrow(e.a());
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    /**
     * Replaces the unknown-field set rather than merging it; b(L2) does the same.
     */
    @Override
    public final com.dalmeria.sdk.g0.A1 d(L2 unknownFields) {
        this.b = unknownFields;
        o();
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(L2 unknownFields) {
        return (ConfigBuilder3) c(unknownFields);
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(L2 unknownFields) {
        this.b = unknownFields;
        o();
        return this;
    }

    /**
     * Resolves field to its accessor in AdInfo's accessor table and hands value to that accessor's
     * a; b(k1, Object) calls the accessor's b instead.
     */
    @Override
    public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.k1 field, Object value) {
        com.dalmeria.sdk.g0.P1.a(Descriptors.paramsFields.a(AdInfo.class, ConfigBuilder3.class), field).a(this, value);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.k1 field, Object value) {
        com.dalmeria.sdk.g0.P1.a(Descriptors.paramsFields.a(AdInfo.class, ConfigBuilder3.class), field).b(this, value);
        return this;
    }

    @Override
    public final AdInfo j() {
        // The builder is passed to the constructor, and the three strings are then set directly
        // before n() runs.
        AdInfo adInfo = new AdInfo(this);
        adInfo.campaignId = this.name;
        adInfo.creativeId = this.url;
        adInfo.landingUrl = this.token;
        n();
        return adInfo;
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
