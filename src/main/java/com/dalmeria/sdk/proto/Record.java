/*
 * Record is a message with text fields host, path, method and token, int fields status and code,
 * and a long timestamp, plus unknown-field data held in c_3. a(u) writes each field that holds a
 * non-default value under its number 1 to 7, then c_3, and b() computes the matching byte size
 * once and caches it in b_3. equals compares field by field, hashCode caches its result in a, and
 * f() turns an instance into a ProfileBuilder. defaultInstance is the shared empty value that f(),
 * i() and e() build on.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;

import java.nio.charset.Charset;

public final class Record extends com.dalmeria.sdk.g0.Q1 {
    /**
     * The four text fields start as empty strings rather than null, because equals and hashCode
     * call methods on them directly.
     */
    public Record() {
         host ="";
         path ="";
         method ="";
         token ="";
    }

    public Record(ProfileBuilder builder) {
        super(builder);
    }


    @Override
    public final L2 a() {
        return c_3;
    }

    @Override
    public final com.dalmeria.sdk.g0.P1 l() {
        // The field accessor comes from Descriptors.appInfoFields, keyed by both the message class
        // and its builder class.
        return Descriptors.appInfoFields.a(Record.class, ProfileBuilder.class);
    }


    /**
     * f() and i() check for this shared instance to start an empty builder instead of copying one.
     */
    public static final Record defaultInstance = new Record();

    public volatile String host;

    public volatile String path;

    public volatile String method;

    public int status;

    public int code;

    public volatile String token;

    public long timestamp;

    /**
     * A value of -1 means the check has not run yet, 1 means it passed and 0 means it failed; d()
     * stores its answer here.
     */
    public byte initialized = -1;

    @Override
    public final boolean d() {
        // The field is read into a local once, so both tests see the same value.
        byte isInitialized = initialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // No field is checked before the result is marked, so the first call on a fresh instance
        // stores 1 and returns true.
        initialized = (byte) 1;
        return true;
    }

    @Override
    public final void a(com.dalmeria.sdk.g0.u output)
            throws com.dalmeria.sdk.g0.t {
        if (!com.dalmeria.sdk.g0.Q1.b(host)) {
            com.dalmeria.sdk.g0.Q1.a(output, 1, host);
        }
        if (!com.dalmeria.sdk.g0.Q1.b(path)) {
            com.dalmeria.sdk.g0.Q1.a(output, 2, path);
        }
        if (!com.dalmeria.sdk.g0.Q1.b(method)) {
            com.dalmeria.sdk.g0.Q1.a(output, 3, method);
        }
        if (status != 0) {
            // The output is cast to s for the numeric fields, so callers must pass an s or get a
            // ClassCastException.
            com.dalmeria.sdk.g0.s stream = (com.dalmeria.sdk.g0.s) output;
            stream.c(4, 0);
            stream.e(status);
        }
        if (code != 0) {
            com.dalmeria.sdk.g0.s stream = (com.dalmeria.sdk.g0.s) output;
            stream.c(5, 0);
            stream.e(code);
        }
        if (!com.dalmeria.sdk.g0.Q1.b(token)) {
            com.dalmeria.sdk.g0.Q1.a(output, 6, token);
        }
        if (timestamp != 0L) {
            com.dalmeria.sdk.g0.s stream = (com.dalmeria.sdk.g0.s) output;
            stream.c(7, 0);
            stream.c(timestamp);
        }
        // Unknown-field data goes after all seven known fields.
        c_3.a(output);
    }

    @Override
    public final int b() {
        // A value of -1 means no size is cached yet; once stored, later calls return the cached
        // size even if fields have changed since.
        int size = b_3;
        if (size != -1) return size;

        size = 0;
        if (!com.dalmeria.sdk.g0.Q1.b(host)) {
            size += com.dalmeria.sdk.g0.Q1.a(1, host);
        }
        if (!com.dalmeria.sdk.g0.Q1.b(path)) {
            size += com.dalmeria.sdk.g0.Q1.a(2, path);
        }
        if (!com.dalmeria.sdk.g0.Q1.b(method)) {
            size += com.dalmeria.sdk.g0.Q1.a(3, method);
        }
        if (status != 0) {
            size += com.dalmeria.sdk.g0.u
                    .a(4, status);
        }
        if (code != 0) {
            size += com.dalmeria.sdk.g0.u
                    .a(5, code);
        }
        if (!com.dalmeria.sdk.g0.Q1.b(token)) {
            size += com.dalmeria.sdk.g0.Q1.a(6, token);
        }
        if (timestamp != 0L) {
            // The timestamp size adds the number part, u.b(7), to the value part, u.a(timestamp),
            // while status and code use the two-argument u.a.
            size += com.dalmeria.sdk.g0.u.b(7)
                    + com.dalmeria.sdk.g0.u.a(timestamp);
        }
        size += c_3.b();
        b_3 = size;
        return size;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Record)) {
            // Objects that are not Records fall back to the superclass equality.
            return super.equals(obj);
        }
        Record other = (Record) obj;

        String host = this.host;
        if (!(host instanceof String)) {
            this.host = host = ((com.dalmeria.sdk.g0.o) (Object) host).d();
        }
        String otherHost = other.host;
        if (!(otherHost instanceof String)) {
            other.host = otherHost = ((com.dalmeria.sdk.g0.o) (Object) otherHost).d();
        }
        // Comparison goes host, path, method, status, code, token, timestamp and then c_3, and it
        // returns false at the first mismatch.
        if (!host.equals(otherHost)) return false;
        String path = this.path;
        if (!(path instanceof String)) {
            this.path = path = ((com.dalmeria.sdk.g0.o) (Object) path).d();
        }
        String otherPath = other.path;
        if (!(otherPath instanceof String)) {
            other.path = otherPath = ((com.dalmeria.sdk.g0.o) (Object) otherPath).d();
        }
        if (!path.equals(otherPath)) return false;
        String method = this.method;
        if (!(method instanceof String)) {
            this.method = method = ((com.dalmeria.sdk.g0.o) (Object) method).d();
        }
        String otherMethod = other.method;
        if (!(otherMethod instanceof String)) {
            other.method = otherMethod = ((com.dalmeria.sdk.g0.o) (Object) otherMethod).d();
        }
        if (!method.equals(otherMethod)) return false;
        if (status
                != other.status) return false;
        if (code
                != other.code) return false;
        String token = this.token;
        if (!(token instanceof String)) {
            this.token = token = ((com.dalmeria.sdk.g0.o) (Object) token).d();
        }
        String otherToken = other.token;
        if (!(otherToken instanceof String)) {
            other.token = otherToken = ((com.dalmeria.sdk.g0.o) (Object) otherToken).d();
        }
        if (!token.equals(otherToken)) return false;
        if (timestamp
                != other.timestamp) return false;
        if (!c_3.equals(other.c_3)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A stored 0 means no hash is cached yet, so a hash that really works out to 0 is
        // recomputed on every call.
        int hash = a;
        if (hash != 0) {
            return hash;
        }
        hash = 41;
        hash = (19 * hash) + Descriptors.appInfoType.hashCode();
        // Each field mixes in its number with 37 and then its value with 53; an empty host, for
        // example, adds 37*h+1 and then 53*h+0.
        hash = (37 * hash) + 1;
        String host = this.host;
        if (!(host instanceof String)) {
            this.host = host = ((com.dalmeria.sdk.g0.o) (Object) host).d();
        }
        hash = (53 * hash) + host.hashCode();
        hash = (37 * hash) + 2;
        String path = this.path;
        if (!(path instanceof String)) {
            this.path = path = ((com.dalmeria.sdk.g0.o) (Object) path).d();
        }
        hash = (53 * hash) + path.hashCode();
        hash = (37 * hash) + 3;
        String method = this.method;
        if (!(method instanceof String)) {
            this.method = method = ((com.dalmeria.sdk.g0.o) (Object) method).d();
        }
        hash = (53 * hash) + method.hashCode();
        hash = (37 * hash) + 4;
        hash = (53 * hash) + status;
        hash = (37 * hash) + 5;
        hash = (53 * hash) + code;
        hash = (37 * hash) + 6;
        String token = this.token;
        if (!(token instanceof String)) {
            this.token = token = ((com.dalmeria.sdk.g0.o) (Object) token).d();
        }
        hash = (53 * hash) + token.hashCode();
        hash = (37 * hash) + 7;
        // unused; the read only touches U1's static state
        Charset charset = com.dalmeria.sdk.g0.U1.a;
        // The long is folded into an int by XOR-ing its high half into its low half: for 2^32+5, 5
        // XOR 1 gives 4.
        hash = (53 * hash) + (int) (timestamp ^ (timestamp >>> 32));
        // Unknown-field data is mixed in last with factor 29, and the result is cached in a.
        hash = (29 * hash) + c_3.hashCode();
        a = hash;
        return hash;
    }

    @Override
    public final ProfileBuilder f() {
        // A builder for any other instance starts from a copy of that instance's values.
        return this == defaultInstance
                ? new ProfileBuilder() : new ProfileBuilder().mergeFrom(this);
    }

    @Override
    public final com.dalmeria.sdk.g0.a i() {
        // The new builder always comes from the empty default, whatever this instance holds.
        return defaultInstance.f();
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return defaultInstance;
    }

    public static final AdReportParser PARSER = new AdReportParser();
}
