/*
 * Holds nine integer settings, numbered 1 to 9, as a message that can be parsed from a stream,
 * written to an output, sized, compared and hashed. The parsing constructor fills the fields by
 * tag and keeps unmatched fields in c_3. a(u) writes the non-zero fields in number order and then
 * c_3, and b() sums the same fields, so the size it reports matches what a(u) writes. b(),
 * hashCode() and d() store their results in fields, so later calls can return the stored value.
 * Builders come from f(), which starts empty for DEFAULT_INSTANCE and otherwise merges this
 * message in.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.G2;
import com.dalmeria.sdk.g0.H2;
import com.dalmeria.sdk.g0.L2;
import com.dalmeria.sdk.g0.P1;
import com.dalmeria.sdk.g0.W1;
import com.dalmeria.sdk.g0.a;
import com.dalmeria.sdk.g0.c;
import com.dalmeria.sdk.g0.r;
import com.dalmeria.sdk.g0.s;
import com.dalmeria.sdk.g0.t;
import com.dalmeria.sdk.g0.u;
import com.dalmeria.sdk.g0.w1;

import java.io.IOException;

public final class EventConfig extends com.dalmeria.sdk.g0.Q1 {
    /**
     * Shared instance with every field at 0, returned by e() and used by i() to get an empty
     * builder.
     */
    public static final EventConfig DEFAULT_INSTANCE = new EventConfig();
    public static final ElementParser PARSER = new ElementParser();
    /**
     * The nine ints map, in declaration order, to field numbers 1 to 9 on the wire; a value of 0
     * is never written by a(u).
     */
    public int type;
    public int code;
    public int level;
    public int flags;
    public int size;
    public int offset;
    public int limit;
    public int mode;
    public int priority;

    public EventConfig(EventConfigBuilder builder) {
        super(builder);
    }

    public EventConfig() {
    }

    @Override
    public final L2 a() {
        // c_3 is filled in the parsing constructor's finally block and written after all known
        // fields by a(u).
        return this.c_3;
    }

    // Reads fields until tag 0 or an unknown field that ends the message.
    public EventConfig(r input, w1 extensionRegistry) throws W1 {
        // A null registry raises a NullPointerException here, before anything is read.
        if (extensionRegistry == null) {
            throw null;
        } else {
            H2 unknownFields = new H2();
            boolean done = false;

            try {
                while (!done) {
                    try {
                        int tag = input.s();
                        if (tag != 0) {
                            // Each case is the field number times 8 plus wire type 0, for example
                            // 72 = 9 * 8 for priority. A tag seen twice overwrites the earlier
                            // value.
                            switch (tag) {
                                case 8:
                                    this.type = input.j();
                                    break;
                                case 16:
                                    this.code = input.j();
                                    break;
                                case 24:
                                    this.level = input.j();
                                    break;
                                case 32:
                                    this.flags = input.j();
                                    break;
                                case 40:
                                    this.size = input.j();
                                    break;
                                case 48:
                                    this.offset = input.j();
                                    break;
                                case 56:
                                    this.limit = input.j();
                                    break;
                                case 64:
                                    this.mode = input.j();
                                    break;
                                case 72:
                                    this.priority = input.j();
                                    break;
                                default:
                                    // Tags with no case go to unknownFields.a(tag, input), and a
                                    // false result ends the loop just as tag 0 does.
                                    if (!unknownFields.a(tag, input)) {
                                        done = true;
                                    }
                            }
                        } else {
                            done = true;
                        }
                    } catch (W1 e) {
                        // Every failure is rethrown as a W1 whose field a holds this partly filled
                        // message. G2 and IOException are wrapped first, keeping the message text
                        // or the cause.
                        e.a = this;
                        throw e;
                    } catch (G2 e) {
                        W1 exception = new W1(e.getMessage());
                        exception.a = this;
                        throw exception;
                    } catch (IOException e) {
                        W1 exception = new W1(e);
                        exception.a = this;
                        throw exception;
                    }
                }
            } finally {
                // Runs on success and on failure, so c_3 is set even on the message attached to a
                // thrown W1.
                this.c_3 = unknownFields.c();
            }
        }
    }

    @Override
    public final P1 l() {
        return Descriptors.endcardLayoutFields.a(EventConfig.class, EventConfigBuilder.class);
    }

    /**
     * -1 means not yet checked, 1 means initialized, 0 means not.
     */
    public byte memoizedIsInitialized = -1;

    @Override
    public final boolean d() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        } else if (initialized == 0) {
            return false;
        } else {
            // Only this line writes the flag, so the first call stores 1 and every call returns
            // true.
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    public final void a(u output) throws t {
        // Fields are written in ascending number order, each as a tag of (number, 0) followed by
        // the value. Zero values are skipped, so a default message writes only c_3.
        if (this.type != 0) {
            // The output must really be an s; any other u fails here with a ClassCastException.
            s encoder = (s) output;
            encoder.c(1, 0);
            encoder.e(this.type);
        }

        if (this.code != 0) {
            s encoder = (s) output;
            encoder.c(2, 0);
            encoder.e(this.code);
        }

        if (this.level != 0) {
            s encoder = (s) output;
            encoder.c(3, 0);
            encoder.e(this.level);
        }

        if (this.flags != 0) {
            s encoder = (s) output;
            encoder.c(4, 0);
            encoder.e(this.flags);
        }

        if (this.size != 0) {
            s encoder = (s) output;
            encoder.c(5, 0);
            encoder.e(this.size);
        }

        if (this.offset != 0) {
            s encoder = (s) output;
            encoder.c(6, 0);
            encoder.e(this.offset);
        }

        if (this.limit != 0) {
            s encoder = (s) output;
            encoder.c(7, 0);
            encoder.e(this.limit);
        }

        if (this.mode != 0) {
            s encoder = (s) output;
            encoder.c(8, 0);
            encoder.e(this.mode);
        }

        if (this.priority != 0) {
            s encoder = (s) output;
            encoder.c(9, 0);
            encoder.e(this.priority);
        }

        this.c_3.a(output);
    }

    @Override
    public final int b() {
        // b_3 holds -1 until the size is first computed.
        int serializedSize = this.b_3;
        if (serializedSize != -1) {
            return serializedSize;
        } else {
            serializedSize = 0;
            if (this.type != 0) {
                // Each field uses the same non-zero test as a(u), so a skipped field adds nothing
                // and the total matches the bytes a(u) writes.
                serializedSize = serializedSize + u.a(1, this.type);
            }

            if (this.code != 0) {
                serializedSize += u.a(2, this.code);
            }

            if (this.level != 0) {
                serializedSize += u.a(3, this.level);
            }

            if (this.flags != 0) {
                serializedSize += u.a(4, this.flags);
            }

            if (this.size != 0) {
                serializedSize += u.a(5, this.size);
            }

            if (this.offset != 0) {
                serializedSize += u.a(6, this.offset);
            }

            if (this.limit != 0) {
                serializedSize += u.a(7, this.limit);
            }

            if (this.mode != 0) {
                serializedSize += u.a(8, this.mode);
            }

            if (this.priority != 0) {
                serializedSize += u.a(9, this.priority);
            }

            serializedSize += this.c_3.b();
            // Storing the total in b_3 makes later calls return at the first check.
            return this.b_3 = serializedSize;
        }
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof EventConfig)) {
            // Objects of another type are left to the superclass comparison.
            return super.equals(obj);
        } else {
            EventConfig other = (EventConfig) obj;
            // Fields are compared in number order and the first mismatch returns false. Only when
            // all nine match does c_3.equals decide.
            return this.type != other.type ? false : (this.code != other.code ? false : (this.level != other.level ? false : (this.flags != other.flags ? false : (this.size != other.size ? false : (this.offset != other.offset ? false : (this.limit != other.limit ? false : (this.mode != other.mode ? false : (this.priority != other.priority ? false : this.c_3.equals(other.c_3)))))))));
        }
    }

    @Override
    public final int hashCode() {
        // Field a caches the hash, with 0 meaning not yet computed, so a hash that works out to 0
        // is recomputed on each call.
        int hash = this.a;
        if (hash != 0) {
            return hash;
        } else {
            hash = 779;
            // Starting from 779 plus the descriptor's hash, each field mixes in as hash * 37 + its
            // number, then * 53 + its value, from type (1) through mode (8).
            hash = ((((((((((((((((Descriptors.endcardLayoutType.hashCode() + hash) * 37 + 1) * 53 + this.type) * 37 + 2) * 53 + this.code) * 37 + 3) * 53 + this.level) * 37 + 4) * 53 + this.flags) * 37 + 5) * 53 + this.size) * 37 + 6) * 53 + this.offset) * 37 + 7) * 53 + this.limit) * 37 + 8) * 53 + this.mode;
            hash = (37 * hash + 9) * 53 + this.priority;
            // The unknown fields come last, with a factor of 29 instead of the 37/53 pair.
            hash = 29 * hash + this.c_3.hashCode();
            return this.a = hash;
        }
    }

    @Override
    public final EventConfigBuilder f() {
        // The default instance gets a fresh builder; any other instance gets a builder that has
        // merged this one in.
        return this == DEFAULT_INSTANCE ? new EventConfigBuilder() : (new EventConfigBuilder()).mergeFrom(this);
    }

    @Override
    public final a i() {
        // Always an empty builder, because f() on DEFAULT_INSTANCE skips the merge.
        return DEFAULT_INSTANCE.f();
    }

    @Override
    public final c e() {
        return DEFAULT_INSTANCE;
    }

}
