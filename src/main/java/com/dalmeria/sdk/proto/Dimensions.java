/*
 * Holds a message with three int fields, width, height and depth, plus unknown fields kept in c_3.
 * a(u) writes the fields in order, skipping any that equal 0. b() computes the matching encoded
 * size and caches it in b_3. The reading constructor fills the fields from a reader and keeps
 * leftover fields as unknown ones. DimensionsBuilder, reached through f() and i(), yields changed
 * copies. Equality and the cached hash cover the three fields and the unknown fields.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.G2;
import com.dalmeria.sdk.g0.H2;
import com.dalmeria.sdk.g0.L2;
import com.dalmeria.sdk.config.HashUtils;

import java.io.IOException;

public final class Dimensions extends com.dalmeria.sdk.g0.Q1
{
    public int width;
    public int height;
    public int depth;
    /**
     * Caches the result of d(): -1 means not yet computed and 1 means initialized. A value of 0
     * would make d() return false. Both constructors start it at -1.
     */
    public byte memoizedIsInitialized;
    /**
     * Shared empty instance; f() compares against it by identity.
     */
    public static final Dimensions DEFAULT_INSTANCE = new Dimensions();
    /**
     * Assigned in the static block below. That block runs after DEFAULT_INSTANCE is created,
     * because static initializers run in textual order.
     */
    public static final GroupParser PARSER;
    
    @Override
    public final L2 a() {
        return c_3;
    }
    
    @Override
    public final com.dalmeria.sdk.g0.P1 l() {
        return Descriptors.companionFields.a(Dimensions.class, DimensionsBuilder.class);
    }
    
    @Override
    public final boolean d() {
        // There are no required fields to check, so the first call stores 1 and later calls return
        // true from the cache.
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
        // A zero field is not written, so a default Dimensions writes only its unknown fields.
        // Each written field is a c(number, 0) call followed by e(value).
        final int width = this.width;
        if (width != 0) {
            ((com.dalmeria.sdk.g0.s)u).c(1, 0);
            ((com.dalmeria.sdk.g0.s)u).e(width);
        }
        final int height = this.height;
        if (height != 0) {
            ((com.dalmeria.sdk.g0.s)u).c(2, 0);
            ((com.dalmeria.sdk.g0.s)u).e(height);
        }
        final int depth = this.depth;
        if (depth != 0) {
            ((com.dalmeria.sdk.g0.s)u).c(3, 0);
            ((com.dalmeria.sdk.g0.s)u).e(depth);
        }
        // Unknown fields are written last, after the known fields.
        this.c_3.a(u);
    }
    
    @Override
    public final int b() {
        // -1 marks a size that has not been computed yet; any other value is returned as it
        // stands.
        final int b_3 = super.b_3;
        if (b_3 != -1) {
            return b_3;
        }
        // Adds u.a(number, value) for each non-zero field, then the unknown fields' size. For
        // example, with only height set, the size is u.a(2, height) plus c_3.b().
        int a = 0;
        final int width = this.width;
        if (width != 0) {
            a = com.dalmeria.sdk.g0.u.a(1, width);
        }
        int n = a;
        final int height = this.height;
        if (height != 0) {
            n = a + com.dalmeria.sdk.g0.u.a(2, height);
        }
        int n2 = n;
        final int depth = this.depth;
        if (depth != 0) {
            n2 = n + com.dalmeria.sdk.g0.u.a(3, depth);
        }
        return super.b_3 = n2 + this.c_3.b();
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Dimensions)) {
            // An object of a different type falls back to the superclass comparison.
            return super.equals(o);
        }
        final Dimensions dimensions = (Dimensions)o;
        return this.width == dimensions.width && this.height == dimensions.height && this.depth == dimensions.depth && this.c_3.equals(dimensions.c_3);
    }
    
    @Override
    public final int hashCode() {
        // A stored 0 means the hash has not been computed, so it is computed here and stored in a.
        final int a = super.a;
        if (a != 0) {
            return a;
        }
        // Folds the descriptor and each field into the hash, then adds the unknown fields.
        return super.a = this.c_3.hashCode() + (HashUtils.hash(HashUtils.hash(HashUtils.hash(Descriptors.companionType, 779, 37, 1, 53), this.width, 37, 2, 53), this.height, 37, 3, 53) + this.depth) * 29;
    }
    
    @Override
    public final DimensionsBuilder f() {
        // The shared default yields an empty builder; any other instance is copied into a new
        // builder through mergeFrom.
        return (this == Dimensions.DEFAULT_INSTANCE) ? new DimensionsBuilder() : new DimensionsBuilder().mergeFrom(this);
    }
    
    @Override
    public final com.dalmeria.sdk.g0.a i() {
        // Starts from the default instance, so the returned builder is empty whatever this
        // instance holds.
        return Dimensions.DEFAULT_INSTANCE.f();
    }
    
    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return Dimensions.DEFAULT_INSTANCE;
    }
    
    public Dimensions() {
        this.memoizedIsInitialized = -1;
    }
    
    public Dimensions(final com.dalmeria.sdk.g0.r r, final com.dalmeria.sdk.g0.w1 w1) throws com.dalmeria.sdk.g0.W1 {
        this();
        try {
            // The getClass() call throws on a null w1; w1 is otherwise unused.
            w1.getClass();
            final H2 unknownFields = new H2();
            boolean done = false;
            try {
                // Reads tagged fields until the end tag or a field that cannot be kept.
                while (!done) {
                    // A tag of 0 ends the input. Tags 8, 16 and 24 carry width, height and depth,
                    // the same fields a(u) writes under numbers 1, 2 and 3.
                    final int tag = r.s();
                    if (tag == 0) {
                        done = true;
                        continue;
                    }
                    if (tag == 8) {
                        final int width = r.j();
                        this.width = width;
                        continue;
                    }
                    if (tag == 16) {
                        final int height = r.j();
                        this.height = height;
                        continue;
                    }
                    if (tag == 24) {
                        final int depth = r.j();
                        this.depth = depth;
                        continue;
                    }
                    // Any other tag goes to unknownFields.a, and reading stops when that call
                    // returns false.
                    if (unknownFields.a(tag, r)) {
                        continue;
                    }
                    done = true;
                }
            }
            catch (final com.dalmeria.sdk.g0.W1 invalid) {
                // Each failure is raised as a W1 whose a field points at this partly filled
                // instance, so a caller can still recover the fields read so far.
                invalid.a = this;
                throw invalid;
            }
            catch (final G2 uninitialized) {
                final com.dalmeria.sdk.g0.W1 wrapped = new com.dalmeria.sdk.g0.W1(uninitialized.getMessage());
                wrapped.a = this;
                throw wrapped;
            }
            catch (final IOException ex) {
                final com.dalmeria.sdk.g0.W1 wrapped = new com.dalmeria.sdk.g0.W1(ex);
                wrapped.a = this;
                throw wrapped;
            }
            finally {
                // Runs on success and on failure, so even a partly read instance carries the
                // unknown fields gathered before reading stopped.
                this.c_3 = unknownFields.c();
            }
        }
        catch (final Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    public Dimensions(final DimensionsBuilder dimensionsBuilder) {
        // Takes its field values from the builder; the initialized cache still starts as not
        // computed.
        super(dimensionsBuilder);
        this.memoizedIsInitialized = -1;
    }
    
    public static GroupParser parser() {
        return Dimensions.PARSER;
    }
    
    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    static {
        PARSER = new GroupParser();
    }
}
