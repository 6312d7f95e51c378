/*
 * Holds per-device settings and identifiers as a message that writes itself field by field,
 * computes its encoded size, and compares and hashes by value. Writing in a() and sizing in b()
 * walk the same sixteen field numbers in the same order under the same skip rules, so the two must
 * change together. b() and hashCode() cache their results in inherited fields (b_3 and a), which
 * nothing in this class resets, so changing a field after either call leaves a stale cached value.
 * String fields can be replaced by a converted value when read, so the getters, equals and
 * hashCode may write to fields.
 */
package com.dalmeria.sdk.config;

import com.dalmeria.sdk.g0.L2;
import com.dalmeria.sdk.g0.P1;
import com.dalmeria.sdk.g0.Q1;
import com.dalmeria.sdk.g0.U1;
import com.dalmeria.sdk.g0.o;
import com.dalmeria.sdk.g0.s;
import com.dalmeria.sdk.g0.t;
import com.dalmeria.sdk.g0.u;
import com.dalmeria.sdk.proto.ConfigResponse;

import java.nio.charset.Charset;

/**
 * MARK: - DeviceConfig (公共配置态)
 */
public final class DeviceConfig extends Q1 {
    /**
     * Shared instance built by the no-arg constructor; f() checks for it by identity and returns
     * an empty builder for it instead of a copy.
     */
    public static final DeviceConfig DEFAULT_INSTANCE = new DeviceConfig();
    public static final MessageParser PARSER = new MessageParser();
    /**
     * String fields are volatile because getters, equals and hashCode may store a converted value
     * back into them, and other threads must see that write.
     */
    public volatile String appId;
    public volatile String uid;
    /**
     * Integer and long fields start at 0, which is also the value a() and b() treat as absent and
     * leave out.
     */
    public int ccpa;
    public int coppa;
    public int gdpr;
    public volatile String consent;
    public volatile String deviceId;
    public volatile String adId;
    public int limitAdTracking;
    public long timestamp;
    public volatile String fireosId;
    public int fireosNpa;
    public long fireosIdTs;
    public volatile String region;
    public long configTimestamp;
    /**
     * Null means no nested response; hasConfigResponse() tests exactly this, and equals and
     * hashCode fold in the nested value only when it is non-null.
     */
    public ConfigResponse configResponse;
    /**
     * Cache for d(): -1 means not yet checked, 1 means true and 0 means false; this class only
     * ever stores 1.
     */
    public byte memoizedIsInitialized = -1;

    /**
     * This path does not assign the empty-string defaults that the no-arg constructor sets, so
     * string fields keep whatever the superclass constructor leaves in them.
     */
    public DeviceConfig(MessageBuilder messageBuilder) {
        super(messageBuilder);
    }

    /**
     * Starting every string field as empty rather than null lets the getters, equals and hashCode
     * call methods on them without null checks.
     */
    public DeviceConfig() {
        this.appId = "";
        this.uid = "";
        this.consent = "";
        this.deviceId = "";
        this.adId = "";
        this.fireosId = "";
        this.region = "";
    }

    public final boolean hasConfigResponse() {
        return this.configResponse != null;
    }

