/*
 * Holds an int priority and a text string for a TokenInfo message. a(TokenInfo) merges a nonzero
 * code and a nonempty message into the builder, and a(input, registry) parses a TokenInfo with
 * TokenInfo.parser before merging it. j(), i() and c() copy priority_ into code and text_ into
 * message of a new TokenInfo; i() and c() also throw unless result.d() holds.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;

public final class LabelBuilder extends com.dalmeria.sdk.g0.A1 {
    public int priority_;
    /**
     * Starting at the empty string means a fresh builder produces an empty message, not null.
     */
    public String text_ = "";

    @Override
    public final com.dalmeria.sdk.g0.P1 m() {
        return Descriptors.pathFields.a(TokenInfo.class, LabelBuilder.class);
    }

    @Override
    public final com.dalmeria.sdk.descriptor.MessageType g() {
        return Descriptors.pathType;
    }

    public final LabelBuilder a(TokenInfo tokeninfo) {
        if (tokeninfo == TokenInfo.defaultInstance) {
            return this;
        }
        int code = tokeninfo.code;
        // A zero code leaves priority_ as it is, so priority_ cannot be cleared to zero by
        // merging.
        if (code != 0) {
            priority_ = code;
            o();
        }
        // the message may still hold encoded bytes and is decoded on first access
        String message = tokeninfo.message;
        if (!(message instanceof String)) {
            // The decoded string is stored back on the source TokenInfo, so the merge changes its
            // argument and later reads find a String.
            tokeninfo.message = message = ((com.dalmeria.sdk.g0.o) (Object) message).d();
        }
        if (!message.isEmpty()) {
            // Reads the field again rather than the local; at this point both hold the same
            // decoded value.
            text_ = tokeninfo.message;
            o();
        }
        c(tokeninfo.c_3);
        o();
        return this;
    }

    @Override
    public final boolean d() {
        return true;
    }

    @Override
    public final LabelBuilder a(com.dalmeria.sdk.g0.r input, com.dalmeria.sdk.g0.w1 registry) {
        TokenInfo tokeninfo = null;
        try {
            tokeninfo = (TokenInfo) TokenInfo.parser.a(input, registry);
        } catch (com.dalmeria.sdk.g0.W1 invalid) {
            // The partly parsed TokenInfo is kept so the finally block merges it before the
            // exception propagates; a message parsed without error is merged the same way.
            tokeninfo = (TokenInfo) invalid.a;
            throw sneakyThrow(invalid.a());
        } finally {
            if (tokeninfo != null) {
                a(tokeninfo);
            }
        }
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.A1 d(L2 fields) {
        this.b = fields;
        o();
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(L2 fields) {
        return (LabelBuilder) c(fields);
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.c other) {
        if (other instanceof TokenInfo) {
            // A TokenInfo goes to the field-by-field merge; other messages use the base class's a.
            return a((TokenInfo) other);
        }
        super.a(other);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(L2 fields) {
        this.b = fields;
        o();
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.k1 field, Object value) {
        // Looks up the accessor for field in the table from Descriptors.pathFields and passes it
        // this builder and value; b below does the same through the accessor's b.
        com.dalmeria.sdk.g0.P1.a(Descriptors.pathFields.a(TokenInfo.class, LabelBuilder.class), field).a(this, value);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.k1 field, Object value) {
        com.dalmeria.sdk.g0.P1.a(Descriptors.pathFields.a(TokenInfo.class, LabelBuilder.class), field).b(this, value);
        return this;
    }

    @Override
    public final TokenInfo j() {
        TokenInfo tokeninfo = new TokenInfo(this);
        TokenInfo result = tokeninfo;
        tokeninfo.code = priority_;
        tokeninfo.message = text_;
        n();
        return tokeninfo;
    }

    @Override
    public final com.dalmeria.sdk.g0.c i() {
        TokenInfo tokeninfo = new TokenInfo(this);
        TokenInfo result = tokeninfo;
        tokeninfo.code = priority_;
        tokeninfo.message = text_;
        n();
        // Builds the same message as j(), then throws what g0.a.c builds if result.d() is false.
        if (result.d()) {
            return result;
        }
        throw com.dalmeria.sdk.g0.a.c(result);
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.c other) {
        if (other instanceof TokenInfo) {
            return a((TokenInfo) other);
        }
        super.a(other);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.d2 c() {
        TokenInfo tokeninfo = new TokenInfo(this);
        TokenInfo result = tokeninfo;
        tokeninfo.code = priority_;
        tokeninfo.message = text_;
        n();
        if (result.d()) {
            return result;
        }
        throw com.dalmeria.sdk.g0.a.c(result);
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return TokenInfo.defaultInstance;
    }

    @Override
    public final Object clone() {
        return (LabelBuilder) k();
    }

    public LabelBuilder() {
        super(null);
        TokenInfo tokeninfo = TokenInfo.defaultInstance;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
