/*
 * Holds an int code and a string message for a tagged binary stream, numbered 1 and 2 in a(u) and
 * b(), and c_3 holds unknown entries that are written after them. b() and hashCode() cache their
 * results in b_3 and a, d() memoizes in initialized, and builders come from f() or i() as
 * LabelBuilder.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;
import com.dalmeria.sdk.g0.Q1;
import com.dalmeria.sdk.config.HashUtils;

public final class TokenInfo extends Q1 {
    public static final TokenInfo defaultInstance = new TokenInfo();
    public static final TagParser parser = new TagParser();
    public int code;
    public volatile String message;
    /**
     * Memo for d(): it is -1 until the first call and 1 afterwards, and no code here stores 0.
     */
    public byte initialized = -1;

    /**
     * Only this constructor sets message to an empty string; TokenInfo(LabelBuilder) leaves it
     * unassigned here.
     */
    public TokenInfo() {
        this.message    = "";
    }

    public TokenInfo(LabelBuilder builder) {
        super(builder);
    }

    @Override
    public final L2 a() {
        return this.c_3;
    }

    @Override
    public final com.dalmeria.sdk.g0.P1 l() {
        return Descriptors.pathFields.a(TokenInfo.class, LabelBuilder.class);
    }

    @Override
    public final LabelBuilder f() {
        // This is an identity check: only the shared defaultInstance gets a bare builder. Every
        // other instance, even one equal to it, is copied in through a(TokenInfo).
        return this == defaultInstance ? new LabelBuilder() : (new LabelBuilder()).a(this);
    }

    @Override
    public final com.dalmeria.sdk.g0.a i() {
        return defaultInstance.f();
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return defaultInstance;
    }

    @Override
    public final boolean d() {
        byte initialized = this.initialized;
        if(initialized == 1) {
            return true;
        } else if(initialized == 0) {
            return false;
        } else {
            this.initialized = 1;
            return true;
        }
    }

    @Override
    public final void a(com.dalmeria.sdk.g0.u output) throws com.dalmeria.sdk.g0.t {
        // A code of 0, or a message for which Q1.b is true, writes nothing. b() skips exactly the
        // same cases, so the measured size matches the output.
        if(this.code != 0) {
            com.dalmeria.sdk.g0.s encoder = (com.dalmeria.sdk.g0.s) output;
            encoder.c(1, 0);
            encoder.e(this.code);
        }

        if(!Q1.b(this.message)) {
            Q1.a(output, 2, this.message);
        }

        this.c_3.a(output);
    }

    @Override
    public final int b() {
        // A value of -1 in b_3 means the size is not yet computed, and nothing in this class
        // resets it after a field changes.
        int size = this.b_3;
        if(size != -1) {
            return size;
        } else {
            size = 0;
            if(this.code != 0) {
                size = com.dalmeria.sdk.g0.u.a(1, this.code);
            }

            if(!Q1.b(this.message)) {
                size += Q1.a(2, this.message);
            }

            return this.b_3 = this.c_3.b() + size;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if(obj == this) {
            return true;
        } else if(!(obj instanceof TokenInfo)) {
            return super.equals(obj);
        } else {
            TokenInfo other = (TokenInfo)obj;
            if(this.code != other.code) {
                return false;
            } else {
                if(!(this.message instanceof String)) {
                    this.message = ((com.dalmeria.sdk.g0.o)(Object)this.message).d();
                }

                if(!(other.message instanceof String)) {
                    other.message = ((com.dalmeria.sdk.g0.o)(Object)other.message).d();
                }

                return !this.message.equals(other.message) ? false : this.c_3.equals(other.c_3);
            }
        }
    }

    @Override
    public final int hashCode() {
        // A value of 0 in a means the hash is not computed. The message hash is folded in last: 4
        // added to a running 1 gives (4 + 1) * 29 = 145, and c_3's hash is then added.
        int hash = this.a;
        if(hash != 0) {
            return hash;
        } else {
            hash = HashUtils.hash(Descriptors.pathType, 779, 37, 1, 53);
            hash = HashUtils.hash(hash, this.code, 37, 2, 53);
            if(!(this.message instanceof String)) {
                this.message = ((com.dalmeria.sdk.g0.o)(Object)this.message).d();
            }

            hash = (this.message.hashCode() + hash) * 29;
            return this.a = this.c_3.hashCode() + hash;
        }
    }

    public static TagParser getParser() {
        return parser;
    }

}
