/*
 * Holds a message with two int fields, width and height, and reads, writes, sizes, compares and
 * hashes it. The parsing constructor decodes tags until the end marker and passes any other tag to
 * an H2, whose result ends up in c_3. On failure it attaches the partly read object to the thrown
 * W1. Zero values are skipped both when writing and when sizing, so a zero field and an absent
 * field look the same. Size and hash are computed once and cached in inherited fields, and
 * AdsBuilder, reached through i and f, produces mutable copies.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.G2;
import com.dalmeria.sdk.g0.H2;
import com.dalmeria.sdk.g0.L2;
import com.dalmeria.sdk.config.HashUtils;

import java.io.IOException;

public final class Ads extends com.dalmeria.sdk.g0.Q1
{
    /**
     * Shared empty instance; f() and AdsBuilder.mergeFrom compare against it by identity to skip
     * copying.
     */
    public static final Ads DEFAULT_INSTANCE = new Ads();
    public static final MetricsParser PARSER = new MetricsParser();
    public int width;
    public int height;
    // -1 unknown, 0 not initialized, 1 initialized
    public byte memoizedIsInitialized = -1;

    @Override
    public final L2 a() {
        return this.c_3;
    }

    @Override
    public final com.dalmeria.sdk.g0.P1 l() {
        return Descriptors.eventConfigFields.a(Ads.class, AdsBuilder.class);
    }

    /**
     * No field is checked, so from the unknown state it records 1 and returns true; it returns
     * false only if 0 has been stored in the field from elsewhere.
     */
    @Override
    public final boolean d() {
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized == 1) {
            return true;
        }
        if (memoizedIsInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void a(final com.dalmeria.sdk.g0.u obj) throws com.dalmeria.sdk.g0.t {
        // Tag 1 with wire type 0 precedes the value; a zero width is left out entirely, which
        // matches the reader leaving width at its default 0.
        if (this.width != 0) {
            ((com.dalmeria.sdk.g0.s) obj).c(1, 0);
            ((com.dalmeria.sdk.g0.s) obj).e(this.width);
        }
        if (this.height != 0) {
            ((com.dalmeria.sdk.g0.s) obj).c(2, 0);
            ((com.dalmeria.sdk.g0.s) obj).e(this.height);
        }
        // c_3 is written last, after the known fields.
        this.c_3.a(obj);
    }

    @Override
    public final int b() {
        // b_3 equal to -1 means the size is not yet computed; once stored it is returned directly,
        // so a later change to width or height is not reflected.
        int n = this.b_3;
        if (n != -1) {
            return n;
        }
        n = 0;
        if (this.width != 0) {
            n = com.dalmeria.sdk.g0.u.a(1, this.width);
        }
        if (this.height != 0) {
            n = com.dalmeria.sdk.g0.u.a(2, this.height) + n;
        }
        return this.b_3 = this.c_3.b() + n;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Ads)) {
            return super.equals(o);
        }
        final Ads ads = (Ads)o;
        return this.width == ads.width && this.height == ads.height && this.c_3.equals(ads.c_3);
    }

    @Override
    public final int hashCode() {
        // 0 means not yet hashed, so a computed hash that happens to be 0 is recomputed on every
        // call.
        final int a = this.a;
        if (a != 0) {
            return a;
        }
        // The descriptor, then width, then height are folded in with the constants 779, 37, 53 and
        // 29, and c_3's hash is added last; equals compares the same width, height and c_3, so
        // equal messages hash alike.
        final int hash = (HashUtils.hash(HashUtils.hash(Descriptors.eventConfigType, 779, 37, 1, 53), this.width, 37, 2, 53) + this.height) * 29;
        return this.a = this.c_3.hashCode() + hash;
    }

    @Override
    public final com.dalmeria.sdk.g0.a i() {
        return new AdsBuilder();
    }

    @Override
    public final AdsBuilder f() {
        // The default instance gets a fresh builder; any other message is copied into one via
        // mergeFrom.
        if (this == Ads.DEFAULT_INSTANCE) {
            return new AdsBuilder();
        }
        return new AdsBuilder().mergeFrom(this);
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return Ads.DEFAULT_INSTANCE;
    }

    public Ads() {
    }

    /**
     * Reads tags until tag 0 or until the H2 declines one; a tag is field number times 8 plus wire
     * type, so 8 is field 1 and 16 is field 2, both varints.
     */
    public Ads(final com.dalmeria.sdk.g0.r input, final com.dalmeria.sdk.g0.w1 registry) throws com.dalmeria.sdk.g0.W1 {
        try {
            // A null registry fails before any input is read, so c_3 is not assigned in that case.
            if (registry == null) {
                throw new NullPointerException();
            }
            final H2 unknownFields = new H2();
            try {
                boolean done = false;
                while (!done) {
                    final int tag = input.s();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        // field 1, varint
                        this.width = input.j();
                    } else if (tag == 16) {
                        // field 2, varint
                        this.height = input.j();
                    } else if (!unknownFields.a(tag, input)) {
                        done = true;
                    }
                }
            } catch (com.dalmeria.sdk.g0.W1 e) {
                // Attaching this lets a caller such as AdsBuilder.a recover the fields read before
                // the failure.
                e.a = this;
                throw e;
            } catch (G2 e) {
                final com.dalmeria.sdk.g0.W1 wrapped = new com.dalmeria.sdk.g0.W1(e.getMessage());
                wrapped.a = this;
                throw wrapped;
            } catch (IOException e) {
                final com.dalmeria.sdk.g0.W1 wrapped = new com.dalmeria.sdk.g0.W1(e);
                wrapped.a = this;
                throw wrapped;
            } finally {
                // Runs on success and on failure, so even a partly read message carries what
                // unknownFields gathered.
                this.c_3 = unknownFields.c();
            }
        } catch (Throwable thrown) {
            // The caught object is rethrown unchanged, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    public Ads(final AdsBuilder builder) {
        super(builder);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
