/*
 * Builds SessionInfo messages from five int fields and two string fields. Merging from a
 * SessionInfo copies only nonzero ints and nonempty strings, and first decodes any string that is
 * still encoded. Parsing a stream with SessionInfo.PARSER ends in the same merge. j() alone copies
 * the fields into a new message; i() and c() call j() and then require sessioninfo.d() to hold.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;

/**
 * Builder for SessionInfo. Each field here is copied one-to-one, in declaration order, into
 * SessionInfo's fields 1 to 7 (index_ to versionCode, size_ to buildNumber, limit_ to flags,
 * offset_ to retryCount, timeout_ to timeout, title_ to token, token_ to deviceId), so a new field
 * must be added to j() and to the merge in a(SessionInfo).
 */
public final class PageOptionsBuilder extends com.dalmeria.sdk.g0.A1 {
    public int index_;
    public int size_;
    public int limit_;
    public int offset_;
    public int timeout_;
    /**
     * title_ and token_ start as empty strings, so j() on a fresh builder sets token and deviceId
     * to "" rather than null.
     */
    public String title_ = "";
    public String token_ = "";

    @Override
    public final com.dalmeria.sdk.g0.P1 m() {
        return Descriptors.redirectDurationFields.a(SessionInfo.class, PageOptionsBuilder.class);
    }

    @Override
    public final com.dalmeria.sdk.descriptor.MessageType g() {
        return Descriptors.redirectDurationType;
    }

    @Override
    public final SessionInfo j() {
        // i() and c() both call this method, so the field copy here is the only one to keep in
        // step with a(SessionInfo).
        SessionInfo sessioninfo = new SessionInfo(this);
        SessionInfo result = sessioninfo;
        sessioninfo.versionCode = index_;
        sessioninfo.buildNumber = size_;
        sessioninfo.flags = limit_;
        sessioninfo.retryCount = offset_;
        sessioninfo.timeout = timeout_;
        sessioninfo.token = title_;
        sessioninfo.deviceId = token_;
        n();
        return sessioninfo;
    }

    public final PageOptionsBuilder a(SessionInfo sessioninfo) {
        // Identity check: only the shared default instance returns early, while any other
        // SessionInfo, even an all-default one, runs the steps below.
        if (sessioninfo == SessionInfo.defaultInstance) {
            return this;
        }
        int index = sessioninfo.versionCode;
        // Each int is copied only when nonzero: merging versionCode 0 and timeout 30 into a
        // builder with index_ 4 leaves index_ at 4 and sets timeout_ to 30.
        if (index != 0) {
            index_ = index;
            o();
        }
        int size = sessioninfo.buildNumber;
        if (size != 0) {
            size_ = size;
            o();
        }
        int limit = sessioninfo.flags;
        if (limit != 0) {
            limit_ = limit;
            o();
        }
        int offset = sessioninfo.retryCount;
        if (offset != 0) {
            offset_ = offset;
            o();
        }
        int timeout = sessioninfo.timeout;
        if (timeout != 0) {
            timeout_ = timeout;
            o();
        }
        // string fields may still hold encoded bytes and are decoded on first access
        String title = sessioninfo.token;
        if (!(title instanceof String)) {
            // The decoded string replaces the encoded value on the source SessionInfo, so the
            // merge changes its argument.
            sessioninfo.token = title = ((com.dalmeria.sdk.g0.o) (Object) title).d();
        }
        // An empty token leaves title_ unchanged, so merging cannot clear a string that is already
        // set.
        if (!title.isEmpty()) {
            title_ = sessioninfo.token;
            o();
        }
        String token = sessioninfo.deviceId;
        if (!(token instanceof String)) {
            sessioninfo.deviceId = token = ((com.dalmeria.sdk.g0.o) (Object) token).d();
        }
        if (!token.isEmpty()) {
            token_ = sessioninfo.deviceId;
            o();
        }
        // Runs on every merge past the default check, whether or not any field was copied.
        c(sessioninfo.c_3);
        o();
        return this;
    }

    @Override
    public final boolean d() {
        return true;
    }

    @Override
    public final PageOptionsBuilder a(com.dalmeria.sdk.g0.r input, com.dalmeria.sdk.g0.w1 registry) {
        SessionInfo sessioninfo = null;
        try {
            sessioninfo = (SessionInfo) SessionInfo.PARSER.a(input, registry);
        } catch (com.dalmeria.sdk.g0.W1 invalid) {
            // The partial message from the exception is kept so the finally block merges it before
            // the exception is rethrown unchecked.
            sessioninfo = (SessionInfo) invalid.a;
            throw sneakyThrow(invalid.a());
        } finally {
            if (sessioninfo != null) {
                a(sessioninfo);
            }
        }
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.A1 d(L2 fields) {
        // d(L2) and b(L2) replace this.b directly; a(L2) instead passes the fields to c.
        this.b = fields;
        o();
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(L2 fields) {
        return (PageOptionsBuilder) c(fields);
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.c other) {
        if (other instanceof SessionInfo) {
            // Only a SessionInfo takes the field-by-field merge; any other message is handed to
            // the base class's a.
            return a((SessionInfo) other);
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
        com.dalmeria.sdk.g0.P1.a(Descriptors.redirectDurationFields.a(SessionInfo.class, PageOptionsBuilder.class), field).a(this, value);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.k1 field, Object value) {
        com.dalmeria.sdk.g0.P1.a(Descriptors.redirectDurationFields.a(SessionInfo.class, PageOptionsBuilder.class), field).b(this, value);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.c i() {
        // Builds through j() and then throws what g0.a.c builds from the message if
        // sessioninfo.d() is false.
        SessionInfo sessioninfo = j();
        if (sessioninfo.d()) {
            return sessioninfo;
        }
        throw com.dalmeria.sdk.g0.a.c(sessioninfo);
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.c other) {
        if (other instanceof SessionInfo) {
            return a((SessionInfo) other);
        }
        super.a(other);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.d2 c() {
        SessionInfo sessioninfo = j();
        if (sessioninfo.d()) {
            return sessioninfo;
        }
        throw com.dalmeria.sdk.g0.a.c(sessioninfo);
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return SessionInfo.defaultInstance;
    }

    @Override
    public final Object clone() {
        return (PageOptionsBuilder) k();
    }

    public PageOptionsBuilder() {
        super(null);
        SessionInfo sessioninfo = SessionInfo.defaultInstance;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
