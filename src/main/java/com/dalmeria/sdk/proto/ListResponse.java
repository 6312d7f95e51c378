package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.G2;
import com.dalmeria.sdk.g0.H2;
import com.dalmeria.sdk.g0.L2;

import java.io.IOException;

/**
 * The report's "Init" payload (EventReport field 10, the reportCost type). No code reads or writes
 * a field of it, so it declares none: every field read stays in c_3 and is written back unchanged.
 * It is parsed by its own constructor, which ListResponseParser calls.
 */
public final class ListResponse extends com.dalmeria.sdk.g0.Q1 {
    public static final ListResponse DEFAULT_INSTANCE = new ListResponse();
    public static final ListResponseParser PARSER = new ListResponseParser();
    /**
     * -1 means d() has not run yet.
     */
    public byte memoizedIsInitialized = -1;

    public ListResponse() {
    }

    public ListResponse(LocationBuilder builder) {
        super(builder);
    }

    /**
     * Reads until tag 0 or until the unknown-field set declines a tag. A failure carries this
     * partly read message in the thrown W1, which leaves without a throws clause.
     */
    public ListResponse(com.dalmeria.sdk.g0.r input, com.dalmeria.sdk.g0.w1 extensionRegistry) {
        this();
        try {
            extensionRegistry.getClass();
            H2 unknownFields = new H2();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.s();
                    if (tag == 0 || !unknownFields.a(tag, input)) {
                        done = true;
                    }
                }
            } catch (com.dalmeria.sdk.g0.W1 e) {
                e.a = this;
                throw e;
            } catch (G2 e) {
                com.dalmeria.sdk.g0.W1 wrapped = new com.dalmeria.sdk.g0.W1(e.getMessage());
                wrapped.a = this;
                throw wrapped;
            } catch (IOException e) {
                com.dalmeria.sdk.g0.W1 wrapped = new com.dalmeria.sdk.g0.W1(e);
                wrapped.a = this;
                throw wrapped;
            } finally {
                this.c_3 = unknownFields.c();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final L2 a() {
        return c_3;
    }

    @Override
    public final com.dalmeria.sdk.g0.P1 l() {
        return Descriptors.reportCostFields.a(ListResponse.class, LocationBuilder.class);
    }

    @Override
    public final boolean d() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void a(com.dalmeria.sdk.g0.u output) throws com.dalmeria.sdk.g0.t {
        c_3.a(output);
    }

    @Override
    public final int b() {
        int size = b_3;
        if (size != -1) return size;
        size = c_3.b();
        b_3 = size;
        return size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ListResponse)) {
            return super.equals(obj);
        }
        return c_3.equals(((ListResponse) obj).c_3);
    }

    @Override
    public final int hashCode() {
        if (a != 0) {
            return a;
        }
        a = (Descriptors.reportCostType.hashCode() + 779) * 29 + c_3.hashCode();
        return a;
    }

    @Override
    public final LocationBuilder f() {
        return this == DEFAULT_INSTANCE ? new LocationBuilder() : new LocationBuilder().mergeFrom(this);
    }

    @Override
    public final com.dalmeria.sdk.g0.a i() {
        return DEFAULT_INSTANCE.f();
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return DEFAULT_INSTANCE;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
