/*
 * Holds the six values of a DeviceInfo2 message in public fields. j() copies them into a new
 * message, and i() and c() build through j() and reject the result when its d() returns false.
 * Values come in by direct assignment, by mergeFrom from another DeviceInfo2, or by a(input,
 * registry), which parses a message and merges it. On a parse failure, a(input, registry) also
 * merges any partial message the exception carries before rethrowing.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;

public final class BidRequestBuilder extends com.dalmeria.sdk.g0.A1 {
    public int adType;
    /**
     * Strings start as empty, the same value mergeFrom treats as unset, so j() on a fresh builder
     * copies no null strings.
     */
    public String bundleId = "";
    public int platform;
    public int width;
    public int height;
    public String deviceId = "";

    public BidRequestBuilder() {
        super(null);
        // Reading the default instance makes sure the message class is initialized.
        DeviceInfo2 defaultInstance = DeviceInfo2.DEFAULT_INSTANCE;
    }

    @Override
    public final com.dalmeria.sdk.g0.P1 m() {
        return Descriptors.videoStatFields.a(DeviceInfo2.class, BidRequestBuilder.class);
    }

    @Override
    public final com.dalmeria.sdk.descriptor.MessageType g() {
        return Descriptors.videoStatType;
    }

    @Override
    public final DeviceInfo2 j() {
        // Builder fields land in differently named message fields: platform goes to count, width
        // to mode, height to label and deviceId to value. mergeFrom reads them back with the same
        // pairing, so change both together.
        DeviceInfo2 message = new DeviceInfo2(this);
        message.type = this.adType;
        message.name = this.bundleId;
        message.count = this.platform;
        message.mode = this.width;
        message.label = this.height;
        message.value = this.deviceId;
        this.n();
        return message;
    }

    /**
     * Copies only values that differ from their defaults: a zero number or empty string in message
     * leaves the builder's field as it was, so merging type 0 over adType 5 keeps 5. Passing the
     * shared default instance itself returns at once and skips the unknown-field merge as well.
     */
    public final BidRequestBuilder mergeFrom(DeviceInfo2 message) {
        if (message == DeviceInfo2.DEFAULT_INSTANCE) {
            return this;
        } else {
            if (message.type != 0) {
                this.adType = message.type;
                this.o();
            }

            if (!message.name.isEmpty()) {
                this.bundleId = message.name;
                this.o();
            }

            if (message.count != 0) {
                this.platform = message.count;
                this.o();
            }

            if (message.mode != 0) {
                this.width = message.mode;
                this.o();
            }

            if (message.label != 0) {
                this.height = message.label;
                this.o();
            }

            if (!message.value.isEmpty()) {
                this.deviceId = message.value;
                this.o();
            }

            // Unknown fields from message go to c() on every merge that passes the identity check,
            // even when no known field changed.
            this.c(message.c_3);
            this.o();
            return this;
        }
    }

    @Override
    public final boolean d() {
        return true;
    }

    @Override
    public final BidRequestBuilder a(com.dalmeria.sdk.g0.r input, com.dalmeria.sdk.g0.w1 extensionRegistry) {
        // The outer catch passes every Throwable, checked ones included, through sneakyThrow, so
        // it leaves undeclared.
        try {
            DeviceInfo2 partial = null;
            DeviceInfo2 parsed;
            try {
                parsed = (DeviceInfo2) DeviceInfo2.PARSER.a(input, extensionRegistry);
            } catch (com.dalmeria.sdk.g0.W1 e) {
                // A failure carries the message read so far in e.a. The finally block merges it
                // into this builder before the exception from e.a() propagates, so fields parsed
                // before the error stay set.
                partial = (DeviceInfo2) e.a;
                throw e.a();
            } finally {
                if (partial != null) {
                    this.mergeFrom(partial);
                }
            }
            // Reached only on success, because the failure path has already thrown, so parsed is
            // never read unassigned.
            this.mergeFrom(parsed);
            return this;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final com.dalmeria.sdk.g0.A1 d(L2 unknownFields) {
        // d(L2) and b(L2) both replace field b outright and then call o(), unlike a(L2), which
        // goes through super.c.
        this.b = unknownFields;
        this.o();
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(L2 unknownFields) {
        return (BidRequestBuilder) super.c(unknownFields);
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.c other) {
        // Same-type input takes the typed mergeFrom path; any other message falls back to the
        // superclass merge.
        if (other instanceof DeviceInfo2) {
            return this.mergeFrom((DeviceInfo2) other);
        } else {
            super.a(other);
            return this;
        }
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(L2 unknownFields) {
        this.b = unknownFields;
        this.o();
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.k1 field, Object value) {
        // Resolves field against the same table m() returns and applies value through that entry's
        // a; b(field, value) below uses the entry's b instead.
        com.dalmeria.sdk.g0.P1.a(Descriptors.videoStatFields.a(DeviceInfo2.class, BidRequestBuilder.class), field).a(this, value);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.k1 field, Object value) {
        com.dalmeria.sdk.g0.P1.a(Descriptors.videoStatFields.a(DeviceInfo2.class, BidRequestBuilder.class), field).b(this, value);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.c i() {
        DeviceInfo2 message = this.j();
        // j() always returns a message, but i() and c() hand it out only when its d() returns true
        // and otherwise throw what a.c(message) builds.
        if (message.d()) {
            return message;
        } else {
            throw com.dalmeria.sdk.g0.a.c(message);
        }
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.c other) {
        if (other instanceof DeviceInfo2) {
            return this.mergeFrom((DeviceInfo2) other);
        } else {
            super.a(other);
            return this;
        }
    }

    @Override
    public final com.dalmeria.sdk.g0.d2 c() {
        DeviceInfo2 message = this.j();
        if (message.d()) {
            return message;
        } else {
            throw com.dalmeria.sdk.g0.a.c(message);
        }
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        // Returns the shared default instance, the same object mergeFrom compares against by
        // identity.
        return DeviceInfo2.DEFAULT_INSTANCE;
    }

    @Override
    public final Object clone() {
        return (BidRequestBuilder) super.k();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
