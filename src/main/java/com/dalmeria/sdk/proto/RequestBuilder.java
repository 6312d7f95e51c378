/*
 * Collects three ints and two strings and builds an AdResponse2, mapping code to count, timeout to
 * total, name to title, url to url and duration to priority. Values come from merging another
 * AdResponse2, from parsing a g0.r input, or from descriptor-based field access. c() and i() build
 * and then require d() to pass, while j() builds without checking. o() is called after each change
 * to the builder's state.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;

public final class RequestBuilder extends com.dalmeria.sdk.g0.A1 {
    public int code;
    public int duration;
    public String name;
    public int timeout;
    public String url;

    @Override
    public final com.dalmeria.sdk.g0.P1 m() {
        return Descriptors.renderFields.a(AdResponse2.class, RequestBuilder.class);
    }

    @Override
    public final com.dalmeria.sdk.descriptor.MessageType g() {
        return Descriptors.renderType;
    }

    @Override
    public final Object clone() {
        return (RequestBuilder) k();
    }

    /**
     * The int fields stay 0, which equals the defaults that mergeFrom skips.
     */
    public RequestBuilder() {
        super(null);
        this.name = "";
        this.url = "";
        // Reading the default instance makes sure its class is initialized.
        AdResponse2 defaultInstance = AdResponse2.defaultInstance;
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return AdResponse2.defaultInstance;
    }

    @Override
    public final com.dalmeria.sdk.g0.d2 c() {
        AdResponse2 buildPartial = j();
        if (buildPartial.d()) {
            return buildPartial;
        }
        throw com.dalmeria.sdk.g0.a.c(buildPartial);
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.c other) {
        if (other instanceof AdResponse2) {
            return mergeFrom((AdResponse2) other);
        }
        super.a(other);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.c other) {
        if (other instanceof AdResponse2) {
            return mergeFrom((AdResponse2) other);
        }
        super.a(other);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.c i() {
        AdResponse2 buildPartial = j();
        if (buildPartial.d()) {
            return buildPartial;
        }
        throw com.dalmeria.sdk.g0.a.c(buildPartial);
    }

    /**
     * Returns at once for the shared default instance. Ints are copied only when nonzero and
     * strings only when non-empty, so default source values never overwrite values here. For
     * example, merging count 0 and total 5 sets only timeout, to 5. Strings still in g0.o form are
     * decoded and stored back into the source first.
     */
    public final RequestBuilder mergeFrom(AdResponse2 adResponse2) {
        if (adResponse2 == AdResponse2.defaultInstance) {
            return this;
        }
        int i = adResponse2.count;
        if (i != 0) {
            this.code = i;
            o();
        }
        int i2 = adResponse2.total;
        if (i2 != 0) {
            this.timeout = i2;
            o();
        }
        Object obj = adResponse2.title;
        if (!(obj instanceof String)) {
            String d = ((com.dalmeria.sdk.g0.o) obj).d();
            adResponse2.title = d;
            obj = d;
        }
        if (!((String) obj).isEmpty()) {
            this.name = adResponse2.title;
            o();
        }
        Object obj2 = adResponse2.url;
        if (!(obj2 instanceof String)) {
            String d2 = ((com.dalmeria.sdk.g0.o) obj2).d();
            adResponse2.url = d2;
            obj2 = d2;
        }
        if (!((String) obj2).isEmpty()) {
            this.url = adResponse2.url;
            o();
        }
        int i3 = adResponse2.priority;
        if (i3 != 0) {
            this.duration = i3;
            o();
        }
        // The source's unknown fields are merged last, even when no named field changed.
        c(adResponse2.c_3);
        o();
        return this;
    }

    @Override
    public final boolean d() {
        return true;
    }

    /**
     * On failure the partial AdResponse2 from the exception is merged in the finally block before
     * the exception leaves, so fields read before the error survive; rethrow passes on the result
     * of e.a() without a throws clause.
     */
    @Override
    public final RequestBuilder a(com.dalmeria.sdk.g0.r input, com.dalmeria.sdk.g0.w1 registry) {
        AdResponse2 parsed = null;
        try {
            parsed = (AdResponse2) AdResponse2.parser.a(input, registry);
        } catch (com.dalmeria.sdk.g0.W1 e) {
            // Keeps whatever was read before the failure.
            parsed = (AdResponse2) e.a;
            throw rethrow(e.a());
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    /**
     * Replaces the unknown-field set instead of merging it, as b(L2) also does.
     */
    @Override
    public final com.dalmeria.sdk.g0.A1 d(L2 unknownFields) {
        this.b = unknownFields;
        o();
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(L2 unknownFields) {
        return (RequestBuilder) c(unknownFields);
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(L2 unknownFields) {
        this.b = unknownFields;
        o();
        return this;
    }

    /**
     * Looks up field's accessor in AdResponse2's accessor table and applies value with its a;
     * b(k1, Object) uses the accessor's b.
     */
    @Override
    public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.k1 field, Object value) {
        com.dalmeria.sdk.g0.P1.a(Descriptors.renderFields.a(AdResponse2.class, RequestBuilder.class), field).a(this, value);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.k1 field, Object value) {
        com.dalmeria.sdk.g0.P1.a(Descriptors.renderFields.a(AdResponse2.class, RequestBuilder.class), field).b(this, value);
        return this;
    }

    @Override
    public final AdResponse2 j() {
        // The constructor receives the builder, and all five values are then assigned directly
        // before n() runs.
        AdResponse2 adResponse2 = new AdResponse2(this);
        adResponse2.count = this.code;
        adResponse2.total = this.timeout;
        adResponse2.title = this.name;
        adResponse2.url = this.url;
        adResponse2.priority = this.duration;
        n();
        return adResponse2;
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
