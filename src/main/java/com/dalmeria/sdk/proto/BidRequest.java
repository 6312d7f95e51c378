/*
 * Holds a bid request as public mutable fields and encodes them into an output stream. a(output)
 * writes each field under a fixed number from 2 to 26 in ascending order and skips any field left
 * at its default: a string for which Q1.b returns true, a zero number, a null device, or an
 * enum-like field equal to its UN value. b() applies the same tests to compute the byte count and
 * caches it. equals and hashCode cover every field plus the inherited c_3 value. The static block
 * creates one shared DEFAULT_INSTANCE and PARSER, which f(), i(), e() and getParser() hand out.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;

import java.nio.charset.Charset;

public final class BidRequest extends com.dalmeria.sdk.g0.Q1 {
    /**
     * Shared empty message built in the static block. f() compares identity against it to skip
     * copying, and e() and i() return it or start from it.
     */
    public static final BidRequest DEFAULT_INSTANCE;
    public static final BidRequestParser PARSER;
    public volatile String requestId;
    public int platform;
    public int deviceType;
    public long timestamp;
    public volatile String userAgent;
    public int screenWidth;
    public int screenHeight;
    public volatile String country;
    public volatile String language;
    public volatile String appBundle;
    public volatile String appName;
    public volatile String appVersion;
    public volatile String publisherId;
    public int adCount;
    public int adType;
    public int adSubType;
    public int impType;
    public int timeoutMillis;
    public volatile String placementId;
    public int bidFloor;
    /**
     * Nested AdInfo where null means absent: a null device is not written, not counted in the
     * size, and not mixed into the hash.
     */
    public AdInfo device;
    public volatile String extra;
    /**
     * -1 means not yet checked and 1 means checked. d() only ever stores 1.
     */
    public byte memoizedIsInitialized = (byte) -1;

    @Override
    public final L2 a() {
        // Returns c_3, the same value a() writes after field 26 and b() adds to the size.
        return this.c_3;
    }

    /**
     * Setting every string to "" lets equals and hashCode call methods on them without null
     * checks. The numeric fields keep Java's zero default.
     */
    public BidRequest() {
        this.requestId = "";
        this.userAgent = "";
        this.country = "";
        this.language = "";
        this.appBundle = "";
        this.appName = "";
        this.appVersion = "";
        this.publisherId = "";
        this.adType = 0;
        this.adSubType = 0;
        this.impType = 0;
        this.placementId = "";
        this.extra = "";
    }

    /**
     * Unlike the no-argument constructor, this one assigns none of the string fields itself.
     */
    public BidRequest(DeviceInfoBuilder4 builder) {
        super(builder);
    }

    @Override
    public final DeviceInfoBuilder4 f() {
        // The default instance holds nothing to copy, so it gets a bare builder. Any other
        // instance is copied into the builder through mergeFrom.
        return this == DEFAULT_INSTANCE ? new DeviceInfoBuilder4() : new DeviceInfoBuilder4().mergeFrom(this);
    }

    @Override
    public final com.dalmeria.sdk.g0.P1 l() {
        // Looks up the accessor table for this class and its builder class from
        // Descriptors.trackingEventFields.
        return Descriptors.trackingEventFields.a(BidRequest.class, DeviceInfoBuilder4.class);
    }

    @Override
    public final boolean d() {
        // No field is checked here, so the first call stores 1 and every call returns true. The 0
        // branch is taken only if other code stores 0.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    public static BidRequestParser getParser() {
        return PARSER;
    }

    @Override
    public final void a(com.dalmeria.sdk.g0.u output) throws com.dalmeria.sdk.g0.t {
        // A string is written only when Q1.b returns false for it, the same test b() uses. The two
        // methods must stay in step so that the cached size matches the bytes written.
        if (!com.dalmeria.sdk.g0.Q1.b(this.requestId)) {
            com.dalmeria.sdk.g0.Q1.a(output, 2, this.requestId);
        }
        int value = this.platform;
        if (value != 0) {
            // Each int field casts output to s and writes the field number with 0, then the value.
            // A stream that is not an s fails with ClassCastException.
            com.dalmeria.sdk.g0.s stream = (com.dalmeria.sdk.g0.s) output;
            stream.c(3, 0);
            stream.e(value);
        }
        value = this.deviceType;
        if (value != 0) {
            com.dalmeria.sdk.g0.s stream = (com.dalmeria.sdk.g0.s) output;
            stream.c(4, 0);
            stream.e(value);
        }
        long value2 = this.timestamp;
        // The long timestamp goes through the long overload c(value2) rather than e(int).
        if (value2 != 0) {
            com.dalmeria.sdk.g0.s stream = (com.dalmeria.sdk.g0.s) output;
            stream.c(5, 0);
            stream.c(value2);
        }
        if (!com.dalmeria.sdk.g0.Q1.b(this.userAgent)) {
            com.dalmeria.sdk.g0.Q1.a(output, 6, this.userAgent);
        }
        value = this.screenWidth;
        if (value != 0) {
            com.dalmeria.sdk.g0.s stream = (com.dalmeria.sdk.g0.s) output;
            stream.c(10, 0);
            stream.e(value);
        }
        value = this.screenHeight;
        if (value != 0) {
            com.dalmeria.sdk.g0.s stream = (com.dalmeria.sdk.g0.s) output;
            stream.c(11, 0);
            stream.e(value);
        }
        if (!com.dalmeria.sdk.g0.Q1.b(this.country)) {
            com.dalmeria.sdk.g0.Q1.a(output, 12, this.country);
        }
        if (!com.dalmeria.sdk.g0.Q1.b(this.language)) {
            com.dalmeria.sdk.g0.Q1.a(output, 13, this.language);
        }
        if (!com.dalmeria.sdk.g0.Q1.b(this.appBundle)) {
            com.dalmeria.sdk.g0.Q1.a(output, 14, this.appBundle);
        }
        if (!com.dalmeria.sdk.g0.Q1.b(this.appName)) {
            com.dalmeria.sdk.g0.Q1.a(output, 15, this.appName);
        }
        if (!com.dalmeria.sdk.g0.Q1.b(this.appVersion)) {
            com.dalmeria.sdk.g0.Q1.a(output, 16, this.appVersion);
        }
        if (!com.dalmeria.sdk.g0.Q1.b(this.publisherId)) {
            com.dalmeria.sdk.g0.Q1.a(output, 17, this.publisherId);
        }
        value = this.adCount;
        if (value != 0) {
            com.dalmeria.sdk.g0.s stream = (com.dalmeria.sdk.g0.s) output;
            stream.c(18, 0);
            stream.e(value);
        }
        // Enum-like fields are skipped when they equal the UN constant's a() value. adSubType is
        // tested against AdType's UN value, not a constant of its own type.
        if (this.adType != AdType.AD_TYPE_UN.a()) {
            output.b(19, this.adType);
        }
        if (this.adSubType != AdType.AD_TYPE_UN.a()) {
            output.b(20, this.adSubType);
        }
        if (this.impType != ImpressionType.IMP_TYPE_UN.a()) {
            output.b(21, this.impType);
        }
        value = this.timeoutMillis;
        if (value != 0) {
            com.dalmeria.sdk.g0.s stream = (com.dalmeria.sdk.g0.s) output;
            stream.c(22, 0);
            stream.e(value);
        }
        if (!com.dalmeria.sdk.g0.Q1.b(this.placementId)) {
            com.dalmeria.sdk.g0.Q1.a(output, 23, this.placementId);
        }
        value = this.bidFloor;
        if (value != 0) {
            com.dalmeria.sdk.g0.s stream = (com.dalmeria.sdk.g0.s) output;
            stream.c(24, 0);
            stream.e(value);
        }
        AdInfo adInfo = this.device;
        if (adInfo != null) {
            // The nested device is handed whole to output.b, so its own encoding decides the
            // bytes.
            output.b(25, adInfo);
        }
        if (!com.dalmeria.sdk.g0.Q1.b(this.extra)) {
            com.dalmeria.sdk.g0.Q1.a(output, 26, this.extra);
        }
        // c_3 is written after every numbered field, so its bytes always come last.
        c_3.a(output);
    }

    /**
     * The size is cached in b_3 after the first call, and -1 means not yet computed.
     * Because the fields are public, set them all before the first size or serialize call, or the
     * cached size will no longer match the bytes written.
     */
    @Override
    public final int b() {
        int size = this.b_3;
        if (size != -1) {
            return size;
        }
        int size2;
        int value;
        long value2;
        // For example, with only requestId "r1" and platform 3 set, size2 is the string size for
        // field 2 plus u.a(3, 3), and every other branch adds nothing.
        if (com.dalmeria.sdk.g0.Q1.b(this.requestId)) {
            size2 = 0;
        } else {
            size2 = com.dalmeria.sdk.g0.Q1.a(2, this.requestId) + 0;
        }
        value = this.platform;
        if (value != 0) {
            size2 += com.dalmeria.sdk.g0.u.a(3, value);
        }
        value = this.deviceType;
        if (value != 0) {
            size2 += com.dalmeria.sdk.g0.u.a(4, value);
        }
        value2 = this.timestamp;
        if (value2 != 0) {
            // The long is sized as the tag size from u.b(5) plus the value size from u.a(long),
            // matching the separate tag and value writes in a().
            size2 += com.dalmeria.sdk.g0.u.b(5) + com.dalmeria.sdk.g0.u.a(value2);
        }
        if (!com.dalmeria.sdk.g0.Q1.b(this.userAgent)) {
            size2 += com.dalmeria.sdk.g0.Q1.a(6, this.userAgent);
        }
        value = this.screenWidth;
        if (value != 0) {
            size2 += com.dalmeria.sdk.g0.u.a(10, value);
        }
        value = this.screenHeight;
        if (value != 0) {
            size2 += com.dalmeria.sdk.g0.u.a(11, value);
        }
        if (!com.dalmeria.sdk.g0.Q1.b(this.country)) {
            size2 += com.dalmeria.sdk.g0.Q1.a(12, this.country);
        }
        if (!com.dalmeria.sdk.g0.Q1.b(this.language)) {
            size2 += com.dalmeria.sdk.g0.Q1.a(13, this.language);
        }
        if (!com.dalmeria.sdk.g0.Q1.b(this.appBundle)) {
            size2 += com.dalmeria.sdk.g0.Q1.a(14, this.appBundle);
        }
        if (!com.dalmeria.sdk.g0.Q1.b(this.appName)) {
            size2 += com.dalmeria.sdk.g0.Q1.a(15, this.appName);
        }
        if (!com.dalmeria.sdk.g0.Q1.b(this.appVersion)) {
            size2 += com.dalmeria.sdk.g0.Q1.a(16, this.appVersion);
        }
        if (!com.dalmeria.sdk.g0.Q1.b(this.publisherId)) {
            size2 += com.dalmeria.sdk.g0.Q1.a(17, this.publisherId);
        }
        value = this.adCount;
        if (value != 0) {
            size2 += com.dalmeria.sdk.g0.u.a(18, value);
        }
        if (this.adType != AdType.AD_TYPE_UN.a()) {
            // Enum-like fields are sized the same way, as a tag plus an int value, and only under
            // the same UN test that a() uses.
            size2 += com.dalmeria.sdk.g0.u.b(19) + com.dalmeria.sdk.g0.u.a(this.adType);
        }
        if (this.adSubType != AdType.AD_TYPE_UN.a()) {
            size2 += com.dalmeria.sdk.g0.u.b(20) + com.dalmeria.sdk.g0.u.a(this.adSubType);
        }
        if (this.impType != ImpressionType.IMP_TYPE_UN.a()) {
            size2 += com.dalmeria.sdk.g0.u.b(21) + com.dalmeria.sdk.g0.u.a(this.impType);
        }
        value = this.timeoutMillis;
        if (value != 0) {
            size2 += com.dalmeria.sdk.g0.u.a(22, value);
        }
        if (!com.dalmeria.sdk.g0.Q1.b(this.placementId)) {
            size2 += com.dalmeria.sdk.g0.Q1.a(23, this.placementId);
        }
        value = this.bidFloor;
        if (value != 0) {
            size2 += com.dalmeria.sdk.g0.u.a(24, value);
        }
        AdInfo adInfo = this.device;
        if (adInfo != null) {
            size2 += com.dalmeria.sdk.g0.u.a(25, adInfo);
        }
        if (!com.dalmeria.sdk.g0.Q1.b(this.extra)) {
            size2 += com.dalmeria.sdk.g0.Q1.a(26, this.extra);
        }
        // The c_3 size is added last, and the total is stored in b_3 so that later calls return at
        // once.
        size2 += this.c_3.b();
        this.b_3 = size2;
        return size2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BidRequest)) {
            // Objects of other types are passed to the superclass comparison instead of being
            // rejected here.
            return super.equals(obj);
        }
        BidRequest other = (BidRequest) obj;
        // Strings are compared by calling equals on this object's values, so those fields must be
        // non-null here. The device check first requires both to be null or both non-null, then
        // compares them by value.
        if (!this.requestId.equals(other.requestId) || this.platform != other.platform || this.deviceType != other.deviceType || this.timestamp != other.timestamp || !this.userAgent.equals(other.userAgent) || this.screenWidth != other.screenWidth || this.screenHeight != other.screenHeight || !this.country.equals(other.country) || !this.language.equals(other.language) || !this.appBundle.equals(other.appBundle) || !this.appName.equals(other.appName) || !this.appVersion.equals(other.appVersion) || !this.publisherId.equals(other.publisherId) || this.adCount != other.adCount || this.adType != other.adType || this.adSubType != other.adSubType || this.impType != other.impType || this.timeoutMillis != other.timeoutMillis || !this.placementId.equals(other.placementId) || this.bidFloor != other.bidFloor || (this.device != null) != (other.device != null) || (this.device != null && !this.device.equals(other.device)) || !this.extra.equals(other.extra) || !this.c_3.equals(other.c_3)) {
            return false;
        }
        return true;
    }

    /**
     * The hash is cached in a, and 0 doubles as "not computed". A hash that happens
     * to come out as 0 is therefore recomputed on every call, and the cached value ignores any
     * later change to the fields.
     */
    @Override
    public final int hashCode() {
        int i = this.a;
        if (i != 0) {
            return i;
        }
        // Each HashUtils.hash call passes a position one above the wire number, such as 3 for
        // requestId, which is written as field 2.
        int a = com.dalmeria.sdk.config.HashUtils.hash(Descriptors.trackingEventType, 779, 37, 2, 53);
        a = com.dalmeria.sdk.config.HashUtils.hash(com.dalmeria.sdk.config.HashUtils.hash(com.dalmeria.sdk.config.HashUtils.hash(this.requestId, a, 37, 3, 53), this.platform, 37, 4, 53), this.deviceType, 37, 5, 53);
        long j = this.timestamp;
        Charset charset = com.dalmeria.sdk.g0.U1.a;
        // The long is folded to an int by XOR-ing its high and low halves. For example,
        // 0x100000002 gives 2 ^ 1 = 3.
        a = com.dalmeria.sdk.config.HashUtils.hash(a, (int) (j ^ (j >>> 32)), 37, 6, 53);
        a = com.dalmeria.sdk.config.HashUtils.hash(com.dalmeria.sdk.config.HashUtils.hash(com.dalmeria.sdk.config.HashUtils.hash(this.userAgent, a, 37, 10, 53), this.screenWidth, 37, 11, 53), this.screenHeight, 37, 12, 53);
        a = com.dalmeria.sdk.config.HashUtils.hash(this.country, a, 37, 13, 53);
        a = com.dalmeria.sdk.config.HashUtils.hash(this.language, a, 37, 14, 53);
        a = com.dalmeria.sdk.config.HashUtils.hash(this.appBundle, a, 37, 15, 53);
        a = com.dalmeria.sdk.config.HashUtils.hash(this.appName, a, 37, 16, 53);
        a = com.dalmeria.sdk.config.HashUtils.hash(this.appVersion, a, 37, 17, 53);
        a = com.dalmeria.sdk.config.HashUtils.hash(com.dalmeria.sdk.config.HashUtils.hash(com.dalmeria.sdk.config.HashUtils.hash(com.dalmeria.sdk.config.HashUtils.hash(com.dalmeria.sdk.config.HashUtils.hash(com.dalmeria.sdk.config.HashUtils.hash(this.publisherId,
                a, 37, 18, 53), this.adCount, 37, 19, 53), this.adType, 37, 20, 53), this.adSubType, 37, 21, 53), this.impType, 37, 22, 53), this.timeoutMillis, 37, 23, 53);
        // bidFloor is added straight onto the mixed value rather than passed through
        // HashUtils.hash like the other ints.
        a = com.dalmeria.sdk.config.HashUtils.hash(this.placementId, a, 37, 24, 53) + this.bidFloor;
        if (this.device != null) {
            // The device position 25 is mixed in only when device is non-null, so a null and a
            // present device hash differently.
            a = com.dalmeria.sdk.config.HashUtils.hash(a, 37, 25, 53) + this.device.hashCode();
        }
        // extra is mixed in last, and the running value is then multiplied by 29 before the c_3
        // hash is added.
        a = (com.dalmeria.sdk.config.HashUtils.hash(a, 37, 26, 53) + this.extra.hashCode()) * 29;
        a = this.c_3.hashCode() + a;
        this.a = a;
        return a;
    }

    static {
        // DEFAULT_INSTANCE is created before PARSER, so it already exists when the parser is
        // built.
        DEFAULT_INSTANCE = new BidRequest();
        PARSER = new BidRequestParser();
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final com.dalmeria.sdk.g0.a i() {
        // Produces a fresh empty builder, because f() on the default instance skips mergeFrom.
        return DEFAULT_INSTANCE.f();
    }
}
