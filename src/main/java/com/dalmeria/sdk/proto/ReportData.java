/*
 * Holds a flat record of thirteen int fields and three strings (codec, host, token), numbered 1 to
 * 16, with a binary writer, a size count, equality and hashing that visit them in that order. The
 * writer a(u) and the size method b() skip every int equal to 0 and every string for which b(...)
 * returns true, using matching checks that must change together. Size and hash are cached in b_3
 * and a after the first computation, so fields should stay unchanged once either is read.
 * getParser() exposes the shared MessageParser, f() and i() produce ResponseBuilder2 builders, and
 * e() returns defaultInstance.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;
import com.dalmeria.sdk.g0.P1;
import com.dalmeria.sdk.g0.Q1;
import com.dalmeria.sdk.g0.a;
import com.dalmeria.sdk.g0.c;
import com.dalmeria.sdk.g0.o;
import com.dalmeria.sdk.g0.s;
import com.dalmeria.sdk.g0.t;
import com.dalmeria.sdk.g0.u;
import com.dalmeria.sdk.config.HashUtils;

public final class ReportData extends Q1 {
    public static final int SAMPLERATE_FIELD_NUMBER = 1;
    public static final int CHANNELCOUNT_FIELD_NUMBER = 2;
    public static final int BITDEPTH_FIELD_NUMBER = 3;
    public static final int CODEC_FIELD_NUMBER = 4;
    public static final int BITRATE_FIELD_NUMBER = 5;
    public static final int FRAMESIZE_FIELD_NUMBER = 6;
    public static final int MAXPACKETSIZE_FIELD_NUMBER = 7;
    public static final int TIMEOUTMILLIS_FIELD_NUMBER = 8;
    public static final int RETRYLIMIT_FIELD_NUMBER = 9;
    public static final int HOST_FIELD_NUMBER = 10;
    public static final int PORT_FIELD_NUMBER = 11;
    public static final int TOKEN_FIELD_NUMBER = 12;
    public static final int FLAGS_FIELD_NUMBER = 13;
    public static final int MODE_FIELD_NUMBER = 14;
    public static final int LEVEL_FIELD_NUMBER = 15;
    public static final int VERSION_FIELD_NUMBER = 16;
    /**
     * Shared empty instance returned by e(); f() gives it an empty builder rather than merging,
     * and i() relies on that branch.
     */
    public static final ReportData defaultInstance = new ReportData();
    /**
     * One MessageParser for the class, handed out by getParser().
     */
    public static final MessageParser parser = new MessageParser();

    /**
     * Any int field left at 0 is omitted by the writer and adds nothing to the size, so 0 cannot
     * be told apart from unset.
     */
    public int sampleRate;
    public int channelCount;
    public int bitDepth;
    /**
     * The three string fields are volatile, so the values that equals and hashCode write back into
     * them become visible to other threads without locking.
     */
    public volatile String codec;
    public int bitrate;
    public int frameSize;
    public int maxPacketSize;
    public int timeoutMillis;
    public int retryLimit;
    public volatile String host;
    public int port;
    public volatile String token;
    public int flags;
    public int mode;
    public int level;
    public int version;
    /**
     * -1 means not yet checked; d() replaces it with 1 on the first call, and this class never
     * stores 0.
     */
    public byte memoizedIsInitialized = -1;

    /**
     * Starts the three strings as empty strings rather than null; every int keeps the Java default
     * of 0.
     */
    public ReportData() {
        codec = "";
        host = "";
        token = "";
    }

    /**
     * Passes the builder to the superclass; this constructor assigns none of the fields itself.
     */
    public ReportData(ResponseBuilder2 builder) {
        super(builder);
    }

    @Override
    public final L2 a() {
        return c_3;
    }

    @Override
    public final P1 l() {
        // Looks up the field accessors by pairing this class with ResponseBuilder2 through
        // Descriptors.deepLinkFields.
        return Descriptors.deepLinkFields.a(ReportData.class, ResponseBuilder2.class);
    }

    // 基础方法实现
    @Override
    public final boolean d() {
        // A cached 1 or 0 is returned as is; the initial -1 becomes 1 and the method returns true.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) { return true; }
        if (isInitialized == 0) { return false; }

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void a(u output) throws t {
        // Fields are written in number order 1 to 16; each non-zero int goes through the cast to
        // s, passing the field number with 0 and then the value, which throws ClassCastException
        // if output is not an s.
        if (sampleRate != 0) {
            s stream = (s) output;
            stream.c(SAMPLERATE_FIELD_NUMBER, 0);
            stream.e(sampleRate);
        }
        if (channelCount != 0) {
            s stream = (s) output;
            stream.c(CHANNELCOUNT_FIELD_NUMBER, 0);
            stream.e(channelCount);
        }
        if (bitDepth != 0) {
            s stream = (s) output;
            stream.c(BITDEPTH_FIELD_NUMBER, 0);
            stream.e(bitDepth);
        }
        // Each string is written through a(output, number, value) only when b(...) returns false
        // for it.
        if (!b(codec)) {
            a(output, CODEC_FIELD_NUMBER, codec);
        }
        if (bitrate != 0) {
            s stream = (s) output;
            stream.c(BITRATE_FIELD_NUMBER, 0);
            stream.e(bitrate);
        }
        if (frameSize != 0) {
            s stream = (s) output;
            stream.c(FRAMESIZE_FIELD_NUMBER, 0);
            stream.e(frameSize);
        }
        if (maxPacketSize != 0) {
            s stream = (s) output;
            stream.c(MAXPACKETSIZE_FIELD_NUMBER, 0);
            stream.e(maxPacketSize);
        }
        if (timeoutMillis != 0) {
            s stream = (s) output;
            stream.c(TIMEOUTMILLIS_FIELD_NUMBER, 0);
            stream.e(timeoutMillis);
        }
        if (retryLimit != 0) {
            s stream = (s) output;
            stream.c(RETRYLIMIT_FIELD_NUMBER, 0);
            stream.e(retryLimit);
        }
        if (!b(host)) {
            a(output, HOST_FIELD_NUMBER, host);
        }
        if (port != 0) {
            s stream = (s) output;
            stream.c(PORT_FIELD_NUMBER, 0);
            stream.e(port);
        }
        if (!b(token)) {
            a(output, TOKEN_FIELD_NUMBER, token);
        }
        if (flags != 0) {
            s stream = (s) output;
            stream.c(FLAGS_FIELD_NUMBER, 0);
            stream.e(flags);
        }
        if (mode != 0) {
            s stream = (s) output;
            stream.c(MODE_FIELD_NUMBER, 0);
            stream.e(mode);
        }
        if (level != 0) {
            s stream = (s) output;
            stream.c(LEVEL_FIELD_NUMBER, 0);
            stream.e(level);
        }
        if (version != 0) {
            s stream = (s) output;
            stream.c(VERSION_FIELD_NUMBER, 0);
            stream.e(version);
        }
        // c_3 is always written after the sixteen known fields.
        c_3.a(output);
    }

    @Override
    public final int b() {
        // b_3 caches the size with -1 meaning not computed; any other value, including 0, is
        // returned without recounting.
        int size = b_3;
        if (size != -1) { return size; }

        // Repeats the writer's exact skip checks field by field, so the total matches what a(u)
        // emits.
        size = 0;
        if (sampleRate != 0) { size += u.a(SAMPLERATE_FIELD_NUMBER, sampleRate); }
        if (channelCount != 0) { size += u.a(CHANNELCOUNT_FIELD_NUMBER, channelCount); }
        if (bitDepth != 0) { size += u.a(BITDEPTH_FIELD_NUMBER, bitDepth); }
        if (!b(codec)) {
            size += a(CODEC_FIELD_NUMBER, codec);
        }
        if (bitrate != 0) { size += u.a(BITRATE_FIELD_NUMBER, bitrate); }
        if (frameSize != 0) {
            size += u.a(FRAMESIZE_FIELD_NUMBER, frameSize);
        }
        if (maxPacketSize != 0) { size += u.a(MAXPACKETSIZE_FIELD_NUMBER, maxPacketSize); }
        if (timeoutMillis != 0) {
            size += u.a(TIMEOUTMILLIS_FIELD_NUMBER, timeoutMillis);
        }
        if (retryLimit != 0) {
            size += u.a(RETRYLIMIT_FIELD_NUMBER, retryLimit);
        }
        if (!b(host)) {
            size += a(HOST_FIELD_NUMBER, host);
        }
        if (port != 0) {
            size += u.a(PORT_FIELD_NUMBER, port);
        }
        if (!b(token)) {
            size += a(TOKEN_FIELD_NUMBER, token);
        }
        if (flags != 0) {
            size += u.a(FLAGS_FIELD_NUMBER, flags);
        }
        if (mode != 0) {
            size += u.a(MODE_FIELD_NUMBER, mode);
        }
        if (level != 0) {
            size += u.a(LEVEL_FIELD_NUMBER, level);
        }
        if (version != 0) {
            size += u.a(VERSION_FIELD_NUMBER, version);
        }
        // Adds c_3's size last, then caches the total in b_3.
        size += c_3.b();
        b_3 = size;
        return size;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) { return true; }
        // A non-ReportData argument goes to super.equals instead of returning false at once.
        if (!(obj instanceof ReportData)) {
            return super.equals(obj);
        }
        // Fields are compared in number order, ints by value and strings with String.equals,
        // stopping at the first mismatch.
        final ReportData other = (ReportData) obj;

        // 比较字段
        if (sampleRate != other.sampleRate) { return false; }
        if (channelCount != other.channelCount) { return false; }
        if (bitDepth != other.bitDepth) { return false; }
        String codec = this.codec;
        // A codec that is not a String instance is replaced by d() and written back, in this
        // object and in other; host and token below are handled the same way.
        if (!(codec instanceof String)) {
            codec = ((o) (Object) codec).d();
            this.codec = codec;
        }
        String otherCodec = other.codec;
        if (!(otherCodec instanceof String)) {
            other.codec = otherCodec = ((o) (Object) otherCodec).d();
        }
        if (!codec.equals(otherCodec)) { return false; }

        if (bitrate != other.bitrate) { return false; }
        if (frameSize != other.frameSize) { return false; }
        if (maxPacketSize != other.maxPacketSize) { return false; }
        if (timeoutMillis != other.timeoutMillis) { return false; }
        if (retryLimit != other.retryLimit) { return false; }
        String host = this.host;
        if (!(host instanceof String)) {
            host = ((o) (Object) host).d();
            this.host = host;
        }
        String otherHost = other.host;
        if (!(otherHost instanceof String)) {
            other.host = otherHost = ((o) (Object) otherHost).d();
        }
        if (!host.equals(otherHost)) { return false; }

        if (port != other.port) { return false; }
        String token = this.token;
        if (!(token instanceof String)) {
            token = ((o) (Object) token).d();
            this.token = token;
        }
        String otherToken = other.token;
        if (!(otherToken instanceof String)) {
            other.token = otherToken = ((o) (Object) otherToken).d();
        }
        if (!token.equals(otherToken)) { return false; }

        if (flags != other.flags) { return false; }
        if (mode != other.mode) { return false; }
        if (level != other.level) { return false; }
        if (version != other.version) { return false; }
        // c_3 must match as well, so identical fields with different c_3 contents are unequal.
        if (!c_3.equals(other.c_3)) { return false; }
        return true;
    }

    @Override
    public final int hashCode() {
        // The field a caches the hash and 0 means not computed, so an object whose hash is exactly
        // 0 recomputes it on every call.
        int memoized = a;
        if (memoized != 0) {
            return memoized;
        }
        // The nested calls start from Descriptors.deepLinkType with 779; each later call combines
        // the running result with one field value and the next field number, using 37 and 53.
        int hash = HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(Descriptors.deepLinkType,
                779, 37, SAMPLERATE_FIELD_NUMBER, 53), sampleRate, 37, CHANNELCOUNT_FIELD_NUMBER, 53),
                channelCount, 37, BITDEPTH_FIELD_NUMBER, 53), bitDepth, 37, CODEC_FIELD_NUMBER, 53);
        String codec = this.codec;
        if (!(codec instanceof String)) {
            codec = ((o) (Object) codec).d();
            this.codec = codec;
        }
        // The same folding continues through codec and the next five ints, ending with the host
        // field number so that host is mixed in next.
        hash = HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(codec,
                hash, 37, BITRATE_FIELD_NUMBER, 53), bitrate, 37, FRAMESIZE_FIELD_NUMBER, 53),
                frameSize, 37, MAXPACKETSIZE_FIELD_NUMBER, 53), maxPacketSize, 37, TIMEOUTMILLIS_FIELD_NUMBER, 53),
                timeoutMillis, 37, RETRYLIMIT_FIELD_NUMBER, 53), retryLimit, 37, HOST_FIELD_NUMBER, 53);
        String host = this.host;
        if (!(host instanceof String)) {
            host = ((o) (Object) host).d();
            this.host = host;
        }
        hash = HashUtils.hash(HashUtils.hash(host, hash, 37, PORT_FIELD_NUMBER, 53), port, 37, TOKEN_FIELD_NUMBER, 53);
        String token = this.token;
        if (!(token instanceof String)) {
            token = ((o) (Object) token).d();
            this.token = token;
        }
        // version is added last, the sum is multiplied by 29, and c_3's hash is then added and
        // cached in a.
        hash = (HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(token, hash,
                37, FLAGS_FIELD_NUMBER, 53), flags, 37, MODE_FIELD_NUMBER, 53), mode, 37, LEVEL_FIELD_NUMBER, 53),
                level, 37, VERSION_FIELD_NUMBER, 53) + version) * 29;
        return this.a = c_3.hashCode() + hash;
    }

    @Override
    public final ResponseBuilder2 f() {
        // The default instance gets a new empty builder; any other instance gets one pre-filled by
        // mergeFrom(this).
        return this == defaultInstance
                ? new ResponseBuilder2() : new ResponseBuilder2().mergeFrom(this);
    }

    @Override
    public final a i() {
        // Calls f() on defaultInstance, which takes the empty-builder branch, so this returns a
        // new empty ResponseBuilder2 every time.
        return defaultInstance.f();
    }

    @Override
    public final c e() {
        // Returns the shared defaultInstance rather than a new object.
        return defaultInstance;
    }

    public static MessageParser getParser() {
        // Returns the same parser instance on every call.
        return parser;
    }
}
