/*
 * Holds four ints, width, height, depth and scale, which the parsing constructor reads from a
 * tagged binary stream and a(u) writes back under numbers 1 to 4; entries the constructor does not
 * know are kept in c_3 and written after them. b() and hashCode() cache their results in b_3 and
 * a, and d() memoizes its answer in memoizedFlag. Builders come from f() or i() as
 * CacheOptionsBuilder, and defaultInstance is the shared empty value that e() returns.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.G2;
import com.dalmeria.sdk.g0.H2;
import com.dalmeria.sdk.g0.L2;
import com.dalmeria.sdk.g0.Q1;
import com.dalmeria.sdk.g0.W1;
import com.dalmeria.sdk.config.HashUtils;

import java.io.IOException;

public final class Metrics2 extends Q1 {
    public static final Metrics2 defaultInstance = new Metrics2();
    public static final PhotoParser PARSER = new PhotoParser();
    /**
     * Memo for d(): it is -1 until the first call and 1 afterwards, and no code here stores 0.
     */
    public byte memoizedFlag = -1;

    public int height;
    public int scale;
    public int width;
    public int depth;

    public Metrics2() {
    }

    /**
     * Loops until it reads tag 0 or until unknownFields.a returns false. Each case value is the
     * field number that a(u) uses, shifted left three bits with the low bits 0, so height, written
     * as number 2, comes back as tag 16. A repeated tag overwrites the earlier value.
     */
    public Metrics2(com.dalmeria.sdk.g0.r input, com.dalmeria.sdk.g0.w1 extensionRegistry) throws W1 {
        try {
            // Throws NullPointerException for a null extensionRegistry before any input is read.
            extensionRegistry.getClass();
            H2 unknownFields = new H2();
            boolean done = false;

            try {
                while(!done) {
                    int tag = input.s();
                    switch(tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        this.width = input.j();
                        break;
                    case 16:
                        this.height = input.j();
                        break;
                    case 24:
                        this.depth = input.j();
                        break;
                    case 32:
                        this.scale = input.j();
                        break;
                    default:
                        if(!unknownFields.a(tag, input)) {
                            done = true;
                        }
                    }
                }
            } catch (W1 e) {
                // The partly filled message travels on the exception, and the G2 and IOException
                // branches wrap their cause in a W1 and attach it the same way.
                e.a = this;
                throw e;
            } catch (G2 e) {
                W1 wrapped = new W1(e.getMessage());
                wrapped.a = this;
                throw wrapped;
            } catch (IOException e) {
                W1 wrapped = new W1(e);
                wrapped.a = this;
                throw wrapped;
            } finally {
                // Runs on failure too, so a partly read message carried by a W1 already has c_3
                // set.
                this.c_3 = unknownFields.c();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Metrics2(CacheOptionsBuilder builder) {
        super(builder);
    }

    @Override
    public final L2 a() {
        return this.c_3;
    }

    @Override
    public final com.dalmeria.sdk.g0.P1 l() {
        return Descriptors.cacheFields.a(Metrics2.class, CacheOptionsBuilder.class);
    }

    @Override
    public final boolean d() {
        byte isInitialized = this.memoizedFlag;
        if(isInitialized == 1) {
            return true;
        } else if(isInitialized == 0) {
            return false;
        } else {
            this.memoizedFlag = 1;
            return true;
        }
    }

    @Override
    public final void a(com.dalmeria.sdk.g0.u output) throws com.dalmeria.sdk.g0.t {
        // A zero field writes nothing, and b() skips exactly the same cases, so the measured size
        // matches the bytes written.
        if(this.width != 0) {
            com.dalmeria.sdk.g0.s encoder = (com.dalmeria.sdk.g0.s) output;
            encoder.c(1, 0);
            encoder.e(this.width);
        }

        if(this.height != 0) {
            com.dalmeria.sdk.g0.s encoder = (com.dalmeria.sdk.g0.s) output;
            encoder.c(2, 0);
            encoder.e(this.height);
        }

        if(this.depth != 0) {
            com.dalmeria.sdk.g0.s encoder = (com.dalmeria.sdk.g0.s) output;
            encoder.c(3, 0);
            encoder.e(this.depth);
        }

        if(this.scale != 0) {
            com.dalmeria.sdk.g0.s encoder = (com.dalmeria.sdk.g0.s) output;
            encoder.c(4, 0);
            encoder.e(this.scale);
        }

        this.c_3.a(output);
    }

    @Override
    public final int b() {
        // A value of -1 in b_3 means the size is not yet computed. Nothing in this class resets
        // it, so a size cached before a public field changes is still returned.
        int size = this.b_3;
        if(size != -1) {
            return size;
        } else {
            size = 0;
            if(this.width != 0) {
                size = com.dalmeria.sdk.g0.u.a(1, this.width);
            }

            if(this.height != 0) {
                size += com.dalmeria.sdk.g0.u.a(2, this.height);
            }

            if(this.depth != 0) {
                size += com.dalmeria.sdk.g0.u.a(3, this.depth);
            }

            if(this.scale != 0) {
                size += com.dalmeria.sdk.g0.u.a(4, this.scale);
            }

            return this.b_3 = this.c_3.b() + size;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if(obj == this) {
            return true;
        } else if(!(obj instanceof Metrics2)) {
            return super.equals(obj);
        } else {
            Metrics2 other = (Metrics2)obj;
            if(this.width != other.width) {
                return false;
            } else if(this.height != other.height) {
                return false;
            } else if(this.depth != other.depth) {
                return false;
            } else {
                if(this.scale != other.scale) {
                    return false;
                }

                return this.c_3.equals(other.c_3);
            }
        }
    }

    @Override
    public final int hashCode() {
        // A value of 0 in a means the hash is not computed, so a hash that works out to 0 is
        // rebuilt on every call. Scale is folded in last: a running 10 with scale 3 gives (10 + 3)
        // * 29 = 377, and c_3's hash is then added.
        int stored = this.a;
        if(stored != 0) {
            return stored;
        } else {
            int code = HashUtils.hash(Descriptors.cacheType, 779, 37, 1, 53);
            code = HashUtils.hash(code, this.width, 37, 2, 53);
            code = HashUtils.hash(code, this.height, 37, 3, 53);
            code = HashUtils.hash(code, this.depth, 37, 4, 53);

            code = (code + this.scale) * 29;
            return this.a = this.c_3.hashCode() + code;
        }
    }

    @Override
    public final com.dalmeria.sdk.g0.a i() {
        return new CacheOptionsBuilder();
    }

    @Override
    public final CacheOptionsBuilder f() {
        if(this == defaultInstance) {
            return new CacheOptionsBuilder();
        }

        return new CacheOptionsBuilder().mergeFrom(this);
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return defaultInstance;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}
