/*
 * Accumulates nine int values and builds EventConfig messages from them. mergeFrom and the
 * stream-reading a bring values in from another message, and j copies each builder field into a
 * differently named message field. i and c both build through j, then return the message only when
 * its d() is true; otherwise they throw what a.c(message) returns. The a and b setters that take a
 * k1 field do not touch the fields directly; they go through the accessor table that
 * Descriptors.endcardLayoutFields supplies.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;

import java.io.IOException;

public final class EventConfigBuilder extends com.dalmeria.sdk.g0.A1 {

    /**
     * Builder and message fields pair up under different names. j copies mode into type, size into
     * code, depth into level, limit into flags and timeout into size. It then copies retries into
     * offset, port into limit, bufferSize into mode and maxSize into priority. mergeFrom reads
     * them back using the same pairs, so a change to one pair must be made in both methods.
     */
    public int mode;
    public int size;
    public int depth;
    public int limit;
    public int timeout;
    public int retries;
    public int port;
    public int bufferSize;
    public int maxSize;

    @Override
    public final com.dalmeria.sdk.g0.P1 m() {
        return Descriptors.endcardLayoutFields.a(EventConfig.class, EventConfigBuilder.class);
    }

    @Override
    public final com.dalmeria.sdk.descriptor.MessageType g() {
        return Descriptors.endcardLayoutType;
    }

    @Override
    public final EventConfig j() {
        EventConfig message = new EventConfig(this);
        message.type = mode;
        message.code = size;
        message.level = depth;
        message.flags = limit;
        message.size = timeout;
        message.offset = retries;
        message.limit = port;
        message.mode = bufferSize;
        message.priority = maxSize;
        this.n();

        return message;
    }

    public final EventConfigBuilder mergeFrom(EventConfig other) {
        // The check compares identity, so only the shared default instance returns at once and
        // skips the c(other.c_3) call; an equal but separate empty message still reaches it.
        if (other == EventConfig.DEFAULT_INSTANCE) {
            return this;
        }
        int n;

        // Zero counts as unset, so a zero in other can never clear a value the builder already
        // holds. For example, with port 7 and other.limit 0, port stays 7, while other.limit 9
        // makes it 9.
        if ((n = other.type) != 0) {
            this.mode = n;
            this.o();
        }

        if ((n = other.code) != 0) {
            this.size = n;
            this.o();
        }

        if ((n = other.level) != 0) {
            this.depth = n;
            this.o();
        }
        if ((n = other.flags) != 0) {
            this.limit = n;
            this.o();
        }
        if ((n = other.size) != 0) {
            this.timeout = n;
            this.o();
        }
        if ((n = other.offset) != 0) {
            this.retries = n;
            this.o();
        }
        if ((n = other.limit) != 0) {
            this.port = n;
            this.o();
        }
        if ((n = other.mode) != 0) {
            this.bufferSize = n;
            this.o();
        }
        if ((n = other.priority) != 0) {
            this.maxSize = n;
            this.o();
        }

        // Runs on every merge that gets past the default check, so o is called here even when no
        // known field changed.
        this.c(other.c_3);
        this.o();

        return this;
    }

    @Override
    public final boolean d() {
        return true;
    }

    @Override
    public final EventConfigBuilder a(com.dalmeria.sdk.g0.r input, com.dalmeria.sdk.g0.w1 extensionRegistry) throws IOException {
        Object object;
        EventConfig code = null;

        try {
            object = new EventConfig(input, extensionRegistry);
            return this.mergeFrom((EventConfig) object);
        } catch (com.dalmeria.sdk.g0.W1 exception) {
            code = (EventConfig) exception.a;
            throw exception.a();
        } finally {
            // Keep whatever was parsed before the failure
            if (code != null) {
                this.mergeFrom(code);
            }
        }
    }

    @Override
    public final com.dalmeria.sdk.g0.A1 d(L2 unknownFields) {
        this.b = unknownFields;
        this.o();
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(L2 unknownFields) {
        return (EventConfigBuilder) this.c(unknownFields);
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.c message) {
        if (message instanceof EventConfig) {
            return this.mergeFrom((EventConfig) message);
        }
        super.a(message);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(L2 unknownFields) {
        this.b = unknownFields;
        this.o();
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.k1 field, Object newValue) {
        com.dalmeria.sdk.g0.P1.a(Descriptors.endcardLayoutFields.a(EventConfig.class, EventConfigBuilder.class), field).a(this, newValue);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.k1 field, Object value) {
        com.dalmeria.sdk.g0.P1.a(Descriptors.endcardLayoutFields.a(EventConfig.class, EventConfigBuilder.class), field).b(this, value);
        return this;
    }

    /**
     * i and c share this path: they build with j and return the message only when its d() is true.
     */
    @Override
    public final EventConfig i() {
        EventConfig message = this.j();
        if (message.d()) {
            return message;
        }
        throw com.dalmeria.sdk.g0.a.c(message);
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.c message) {
        if (message instanceof EventConfig) {
            return this.mergeFrom((EventConfig) message);
        }
        super.a(message);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.d2 c() {
        EventConfig message = this.j();
        if (message.d()) {
            return message;
        }
        throw com.dalmeria.sdk.g0.a.c(message);
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        EventConfig msg = EventConfig.DEFAULT_INSTANCE;
        return msg;
    }

    @Override
    public final Object clone() {
        return (EventConfigBuilder) this.k();
    }

    public EventConfigBuilder() {
        super(null);
        EventConfig code = EventConfig.DEFAULT_INSTANCE;
    }

}
