/*
 * Builds PageInfo messages from three public fields: eventType goes to major, timestamp to minor
 * and durationMs to patch, and mergeFrom reads them back with the same pairing. j(), i() and c()
 * each copy the fields into a new PageInfo themselves. i() and c() then reject the result when its
 * d() returns false. a(input, registry) parses through the PageInfo constructor and merges the
 * result, including a partial one from a failed parse.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;

public final class ImpressionEventBuilder extends com.dalmeria.sdk.g0.A1 {
    public int eventType;
    public int timestamp;
    public int durationMs;

    public ImpressionEventBuilder() {
        super(null);
        // Reading the default instance makes sure the message class is initialized.
        PageInfo defaultInstance = PageInfo.DEFAULT_INSTANCE;
    }

    @Override
    public final com.dalmeria.sdk.g0.P1 m() {
        return Descriptors.configRetryFields.a(PageInfo.class, ImpressionEventBuilder.class);
    }

    @Override
    public final com.dalmeria.sdk.descriptor.MessageType g() {
        return Descriptors.configRetryType;
    }

    public final ImpressionEventBuilder mergeFrom(PageInfo message) {
        // Only the shared default instance itself returns early; any other message merges its
        // unknown fields even when all three numbers are zero.
        if (message == PageInfo.DEFAULT_INSTANCE) {
            return this;
        } else {
            // Zero means unset: merging major 0 and minor 7 into a builder with eventType 2 leaves
            // eventType 2 and sets timestamp to 7.
            if (message.major != 0) {
                this.eventType = message.major;
                this.o();
            }

            if (message.minor != 0) {
                this.timestamp = message.minor;
                this.o();
            }

            if (message.patch != 0) {
                this.durationMs = message.patch;
                this.o();
            }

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
    public final ImpressionEventBuilder a(com.dalmeria.sdk.g0.r input, com.dalmeria.sdk.g0.w1 extensionRegistry) {
        try {
            PageInfo partial = null;
            PageInfo parsed;
            try {
                // Parses through the PageInfo constructor directly rather than through a parser
                // object as the other builders in this package do.
                parsed = new PageInfo(input, extensionRegistry);
            } catch (com.dalmeria.sdk.g0.W1 e) {
                // A failure carries the partly read message in e.a, which the finally block merges
                // before the exception from e.a() leaves through sneakyThrow.
                partial = (PageInfo) e.a;
                throw e.a();
            } finally {
                if (partial != null) {
                    this.mergeFrom(partial);
                }
            }
            this.mergeFrom(parsed);
            return this;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final com.dalmeria.sdk.g0.A1 d(L2 unknownFields) {
        // Replaces the unknown fields rather than merging them; b(L2) does the same, while a(L2)
        // goes through super.c.
        this.b = unknownFields;
        this.o();
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(L2 unknownFields) {
        return (ImpressionEventBuilder) super.c(unknownFields);
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.c other) {
        if (other instanceof PageInfo) {
            return this.mergeFrom((PageInfo) other);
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
        // Looks up field in the configRetryFields table, as m() does, and applies value via the
        // entry's a; b(field, value) uses the entry's b.
        com.dalmeria.sdk.g0.P1.a(Descriptors.configRetryFields.a(PageInfo.class, ImpressionEventBuilder.class), field).a(this, value);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.k1 field, Object value) {
        com.dalmeria.sdk.g0.P1.a(Descriptors.configRetryFields.a(PageInfo.class, ImpressionEventBuilder.class), field).b(this, value);
        return this;
    }

    @Override
    public final PageInfo j() {
        // The same three-field copy is repeated in i() and c(), so a mapping change must be made
        // in all three methods.
        PageInfo message = new PageInfo(this);
        message.major = this.eventType;
        message.minor = this.timestamp;
        message.patch = this.durationMs;
        this.n();
        return message;
    }

    @Override
    public final PageInfo i() {
        PageInfo message = new PageInfo(this);
        message.major = this.eventType;
        message.minor = this.timestamp;
        message.patch = this.durationMs;
        this.n();
        // Returns the built message only if its d() returns true, otherwise throwing what
        // a.c(message) builds after n() has already run.
        if (message.d()) {
            return message;
        } else {
            throw com.dalmeria.sdk.g0.a.c(message);
        }
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.c other) {
        if (other instanceof PageInfo) {
            return this.mergeFrom((PageInfo) other);
        } else {
            super.a(other);
            return this;
        }
    }

    @Override
    public final com.dalmeria.sdk.g0.d2 c() {
        PageInfo message = new PageInfo(this);
        message.major = this.eventType;
        message.minor = this.timestamp;
        message.patch = this.durationMs;
        this.n();
        if (message.d()) {
            return message;
        } else {
            throw com.dalmeria.sdk.g0.a.c(message);
        }
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return PageInfo.DEFAULT_INSTANCE;
    }

    @Override
    public final Object clone() {
        return (ImpressionEventBuilder) super.k();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
