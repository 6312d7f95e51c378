/*
 * Builds AdSettings messages from six mutable fields: two times, a name, a count, a limit and an
 * offset. Values arrive through mergeFrom, through parsing in a(input, registry), or through the
 * descriptor-driven a/b(field, value) calls, and j() copies them into a new AdSettings. mergeFrom
 * copies only nonzero or nonempty values, so a merge never resets a field to its default. i() and
 * c() wrap j() and throw when the built message fails its d() check, while this builder's own d()
 * always reports true.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;

public final class ConfigBuilder4 extends com.dalmeria.sdk.g0.A1 {
    public int startTime_;
    public int endTime_;
    public String name_ = "";
    public int count_;
    public int limit_;
    public int offset_;

    @Override
    public final com.dalmeria.sdk.g0.P1 m() {
        return Descriptors.loadCostFields.a(AdSettings.class, ConfigBuilder4.class);
    }

    @Override
    public final com.dalmeria.sdk.descriptor.MessageType g() {
        return Descriptors.loadCostType;
    }

    @Override
    public final AdSettings j() {
        // Passes the builder to the constructor, then copies each field by assignment; n() is
        // called only after every value is in the message.
        AdSettings adSettings = new AdSettings(this);
        adSettings.startTime = this.startTime_;
        adSettings.endTime = this.endTime_;
        adSettings.name = this.name_;
        adSettings.count = this.count_;
        adSettings.limit = this.limit_;
        adSettings.offset = this.offset_;
        this.n();
        return adSettings;
    }

    public final ConfigBuilder4 mergeFrom(AdSettings adSettings) {
        // The shared default instance returns at once, so even its c_3 set is never passed to c.
        if (adSettings == AdSettings.DEFAULT_INSTANCE) {
            return this;
        }
        int startTime = adSettings.startTime;
        // Zero counts as unset: merging startTime 0 into a builder holding 5 keeps 5, while 7
        // replaces it; o() follows each real change.
        if (startTime != 0) {
            this.startTime_ = startTime;
            this.o();
        }
        int endTime = adSettings.endTime;
        if (endTime != 0) {
            this.endTime_ = endTime;
            this.o();
        }
        String name = adSettings.name;
        // the field may still hold the raw bytes; decode them once and keep the string
        if (!(name instanceof String)) {
            adSettings.name = name = ((com.dalmeria.sdk.g0.o) (Object) name).d();
        }
        // An empty name likewise leaves name_ as it was.
        if (!name.isEmpty()) {
            this.name_ = adSettings.name;
            this.o();
        }
        int count = adSettings.count;
        if (count != 0) {
            this.count_ = count;
            this.o();
        }
        int limit = adSettings.limit;
        if (limit != 0) {
            this.limit_ = limit;
            this.o();
        }
        int offset = adSettings.offset;
        if (offset != 0) {
            this.offset_ = offset;
            this.o();
        }
        // Runs after the field copies even when no field changed, and o() is called once more
        // regardless.
        c(adSettings.c_3);
        this.o();
        return this;
    }

    @Override
    public final boolean d() {
        return true;
    }

    @Override
    public final ConfigBuilder4 a(com.dalmeria.sdk.g0.r input, com.dalmeria.sdk.g0.w1 registry) {
        AdSettings adSettings = null;
        try {
            adSettings = (AdSettings) AdSettings.PARSER.a(input, registry);
        } catch (Throwable e) {
            // Only a W1 carries a partial message, kept so the finally block merges it before the
            // exception from invalid.a() leaves; any other throwable leaves adSettings null, so
            // nothing is merged.
            if (e instanceof com.dalmeria.sdk.g0.W1) {
                com.dalmeria.sdk.g0.W1 invalid = (com.dalmeria.sdk.g0.W1) e;
                // whatever was read before the failure is still merged
                adSettings = (AdSettings) invalid.a;
                throw sneakyThrow(invalid.a());
            }
            throw sneakyThrow(e);
        } finally {
            if (adSettings != null) {
                mergeFrom(adSettings);
            }
        }
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.A1 d(L2 unknownFields) {
        // Replaces the stored L2 value outright instead of combining it; b(L2) does the same.
        this.b = unknownFields;
        this.o();
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(L2 unknownFields) {
        return (ConfigBuilder4) c(unknownFields);
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.c other) {
        // Same-type messages take the typed field-by-field merge; anything else falls back to the
        // inherited a(c).
        if (other instanceof AdSettings) {
            return mergeFrom((AdSettings) other);
        }
        super.a(other);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(L2 unknownFields) {
        this.b = unknownFields;
        this.o();
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.k1 field, Object value) {
        // Finds the accessor for field in the same table m() returns and has it apply value to
        // this builder; b(field, value) uses the accessor's b instead.
        com.dalmeria.sdk.g0.P1.a(Descriptors.loadCostFields.a(AdSettings.class, ConfigBuilder4.class), field).a(this, value);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.k1 field, Object value) {
        com.dalmeria.sdk.g0.P1.a(Descriptors.loadCostFields.a(AdSettings.class, ConfigBuilder4.class), field).b(this, value);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.c i() {
        // Goes through j(), so n() has already run when the d() check fails and a.c supplies the
        // thrown exception.
        AdSettings adSettings = j();
        if (adSettings.d()) {
            return adSettings;
        }
        throw com.dalmeria.sdk.g0.a.c(adSettings);
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.c other) {
        if (other instanceof AdSettings) {
            return mergeFrom((AdSettings) other);
        }
        super.a(other);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.d2 c() {
        AdSettings adSettings = j();
        if (adSettings.d()) {
            return adSettings;
        }
        throw com.dalmeria.sdk.g0.a.c(adSettings);
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return AdSettings.DEFAULT_INSTANCE;
    }

    @Override
    public final Object clone() {
        return (ConfigBuilder4) k();
    }

    public ConfigBuilder4() {
        super(null);
        AdSettings defaultInstance = AdSettings.DEFAULT_INSTANCE;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
