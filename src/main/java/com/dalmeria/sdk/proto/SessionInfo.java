/*
 * Holds five int settings and two strings for a tagged binary stream, and c_3 holds unknown
 * entries that are written last. a(u), b(), equals and hashCode all walk the fields in one order:
 * versionCode, buildNumber, flags, retryCount, timeout, token, deviceId. That order is also the
 * numbering 1 to 7 that a(u) and b() use. b() and hashCode() cache their results in b_3 and a, d()
 * memoizes in initialized, builders come from f() or i() as PageOptionsBuilder, and parsing goes
 * through PARSER.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;
import com.dalmeria.sdk.g0.Q1;
import com.dalmeria.sdk.config.HashUtils;

public final class SessionInfo extends Q1 {
    /**
     * Memo for d(): it is -1 until the first call and 1 afterwards, and no code here stores 0.
     */
    public byte initialized = -1;

    public int retryCount;
    public volatile String deviceId;
    public int versionCode;
    public volatile String token;
    public int buildNumber;
    public int timeout;
    public int flags;

    /**
     * Only this constructor sets token and deviceId to empty strings;
     * SessionInfo(PageOptionsBuilder) assigns neither of them.
     */
    public SessionInfo() {
        this.token       = "";
        this.deviceId    = "";
    }

    public SessionInfo(PageOptionsBuilder builder) {
        super(builder);
    }

    @Override
    public final L2 a() {
        return this.c_3;
    }

    @Override
    public final com.dalmeria.sdk.g0.P1 l() {
        return Descriptors.redirectDurationFields.a(SessionInfo.class, PageOptionsBuilder.class);
    }

    @Override
    public final PageOptionsBuilder f() {
        // The shared default instance yields an empty builder. Any other instance is copied in
        // through a(SessionInfo).
        return this == defaultInstance? new PageOptionsBuilder() : (new PageOptionsBuilder()).a(this);
    }

    @Override
    public final com.dalmeria.sdk.g0.a i() {
        // Goes through defaultInstance.f(), which takes the empty-builder branch.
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
        // Each int is written under its number only when it is nonzero, so timeout = 0 produces no
        // bytes for number 5. b() repeats every one of these checks so that the computed size
        // matches.
        if(this.versionCode != 0) {
            com.dalmeria.sdk.g0.s encoder = (com.dalmeria.sdk.g0.s) output;
            encoder.c(1, 0);
            encoder.e(this.versionCode);
        }

        if(this.buildNumber != 0) {
            com.dalmeria.sdk.g0.s encoder = (com.dalmeria.sdk.g0.s) output;
            encoder.c(2, 0);
            encoder.e(this.buildNumber);
        }

        if(this.flags != 0) {
            com.dalmeria.sdk.g0.s encoder = (com.dalmeria.sdk.g0.s) output;
            encoder.c(3, 0);
            encoder.e(this.flags);
        }

        if(this.retryCount != 0) {
            com.dalmeria.sdk.g0.s encoder = (com.dalmeria.sdk.g0.s) output;
            encoder.c(4, 0);
            encoder.e(this.retryCount);
        }

        if(this.timeout != 0) {
            com.dalmeria.sdk.g0.s encoder = (com.dalmeria.sdk.g0.s) output;
            encoder.c(5, 0);
            encoder.e(this.timeout);
        }

        // Strings go through Q1.a under numbers 6 and 7 only when Q1.b returns false for them.
        if(!Q1.b(this.token)) {
            Q1.a(output, 6, this.token);
        }

        if(!Q1.b(this.deviceId)) {
            Q1.a(output, 7, this.deviceId);
        }

        this.c_3.a(output);
    }

    @Override
    public final int b() {
        // A value of -1 in b_3 marks the size as not yet computed. Once a size is set, it is
        // returned even if a public field has changed, because nothing in this class resets it.
        int size = this.b_3;
        if(size != -1) {
            return size;
        } else {
            size = 0;
            if(this.versionCode != 0) {
                size = com.dalmeria.sdk.g0.u.a(1, this.versionCode);
            }

            if(this.buildNumber != 0) {
                size += com.dalmeria.sdk.g0.u.a(2, this.buildNumber);
            }

            if(this.flags != 0) {
                size += com.dalmeria.sdk.g0.u.a(3, this.flags);
            }

            if(this.retryCount != 0) {
                size += com.dalmeria.sdk.g0.u.a(4, this.retryCount);
            }

            if(this.timeout != 0) {
                size += com.dalmeria.sdk.g0.u.a(5, this.timeout);
            }

            if(!Q1.b(this.token)) {
                size += Q1.a(6, this.token);
            }

            if(!Q1.b(this.deviceId)) {
                size += Q1.a(7, this.deviceId);
            }

            return this.b_3 = this.c_3.b() + size;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Fields are compared in write order, the first difference returns false, and c_3 is
        // compared last. An object that is not a SessionInfo goes to Q1's equals.
        if(obj == this) {
            return true;
        } else if(!(obj instanceof SessionInfo)) {
            return super.equals(obj);
        } else {
            SessionInfo other = (SessionInfo)obj;
            if(this.versionCode != other.versionCode) {
                return false;
            } else if(this.buildNumber != other.buildNumber) {
                return false;
            } else if(this.flags != other.flags) {
                return false;
            } else if(this.retryCount != other.retryCount) {
                return false;
            } else if(this.timeout != other.timeout) {
                return false;
            } else {
                if(!(this.token instanceof String)) {
                    this.token = ((com.dalmeria.sdk.g0.o)(Object)this.token).d();
                }

                if(!(other.token instanceof String)) {
                    other.token = ((com.dalmeria.sdk.g0.o)(Object)other.token).d();
                }

                if(!this.token.equals(other.token)) {
                    return false;
                } else {
                    if(!(this.deviceId instanceof String)) {
                        this.deviceId = ((com.dalmeria.sdk.g0.o)(Object)this.deviceId).d();
                    }

                    if(!(other.deviceId instanceof String)) {
                        other.deviceId = ((com.dalmeria.sdk.g0.o)(Object)other.deviceId).d();
                    }

                    return !this.deviceId.equals(other.deviceId)? false : this.c_3.equals(other.c_3);
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        // The field a caches the hash, with 0 meaning not computed, so a hash of exactly 0 is
        // rebuilt on each call.
        int hash = this.a;
        if(hash != 0) {
            return hash;
        } else {
            hash = HashUtils.hash(Descriptors.redirectDurationType, 779, 37, 1, 53);
            hash = HashUtils.hash(hash, this.versionCode, 37, 2, 53);
            hash = HashUtils.hash(hash, this.buildNumber, 37, 3, 53);
            hash = HashUtils.hash(hash, this.flags, 37, 4, 53);
            hash = HashUtils.hash(hash, this.retryCount, 37, 5, 53);
            hash = HashUtils.hash(hash, this.timeout, 37, 6, 53);
            if(!(this.token instanceof String)) {
                this.token = ((com.dalmeria.sdk.g0.o)(Object)this.token).d();
            }

            hash = HashUtils.hash(this.token, hash, 37, 7, 53);
            if(!(this.deviceId instanceof String)) {
                this.deviceId = ((com.dalmeria.sdk.g0.o)(Object)this.deviceId).d();
            }

            // deviceId is folded in last: a deviceId hash of 5 with a running value of 2 gives (5
            // + 2) * 29 = 203, and c_3's hash is then added. Overflow of the int simply wraps.
            hash = (this.deviceId.hashCode() + hash) * 29;
            return this.a = this.c_3.hashCode() + hash;
        }
    }

    /**
     * The shared instance comes from the no-argument constructor, so its strings are empty and its
     * ints are 0. f() compares against it by identity.
     */
    public static final SessionInfo defaultInstance = new SessionInfo();
    public static final SessionRecordParser PARSER = new SessionRecordParser();

    public static SessionRecordParser getParser() {
        return PARSER;
    }

}
