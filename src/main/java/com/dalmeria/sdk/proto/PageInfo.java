/*
 * Holds three ints, major, minor and patch, and reads, writes, sizes, compares and hashes them,
 * with other data kept in c_3. The parsing constructor fills the fields from an r stream, a(u)
 * writes nonzero fields as numbers 1 to 3, and b() sums the same terms and caches the total in
 * b_3. equals and hashCode both cover the three ints and c_3, and hashCode caches in field a.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.G2;
import com.dalmeria.sdk.g0.H2;
import com.dalmeria.sdk.g0.L2;
import com.dalmeria.sdk.g0.Q1;
import com.dalmeria.sdk.g0.W1;
import com.dalmeria.sdk.g0.u;
import com.dalmeria.sdk.config.HashUtils;

import java.io.IOException;

public final class PageInfo extends Q1 {
    public static final PageInfo DEFAULT_INSTANCE = new PageInfo();
    public static final ParserFactory PARSER = new ParserFactory();

    public int major;
    public int minor;
    public int patch;

    @Override
    public final L2 a() {
        return this.c_3;
    }

    @Override
    public final com.dalmeria.sdk.g0.P1 l() {
        return Descriptors.configRetryFields.a(PageInfo.class, ImpressionEventBuilder.class);
    }

    public byte memoizedIsInitialized = -1;

    @Override
    public final boolean d() {
        // -1 marks unchecked; the first call stores 1 and later calls return it, since no field is
        // required.
        byte state = this.memoizedIsInitialized;
        if (state == 1) return true;
        if (state == 0) return false;

        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final void a(com.dalmeria.sdk.g0.u output) throws com.dalmeria.sdk.g0.t {
        com.dalmeria.sdk.g0.s stream;
        // Zero fields are skipped: major 2, minor 0, patch 5 writes fields 1 and 3 only, each as
        // c(number, 0) then e(value), before c_3.
        if (this.major != 0) {
            int fieldNumber = 1;
            com.dalmeria.sdk.g0.s tagStream;
            (tagStream = (stream = ((com.dalmeria.sdk.g0.s) output))).c(fieldNumber, 0);
            tagStream.e(this.major);
        }

        if (this.minor != 0) {
            stream = (com.dalmeria.sdk.g0.s) output;
            ((com.dalmeria.sdk.g0.s) stream).c(2, 0);
            stream.e(this.minor);
        }

        if (this.patch != 0) {
            stream = (com.dalmeria.sdk.g0.s) output;
            ((com.dalmeria.sdk.g0.s) stream).c(3, 0);
            stream.e(this.patch);
        }

        this.c_3.a(output);
    }

    @Override
    public final int b() {
        // -1 means uncomputed; the sum below must keep the same skip conditions as a(u) so the
        // cached size matches the bytes written.
        int size = this.b_3;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (this.major != 0) {
            size = 0 + u.a(1, this.major);
        }

        if (this.minor != 0) {
            size += u.a(2, this.minor);
        }

        if (this.patch != 0) {
            size += u.a(3, this.patch);
        }

        size += this.c_3.b();
        this.b_3 = size;
        return size;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof PageInfo)) {
            return super.equals(o);
        }

        // Ints are compared first and c_3 last, so a field mismatch returns before c_3.equals
        // runs.
        if (this.major != ((PageInfo) o).major) {
            return false;
        }

        if (this.minor != ((PageInfo) o).minor) {
            return false;
        }

        if (this.patch != ((PageInfo) o).patch) {
            return false;
        }

        return this.c_3.equals(((PageInfo) o).c_3);
    }

    @Override
    public final int hashCode() {
        // A hash of 0 looks the same as one not yet computed, so such a hash is rebuilt on every
        // call.
        int hash = this.a;
        if (hash != 0) {
            return hash;
        }

        // major and minor go through HashUtils.hash after the descriptor seed, while patch is
        // added directly: with hash 10, patch 2 and c_3.hashCode() 0, the result is (10 + 2) * 29
        // = 348.
        hash = HashUtils.hash(HashUtils.hash(HashUtils.hash(Descriptors.configRetryType, 779, 37,
                1, 53), this.major, 37, 2, 53), this.minor, 37, 3, 53);
        hash = this.c_3.hashCode() + (hash + this.patch) * 29;
        this.a = hash;
        return hash;
    }

    @Override
    public final com.dalmeria.sdk.g0.a i() {
        // Returns a new empty builder directly, the same result f() gives for the default
        // instance.
        return new ImpressionEventBuilder();
    }

    @Override
    public final ImpressionEventBuilder f() {
        return this == PageInfo.DEFAULT_INSTANCE ? new ImpressionEventBuilder() :
                new ImpressionEventBuilder().mergeFrom(this);
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return DEFAULT_INSTANCE;
    }

    public PageInfo() {
        super();
    }

    public PageInfo(final ImpressionEventBuilder builder) {
        super(builder);
    }

    public PageInfo(final com.dalmeria.sdk.g0.r input, final com.dalmeria.sdk.g0.w1 extensionRegistry) throws W1 {
        super();
        // Throws NullPointerException for a null registry before any input is read.
        extensionRegistry.getClass();
        H2 unknownFieldsBuilder = new H2();
        try {
            int done = 0;
            // Tag 0, or a tag that H2.a declines, stops the loop; each recognized tag overwrites
            // its field, so a repeated tag keeps the last value.
            while (done == 0) {
                int tag = input.s();
                switch (tag) {
                    case 0: {
                        done = 1;
                        continue;
                    }
                    case 8: {
                        this.major = input.j();
                        continue;
                    }
                    case 16: {
                        this.minor = input.j();
                        continue;
                    }
                    case 24: {
                        this.patch = input.j();
                        continue;
                    }
                }

                if (!unknownFieldsBuilder.a(tag, input)) {
                    done = 1;
                }
            }
        } catch (W1 exc) {
            exc.a = this;
            throw exc;
        } catch (G2 uninitialized) {
            W1 wrapped = new W1(uninitialized.getMessage());
            wrapped.a = this;
            throw wrapped;
        } catch (IOException ioError) {
            W1 wrapped = new W1(ioError);
            wrapped.a = this;
            throw wrapped;
        } finally {
            this.c_3 = unknownFieldsBuilder.c();
        }
    }
}
