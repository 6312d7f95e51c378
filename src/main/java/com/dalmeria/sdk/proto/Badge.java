/*
 * Represents a message that declares no fields of its own: the parsing constructor passes every
 * tag it reads to an H2, and writing, sizing, equality and hashing depend only on c_3. Size and
 * hash are cached in inherited fields after the first call. PayloadBuilder provides the mutable
 * copy through i and f. A parse failure attaches the partly read Badge to the thrown W1, with c_3
 * already set.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.G2;
import com.dalmeria.sdk.g0.H2;
import com.dalmeria.sdk.g0.L2;

import java.io.IOException;

public final class Badge extends com.dalmeria.sdk.g0.Q1
{
    /**
     * Shared empty instance; f() compares against it by identity and returns a fresh builder for
     * it.
     */
    public static final Badge DEFAULT_INSTANCE = new Badge();
    public static final PayloadParser2 PARSER = new PayloadParser2();
    // -1 unknown, 0 not initialized, 1 initialized
    public byte memoizedIsInitialized = -1;

    @Override
    public final L2 a() {
        return this.c_3;
    }

    @Override
    public final com.dalmeria.sdk.g0.P1 l() {
        return Descriptors.emptyBidFields.a(Badge.class, PayloadBuilder.class);
    }

    /**
     * No field is checked, so the first call records 1 and returns true.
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
    public final void a(final com.dalmeria.sdk.g0.u u) throws com.dalmeria.sdk.g0.t {
        this.c_3.a(u);
    }

    @Override
    public final int b() {
        // -1 marks a size not yet computed; the stored value is simply c_3.b().
        final int b_3 = this.b_3;
        if (b_3 != -1) {
            return b_3;
        }
        return this.b_3 = this.c_3.b();
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Badge)) {
            return super.equals(o);
        }
        final Badge badge = (Badge)o;
        return this.c_3.equals(badge.c_3);
    }

    @Override
    public final int hashCode() {
        // 0 marks no cached hash. The part 29 * (779 + descriptor hash) is the same for every
        // Badge, so two Badges differ in hash only through c_3.
        final int a = this.a;
        if (a != 0) {
            return a;
        }
        return this.a = 29 * (779 + Descriptors.emptyBidType.hashCode()) + this.c_3.hashCode();
    }

    @Override
    public final com.dalmeria.sdk.g0.a i() {
        return new PayloadBuilder();
    }

    @Override
    public final PayloadBuilder f() {
        if (this == Badge.DEFAULT_INSTANCE) {
            return new PayloadBuilder();
        }
        return new PayloadBuilder().mergeFrom(this);
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return Badge.DEFAULT_INSTANCE;
    }

    public Badge() {
    }

    public Badge(final com.dalmeria.sdk.g0.r input, final com.dalmeria.sdk.g0.w1 registry) throws com.dalmeria.sdk.g0.W1 {
        try {
            // A null registry fails before anything is read, leaving c_3 unassigned.
            if (registry == null) {
                throw new NullPointerException();
            }
            final H2 unknownFields = new H2();
            try {
                boolean done = false;
                while (!done) {
                    final int tag = input.s();
                    // tag 0 marks the end of input; every field is kept as unknown
                    if (tag == 0 || !unknownFields.a(tag, input)) {
                        done = true;
                    }
                }
            } catch (com.dalmeria.sdk.g0.W1 e) {
                // The partly read Badge travels on the exception so a builder can merge it.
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
                // Runs on every path past this point, so the partial object also has c_3.
                this.c_3 = unknownFields.c();
            }
        } catch (Throwable thrown) {
            // Rethrows the same object without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    public Badge(final PayloadBuilder builder) {
        super(builder);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