    /**
     * Returns the cached answer once one is set; otherwise it stores 1 and returns true, because
     * no field here is checked.
     */
    @Override
    public final boolean d() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    /**
     * Writes each set field in ascending field-number order, 1 through 16, then passes the encoder
     * to c_3. Strings are guarded by Q1.b, ints and longs are skipped when 0 and configResponse
     * when null. Any change here must be mirrored in b(), which has to count exactly what this
     * method writes.
     */
    @Override
    public final void a(u outputStreamEncoder) throws t {
        if (!Q1.b(this.appId)) {
            Q1.a(outputStreamEncoder, 1, this.appId);
        }
        if (!Q1.b(this.uid)) {
            Q1.a(outputStreamEncoder, 2, this.uid);
        }
        // Int fields go through the cast to s: c(number, 0) first, then e(value); the cast fails
        // if the encoder passed in is not an s.
        int ccpa = this.ccpa;
        if (ccpa != 0) {
            ((s) outputStreamEncoder).c(3, 0);
            ((s) outputStreamEncoder).e(ccpa);
        }
        int coppa = this.coppa;
        if (coppa != 0) {
            ((s) outputStreamEncoder).c(4, 0);
            ((s) outputStreamEncoder).e(coppa);
        }
        int gdpr = this.gdpr;
        if (gdpr != 0) {
            ((s) outputStreamEncoder).c(5, 0);
            ((s) outputStreamEncoder).e(gdpr);
        }
        if (!Q1.b(this.consent)) {
            Q1.a(outputStreamEncoder, 6, this.consent);
        }
        if (!Q1.b(this.deviceId)) {
            Q1.a(outputStreamEncoder, 7, this.deviceId);
        }
        if (!Q1.b(this.adId)) {
            Q1.a(outputStreamEncoder, 8, this.adId);
        }
        int limitAdTracking = this.limitAdTracking;
        if (limitAdTracking != 0) {
            ((s) outputStreamEncoder).c(9, 0);
            ((s) outputStreamEncoder).e(limitAdTracking);
        }
        // Long fields use the same c(number, 0) call but then the long overload c(value) instead
        // of e.
        long timestamp = this.timestamp;
        if (timestamp != 0) {
            ((s) outputStreamEncoder).c(10, 0);
            ((s) outputStreamEncoder).c(timestamp);
        }
        if (!Q1.b(this.fireosId)) {
            Q1.a(outputStreamEncoder, 11, this.fireosId);
        }
        int fireosNpa = this.fireosNpa;
        if (fireosNpa != 0) {
            ((s) outputStreamEncoder).c(12, 0);
            ((s) outputStreamEncoder).e(fireosNpa);
        }
        long fireosIdTs = this.fireosIdTs;
        if (fireosIdTs != 0) {
            ((s) outputStreamEncoder).c(13, 0);
            ((s) outputStreamEncoder).c(fireosIdTs);
        }
        if (!Q1.b(this.region)) {
            Q1.a(outputStreamEncoder, 14, this.region);
        }
        long configTimestamp = this.configTimestamp;
        if (configTimestamp != 0) {
            ((s) outputStreamEncoder).c(15, 0);
            ((s) outputStreamEncoder).c(configTimestamp);
        }
        // The nested message goes through the encoder's own b with field number 16, without the
        // cast to s.
        ConfigResponse response = this.configResponse;
        if (response != null) {
            outputStreamEncoder.b(16, response);
        }
        // c_3 writes last, after all numbered fields.
        this.c_3.a(outputStreamEncoder);
    }

    /**
     * Sums the same terms a() would write, under the same skip rules, then adds c_3.b() and stores
     * the total in b_3. Any stored value other than -1 is returned at once, so the size reflects
     * the fields as they stood at the first call.
     */
    @Override
    public final int b() {
        int memoizedSize = this.b_3;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        // Starts the running total with field 1; with only appId and ccpa set, the result is
        // Q1.a(1, appId) + u.a(3, ccpa) + c_3.b().
        int size = !Q1.b(this.appId) ? Q1.a(1, this.appId) + 0 : 0;
        if (!Q1.b(this.uid)) {
            size += Q1.a(2, this.uid);
        }
        int ccpa = this.ccpa;
        if (ccpa != 0) {
            size += u.a(3, ccpa);
        }
        int coppa = this.coppa;
        if (coppa != 0) {
            size += u.a(4, coppa);
        }
        int gdpr = this.gdpr;
        if (gdpr != 0) {
            size += u.a(5, gdpr);
        }
        if (!Q1.b(this.consent)) {
            size += Q1.a(6, this.consent);
        }
        if (!Q1.b(this.deviceId)) {
            size += Q1.a(7, this.deviceId);
        }
        if (!Q1.b(this.adId)) {
            size += Q1.a(8, this.adId);
        }
        int limitAdTracking = this.limitAdTracking;
        if (limitAdTracking != 0) {
            size += u.a(9, limitAdTracking);
        }
        long timestamp = this.timestamp;
        if (timestamp != 0) {
            // Long fields are sized as u.b(number) plus u.a(value), whereas ints use the
            // two-argument u.a.
            size += u.b(10) + u.a(timestamp);
        }
        if (!Q1.b(this.fireosId)) {
            size += Q1.a(11, this.fireosId);
        }
        int fireosNpa = this.fireosNpa;
        if (fireosNpa != 0) {
            size += u.a(12, fireosNpa);
        }
        long fireosIdTs = this.fireosIdTs;
        if (fireosIdTs != 0) {
            size += u.b(13) + u.a(fireosIdTs);
        }
        if (!Q1.b(this.region)) {
            size += Q1.a(14, this.region);
        }
        long configTimestamp = this.configTimestamp;
        if (configTimestamp != 0) {
            size += u.b(15) + u.a(configTimestamp);
        }
        ConfigResponse response = this.configResponse;
        if (response != null) {
            size += u.a(16, response);
        }
        int totalSize = this.c_3.b() + size;
        this.b_3 = totalSize;
        return totalSize;
    }

