/*
 * Holds a message made of five optional sub-messages (fields 1, 2, 3, 4 and 10) plus unknown
 * fields, and implements the wire-format contract around them. The stream constructor reads tagged
 * fields into the slots. a(u) writes the non-null ones back, and b() sums their encoded sizes; the
 * two must use the same field numbers so the computed size matches what is written. equals and
 * hashCode check presence first and then values, and SettingsBuilder is the builder handed out by
 * f() and i(). Size and hash are cached in inherited fields after first use, so changing a field
 * afterwards leaves a stale cached value.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.G2;
import com.dalmeria.sdk.g0.H2;
import com.dalmeria.sdk.g0.L2;
import com.dalmeria.sdk.config.HashUtils;

import java.io.IOException;

public final class Envelope2 extends com.dalmeria.sdk.g0.Q1 {
    /**
     * Shared empty instance: e() returns it, and f() gives it a fresh builder instead of copying
     * it.
     */
    public static final com.dalmeria.sdk.proto.Envelope2 defaultInstance;
    public static final AdOptionsParser PARSER;

    static {
        defaultInstance = new com.dalmeria.sdk.proto.Envelope2();
        PARSER = new AdOptionsParser();
    }

    /**
     * Field 1 (tag 10). Null means absent, and an absent field is not written, sized or hashed,
     * and is compared only for presence.
     */
    public RecordMessage header;
    public Record body;
    public DeviceInfo config;
    public PageInfo2 options;
    /**
     * Field 10 (tag 82, i.e. 10 << 3 | 2 for a length-delimited value). No fields 5 to 9 are
     * handled here.
     */
    public EventReport extras;
    /**
     * Memo for d(): -1 means not checked yet, 1 means initialized and 0 means not initialized.
     */
    public byte initialized = -1;

    @Override
    public final L2 a() {
        return c_3;
    }

    @Override
    public final com.dalmeria.sdk.g0.P1 l() {
        return Descriptors.reportFields.a(Envelope2.class, SettingsBuilder.class);
    }

    @Override
    public final boolean d() {
        byte initializedFlag = initialized;
        if (initializedFlag == 1) return true;
        if (initializedFlag == 0) return false;
        // No required fields are checked, so the first call records 1 and every later call returns
        // true.
        initialized = 1;
        return true;
    }

    @Override
    public final void a(com.dalmeria.sdk.g0.u outputStream) throws com.dalmeria.sdk.g0.t {
        // Present fields go out in ascending field number, absent ones are skipped, and unknown
        // fields come last.
        if (header != null) outputStream.b(1, header);
        if (body != null) outputStream.b(2, body);
        if (config != null) outputStream.b(3, config);
        if (options != null) outputStream.b(4, options);
        if (extras != null) outputStream.b(10, extras);
        c_3.a(outputStream);
    }

    @Override
    public final int b() {
        // -1 marks the size as not computed yet. For example, once a size of 42 is stored, later
        // calls return 42 without summing again.
        int serializedSize = b_3;
        if (serializedSize != -1) return serializedSize;
        serializedSize = 0;
        if (header != null) serializedSize += com.dalmeria.sdk.g0.u.a(1, header);
        if (body != null) serializedSize += com.dalmeria.sdk.g0.u.a(2, body);
        if (config != null) serializedSize += com.dalmeria.sdk.g0.u.a(3, config);
        if (options != null) serializedSize += com.dalmeria.sdk.g0.u.a(4, options);
        if (extras != null) serializedSize += com.dalmeria.sdk.g0.u.a(10, extras);
        // Unknown fields kept from parsing count toward the size, matching what a(u) writes after
        // the known fields.
        serializedSize += c_3.b();
        b_3 = serializedSize;
        return serializedSize;
    }

    @Override
    public final boolean equals(Object objectToCompare) {
        if (objectToCompare == this) return true;
        if (!(objectToCompare instanceof com.dalmeria.sdk.proto.Envelope2)) {
            // A non-Envelope2 argument is left to the superclass comparison.
            return super.equals(objectToCompare);
        }
        com.dalmeria.sdk.proto.Envelope2 otherInstance
                = (com.dalmeria.sdk.proto.Envelope2) objectToCompare;
        // Presence must match first: if one side is null and the other is set, the two are unequal
        // before any values are compared.
        if ((header != null) != (otherInstance.header != null)) return false;
        if (header != null) {
            if (!header
                    .equals(otherInstance.header)) return false;
        }
        if ((body != null) != (otherInstance.body != null)) return false;
        if (body != null) {
            if (!body
                    .equals(otherInstance.body)) return false;
        }
        if ((config != null) != (otherInstance.config != null)) return false;
        if (config != null) {
            if (!config
                    .equals(otherInstance.config)) return false;
        }
        if ((options != null) != (otherInstance.options != null)) return false;
        if (options != null) {
            if (!options
                    .equals(otherInstance.options)) return false;
        }
        if ((extras != null) != (otherInstance.extras != null)) return false;
        if (extras != null) {
            if (!extras
                    .equals(otherInstance.extras)) return false;
        }
        // Unknown fields take part in equality, so two messages with the same known fields but
        // different leftover data are not equal.
        if (!c_3.equals(otherInstance.c_3)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 0 means not yet computed; a cached value is returned without rehashing.
        if (a != 0) {
            return a;
        }

        // The seed comes from the message type's descriptor, so the type itself feeds into the
        // hash and not just the field values.
        int hash = Descriptors.reportType.hashCode() + 779;

        if (header != null) {
            // Each present field mixes in its own field number before adding its value's hash, so
            // the same value stored in a different field changes the result.
            hash = HashUtils.hash(hash, 37, 1, 53) + header.hashCode();
        }

        if (body != null) {
            hash = HashUtils.hash(hash, 37, 2, 53) + body.hashCode();
        }

        if (config != null) {
            hash = HashUtils.hash(hash, 37, 3, 53) + config.hashCode();
        }

        if (options != null) {
            hash = HashUtils.hash(hash, 37, 4, 53) + options.hashCode();
        }

        if (extras != null) {
            hash = HashUtils.hash(hash, 37, 10, 53) + extras.hashCode();
        }

        hash = c_3.hashCode() + hash * 29;
        a = hash;
        return hash;
    }

    @Override
    public final com.dalmeria.sdk.g0.a i() {
        return new SettingsBuilder();
    }

    @Override
    public final SettingsBuilder f() {
        // The default instance has nothing to copy, so it gets a fresh builder; any other instance
        // is merged into the new builder.
        return this == defaultInstance ? new SettingsBuilder() : new SettingsBuilder().mergeFrom(this);
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return defaultInstance;
    }

    public Envelope2() {

    }

    public Envelope2(com.dalmeria.sdk.g0.r inputStream,
                     com.dalmeria.sdk.g0.w1 extensionRegistry) throws com.dalmeria.sdk.g0.W1 {
        this();
        // A null registry is rejected before any input is read.
        if (extensionRegistry == null) throw new NullPointerException();
        H2 unknownFields = new H2();
        try {
            boolean done = false;
            while (!done) {
                // Tag 0 marks the end of input. Other tags combine field number and wire type,
                // e.g. 18 is field 2 (2 << 3 | 2).
                int tag = inputStream.s();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        // a repeated sub-message is merged into the one read before
                        RecordBuilder subBuilder = header != null ? (RecordBuilder) header.f() : null;
                        header = (RecordMessage) inputStream.a(
                                RecordMessage.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(header);
                            header = (RecordMessage) subBuilder.j();
                        }

                        break;
                    }
                    case 18: {
                        // Field 2 gets the same merge-on-repeat handling as field 1, and so do
                        // fields 3, 4 and 10 below.
                        ProfileBuilder subBuilder = body != null ? (ProfileBuilder) body.f() : null;
                        body = (Record) inputStream.a(
                                Record.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(body);
                            body = (Record) subBuilder.j();
                        }

                        break;
                    }
                    case 26: {
                        TextRecordBuilder subBuilder = config != null ? (TextRecordBuilder) config.f() : null;
                        config = (DeviceInfo) inputStream.a(
                                DeviceInfo._PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(config);
                            config = (DeviceInfo) subBuilder.j();
                        }

                        break;
                    }
                    case 34: {
                        ResponseBuilder3 subBuilder = options != null ? (ResponseBuilder3) options.f() : null;
                        options = (PageInfo2) inputStream.a(
                                PageInfo2.parser, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(options);
                            options = (PageInfo2) subBuilder.j();
                        }

                        break;
                    }
                    case 82: {
                        SessionConfigBuilder subBuilder = extras != null ? (SessionConfigBuilder) extras.f() : null;
                        extras = (EventReport) inputStream.a(
                                EventReport.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(extras);
                            extras = (EventReport) subBuilder.j();
                        }

                        break;
                    }
                    default: {
                        // Unrecognized tags are kept as unknown fields; a false return from the
                        // handler ends the loop.
                        if (!unknownFields.a(tag, inputStream)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (com.dalmeria.sdk.g0.W1 e) {
            // Each failure path attaches this partially read message to the thrown exception, so a
            // caller can recover what was parsed before the error.
            e.a = this;
            throw e;
        } catch (G2 e) {
            // Other failures are rethrown as W1, keeping either the original message text or the
            // I/O cause.
            com.dalmeria.sdk.g0.W1 wrapped = new com.dalmeria.sdk.g0.W1(e.getMessage());
            wrapped.a = this;
            throw wrapped;
        } catch (IOException e) {
            com.dalmeria.sdk.g0.W1 wrapped = new com.dalmeria.sdk.g0.W1(e);
            wrapped.a = this;
            throw wrapped;
        } finally {
            // This runs on success and on failure alike, so the unknown fields collected so far
            // are always stored on the message.
            this.c_3 = unknownFields.c();
        }
    }

    public Envelope2(SettingsBuilder settingsBuilder) {
        super(settingsBuilder);
    }
}
