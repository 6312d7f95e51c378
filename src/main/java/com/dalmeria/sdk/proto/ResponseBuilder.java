/*
 * Combines four nested messages, header, app, session and metadata, into an Envelope. Input comes
 * from parsing through the Envelope(input, registry) constructor or from merging another Envelope.
 * In mergeFrom, each nested message present in the source is taken as it is when this builder
 * holds none, or else combined with the held one through a fresh builder from that type's default
 * instance. j(), i() and c() copy the four references into a new Envelope; i() and c() also check
 * envelope.d().
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;
import java.io.IOException;

public final class ResponseBuilder extends com.dalmeria.sdk.g0.A1 {

    /**
     * All four start null, and j() passes a null straight into the Envelope.
     */
    public RecordMessage header;
    public Record app;
    public DeviceInfo session;
    public PageInfo2 metadata;

    public ResponseBuilder() {
        super(null);
    }

    @Override
    public final com.dalmeria.sdk.g0.P1 m() {
        return Descriptors.statsFields.a(Envelope.class, ResponseBuilder.class);
    }

    @Override
    public final com.dalmeria.sdk.descriptor.MessageType g() {
        return Descriptors.statsType;
    }

    /**
     * The finally block merges the complete envelope on success, or the partial one taken from the
     * W1 exception on failure. It merges nothing when any other exception leaves parsed null.
     */
    @Override
    public final ResponseBuilder a(com.dalmeria.sdk.g0.r input, com.dalmeria.sdk.g0.w1 extensionRegistry) throws IOException {
        Envelope parsed = null;
        try {
            parsed = new Envelope(input, extensionRegistry);
        } catch (com.dalmeria.sdk.g0.W1 e) {
            // keep whatever was read before the failure
            parsed = (Envelope) e.a;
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
        return true;
    }

    /**
     * Only the identical defaultInstance is skipped. When both sides hold a nested message, a new
     * builder first receives the held value and then the incoming one, and its j() result replaces
     * the held reference. The combined value is whatever those two merges produce, in that order.
     * A null in other leaves the field alone.
     */
    public final ResponseBuilder mergeFrom(Envelope other) {
        if (other == Envelope.defaultInstance) {
            return this;
        }
        if (other.firstField != null) {
            RecordMessage incoming = other.firstField;
            if (this.header != null) {
                this.header = RecordMessage.DEFAULT_INSTANCE.f().mergeFrom(this.header).mergeFrom(incoming).j();
            } else {
                // With nothing held yet, the incoming reference itself is stored, so this builder
                // and other point at the same nested object until a later merge replaces it.
                this.header = incoming;
            }
            o();
        }
        if (other.secondField != null) {
            Record incoming = other.secondField;
            if (this.app != null) {
                this.app = Record.defaultInstance.f().mergeFrom(this.app).mergeFrom(incoming).j();
            } else {
                this.app = incoming;
            }
            o();
        }
        if (other.thirdField != null) {
            DeviceInfo incoming = other.thirdField;
            if (this.session != null) {
                this.session = DeviceInfo.defaultInstance.f().mergeFrom(this.session).mergeFrom(incoming).j();
            } else {
                this.session = incoming;
            }
            o();
        }
        if (other.fourthField != null) {
            PageInfo2 incoming = other.fourthField;
            if (this.metadata != null) {
                this.metadata = PageInfo2.defaultInstance.f().mergeFrom(this.metadata).mergeFrom(incoming).j();
            } else {
                this.metadata = incoming;
            }
            o();
        }
        // Unknown fields from other reach c() only after all four nested fields are handled.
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
        return (ResponseBuilder) c(unknownFields);
    }

    /**
     * Envelope takes the typed merge; any other message goes to the superclass a(message), as
     * b(message) does.
     */
    @Override
    public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.c message) {
        if (message instanceof Envelope) {
            return mergeFrom((Envelope) message);
        }
        super.a(message);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(L2 unknownFields) {
        this.b = unknownFields;
        o();
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.k1 field, Object value) {
        com.dalmeria.sdk.g0.P1.a(Descriptors.statsFields.a(Envelope.class, ResponseBuilder.class), field).a(this, value);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.k1 field, Object value) {
        com.dalmeria.sdk.g0.P1.a(Descriptors.statsFields.a(Envelope.class, ResponseBuilder.class), field).b(this, value);
        return this;
    }

    /**
     * Unlike i() and c(), j() returns the envelope without checking d().
     */
    @Override
    public final Envelope j() {
        Envelope envelope = new Envelope(this);
        envelope.firstField = this.header;
        envelope.secondField = this.app;
        envelope.thirdField = this.session;
        envelope.fourthField = this.metadata;
        n();
        return envelope;
    }

    @Override
    public final Envelope i() {
        // i() and c() repeat the assignments from j() inline instead of calling it, so a new field
        // must be added in all three. Both throw through com.dalmeria.sdk.g0.a.c when
        // envelope.d() is false.
        Envelope envelope = new Envelope(this);
        envelope.firstField = this.header;
        envelope.secondField = this.app;
        envelope.thirdField = this.session;
        envelope.fourthField = this.metadata;
        n();
        if (envelope.d()) {
            return envelope;
        }
        throw com.dalmeria.sdk.g0.a.c(envelope);
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.c message) {
        if (message instanceof Envelope) {
            return mergeFrom((Envelope) message);
        }
        super.a(message);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.d2 c() {
        Envelope envelope = new Envelope(this);
        envelope.firstField = this.header;
        envelope.secondField = this.app;
        envelope.thirdField = this.session;
        envelope.fourthField = this.metadata;
        n();
        if (envelope.d()) {
            return envelope;
        }
        throw com.dalmeria.sdk.g0.a.c(envelope);
    }

    /**
     * Same shared instance that mergeFrom skips by identity.
     */
    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return Envelope.defaultInstance;
    }

    @Override
    public final Object clone() {
        return (ResponseBuilder) k();
    }
}