    /**
     * Compares field by field in declaration order and returns false at the first difference; an
     * argument that is not a DeviceConfig goes to the superclass comparison. Comparing can rewrite
     * string fields on both objects, so equals is not read-only.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DeviceConfig)) {
            return super.equals(obj);
        }
        DeviceConfig deviceConfig = (DeviceConfig) obj;
        // appId and region go through their getters; the other string fields repeat the same
        // convert-and-store step inline below.
        if (!getAppId().equals(deviceConfig.getAppId())) {
            return false;
        }
        // String fields may still hold raw bytes; convert and cache them before comparing
        String uid;
        if (!((uid = this.uid) instanceof String)) {
            uid = ((o) (Object) uid).d();
            this.uid = uid;
        }
        String otherUid;
        if (!((otherUid = deviceConfig.uid) instanceof String)) {
            otherUid = ((o) (Object) otherUid).d();
            deviceConfig.uid = otherUid;
        }
        if (!uid.equals(otherUid)) {
            return false;
        }
        if (this.ccpa != deviceConfig.ccpa || this.coppa != deviceConfig.coppa || this.gdpr != deviceConfig.gdpr) {
            return false;
        }
        String consent;
        if (!((consent = this.consent) instanceof String)) {
            consent = ((o) (Object) consent).d();
            this.consent = consent;
        }
        String otherConsent;
        if (!((otherConsent = deviceConfig.consent) instanceof String)) {
            otherConsent = ((o) (Object) otherConsent).d();
            deviceConfig.consent = otherConsent;
        }
        if (!consent.equals(otherConsent)) {
            return false;
        }
        String deviceId;
        if (!((deviceId = this.deviceId) instanceof String)) {
            deviceId = ((o) (Object) deviceId).d();
            this.deviceId = deviceId;
        }
        String otherDeviceId;
        if (!((otherDeviceId = deviceConfig.deviceId) instanceof String)) {
            otherDeviceId = ((o) (Object) otherDeviceId).d();
            deviceConfig.deviceId = otherDeviceId;
        }
        if (!deviceId.equals(otherDeviceId)) {
            return false;
        }
        String adId;
        if (!((adId = this.adId) instanceof String)) {
            adId = ((o) (Object) adId).d();
            this.adId = adId;
        }
        String otherAdId;
        if (!((otherAdId = deviceConfig.adId) instanceof String)) {
            otherAdId = ((o) (Object) otherAdId).d();
            deviceConfig.adId = otherAdId;
        }
        if (!adId.equals(otherAdId)) {
            return false;
        }
        if (this.limitAdTracking != deviceConfig.limitAdTracking || this.timestamp != deviceConfig.timestamp) {
            return false;
        }
        String fireosId;
        if (!((fireosId = this.fireosId) instanceof String)) {
            fireosId = ((o) (Object) fireosId).d();
            this.fireosId = fireosId;
        }
        String otherFireosId;
        if (!((otherFireosId = deviceConfig.fireosId) instanceof String)) {
            otherFireosId = ((o) (Object) otherFireosId).d();
            deviceConfig.fireosId = otherFireosId;
        }
        if (!fireosId.equals(otherFireosId)) {
            return false;
        }
        // Presence of configResponse must match on both sides before the nested values are
        // compared.
        if (this.fireosNpa != deviceConfig.fireosNpa || this.fireosIdTs != deviceConfig.fireosIdTs || !getRegion().equals(deviceConfig.getRegion()) || this.configTimestamp != deviceConfig.configTimestamp || hasConfigResponse() != deviceConfig.hasConfigResponse()) {
            return false;
        }
        if (hasConfigResponse()) {
            ConfigResponse response = this.configResponse;
            if (response == null) {
                response = ConfigResponse.DEFAULT_INSTANCE;
            }
            ConfigResponse otherResponse = deviceConfig.configResponse;
            if (otherResponse == null) {
                otherResponse = ConfigResponse.DEFAULT_INSTANCE;
            }
            if (!response.equals(otherResponse)) {
                return false;
            }
        }
        // c_3 must also match, so two instances with identical numbered fields can still be
        // unequal.
        if (!this.c_3.equals(deviceConfig.c_3)) {
            return false;
        }
        return true;
    }

    /**
     * Chains each field through HashUtils.hash with the running value, starting from a hash of
     * DESCRIPTOR, then multiplies by 29 and adds c_3.hashCode(). The result is cached in a, and 0
     * means not yet computed, so a hash that works out to 0 is recomputed on every call. Every
     * field that equals compares also feeds this hash.
     */
    @Override
    public final int hashCode() {
        int memoizedHash = this.a;
        if (memoizedHash != 0) {
            return memoizedHash;
        }
        int descriptorHash = HashUtils.hash(DeviceConfigDescriptors.DESCRIPTOR, 779, 37, 1, 53);
        // appId, and later region, are folded inline with the same multiply-and-add pattern
        // instead of a HashUtils call.
        int appIdHash = ((getAppId().hashCode() + descriptorHash) * 37 + 2) * 53;
        String uid;
        if (!((uid = this.uid) instanceof String)) {
            uid = ((o) (Object) uid).d();
            this.uid = uid;
        }
        int flagsHash = HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(uid, appIdHash, 37, 3, 53), this.ccpa, 37, 4, 53), this.coppa, 37, 5, 53), this.gdpr, 37, 6, 53);
        String consent;
        if (!((consent = this.consent) instanceof String)) {
            consent = ((o) (Object) consent).d();
            this.consent = consent;
        }
        int consentHash = HashUtils.hash(consent, flagsHash, 37, 7, 53);
        String deviceId;
        if (!((deviceId = this.deviceId) instanceof String)) {
            deviceId = ((o) (Object) deviceId).d();
            this.deviceId = deviceId;
        }
        int deviceIdHash = HashUtils.hash(deviceId, consentHash, 37, 8, 53);
        String adId;
        if (!((adId = this.adId) instanceof String)) {
            adId = ((o) (Object) adId).d();
            this.adId = adId;
        }
        int limitAdTrackingHash = HashUtils.hash(HashUtils.hash(adId, deviceIdHash, 37, 9, 53), this.limitAdTracking, 37, 10, 53);
        long timestamp = this.timestamp;
        Charset charset = U1.a;
        // Longs are reduced to an int by XOR-ing their high and low 32-bit halves; for 0x100000001
        // both halves are 1, so the result is 0.
        int timestampHash = HashUtils.hash(limitAdTrackingHash, (int) (timestamp ^ timestamp >>> 32), 37, 11, 53);
        String fireosId;
        if (!((fireosId = this.fireosId) instanceof String)) {
            fireosId = ((o) (Object) fireosId).d();
            this.fireosId = fireosId;
        }
        int fireosNpaHash = HashUtils.hash(HashUtils.hash(fireosId, timestampHash, 37, 12, 53), this.fireosNpa, 37, 13, 53);
        long fireosIdTs = this.fireosIdTs;
        int fireosIdTsHash = HashUtils.hash(fireosNpaHash, (int) (fireosIdTs ^ fireosIdTs >>> 32), 37, 14, 53);
        int regionHash = ((getRegion().hashCode() + fireosIdTsHash) * 37 + 15) * 53;
        long configTimestamp = this.configTimestamp;
        int hash = regionHash + (int) (configTimestamp ^ configTimestamp >>> 32);
        // When configResponse is null, the hash skips it rather than mixing in a placeholder.
        if (hasConfigResponse()) {
            int tagHash = HashUtils.hash(hash, 37, 16, 53);
            ConfigResponse response = this.configResponse;
            if (response == null) {
                response = ConfigResponse.DEFAULT_INSTANCE;
            }
            hash = response.hashCode() + tagHash;
        }
        int hashCode = this.c_3.hashCode() + hash * 29;
        this.a = hashCode;
        return hashCode;
    }

    /**
     * Returns a new empty builder on each call, through f() on DEFAULT_INSTANCE.
     */
    @Override
    public final com.dalmeria.sdk.g0.a i() {
        return DEFAULT_INSTANCE.f();
    }

    /**
     * The default instance gets a plain new builder; any other instance gets one pre-filled from
     * itself through mergeFrom.
     */
    @Override
    public final MessageBuilder f() {
        if (this == DEFAULT_INSTANCE) {
            return new MessageBuilder();
        }
        return new MessageBuilder().mergeFrom(this);
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same c_3 that a(), b(), equals and hashCode fold in.
     */
    @Override
    public final L2 a() {
        return this.c_3;
    }

    /**
     * Looks up the field-name table with this class and its builder class.
     */
    @Override
    public final P1 l() {
        return DeviceConfigDescriptors.FIELD_NAMES.a(DeviceConfig.class, MessageBuilder.class);
    }

    /**
     * Returns a stored String directly; otherwise it converts through o.d() and writes the result
     * back, so later calls skip the conversion.
     */
    public final String getAppId() {
        Object value = this.appId;
        if (value instanceof String) {
            return (String) value;
        }
        String decoded = ((o) value).d();
        this.appId = decoded;
        return decoded;
    }

    /**
     * Uses the same convert-once logic as getAppId, applied to region.
     */
    public final String getRegion() {
        Object value = this.region;
        if (value instanceof String) {
            return (String) value;
        }
        String decoded = ((o) value).d();
        this.region = decoded;
        return decoded;
    }
}
