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
    public static final DeviceConfig DEFAULT_INSTANCE = new DeviceConfig();
    public static final MessageParser PARSER = new MessageParser();
    public volatile String appId;
    public volatile String uid;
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
    public ConfigResponse configResponse;
    public byte memoizedIsInitialized = -1;

    public DeviceConfig(MessageBuilder messageBuilder) {
        super(messageBuilder);
    }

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

    @Override
    public final boolean d() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final void a(u outputStreamEncoder) throws t {
        if (!Q1.b(this.appId)) {
            Q1.a(outputStreamEncoder, 1, this.appId);
        }
        if (!Q1.b(this.uid)) {
            Q1.a(outputStreamEncoder, 2, this.uid);
        }
        int i = this.ccpa;
        if (i != 0) {
            ((s) outputStreamEncoder).c(3, 0);
            ((s) outputStreamEncoder).e(i);
        }
        int i2 = this.coppa;
        if (i2 != 0) {
            ((s) outputStreamEncoder).c(4, 0);
            ((s) outputStreamEncoder).e(i2);
        }
        int i3 = this.gdpr;
        if (i3 != 0) {
            ((s) outputStreamEncoder).c(5, 0);
            ((s) outputStreamEncoder).e(i3);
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
        int i4 = this.limitAdTracking;
        if (i4 != 0) {
            ((s) outputStreamEncoder).c(9, 0);
            ((s) outputStreamEncoder).e(i4);
        }
        long j = this.timestamp;
        if (j != 0) {
            ((s) outputStreamEncoder).c(10, 0);
            ((s) outputStreamEncoder).c(j);
        }
        if (!Q1.b(this.fireosId)) {
            Q1.a(outputStreamEncoder, 11, this.fireosId);
        }
        int i5 = this.fireosNpa;
        if (i5 != 0) {
            ((s) outputStreamEncoder).c(12, 0);
            ((s) outputStreamEncoder).e(i5);
        }
        long j2 = this.fireosIdTs;
        if (j2 != 0) {
            ((s) outputStreamEncoder).c(13, 0);
            ((s) outputStreamEncoder).c(j2);
        }
        if (!Q1.b(this.region)) {
            Q1.a(outputStreamEncoder, 14, this.region);
        }
        long j3 = this.configTimestamp;
        if (j3 != 0) {
            ((s) outputStreamEncoder).c(15, 0);
            ((s) outputStreamEncoder).c(j3);
        }
        ConfigResponse response = this.configResponse;
        if (response != null) {
            outputStreamEncoder.b(16, response);
        }
        this.c_3.a(outputStreamEncoder);
    }

    @Override
    public final int b() {
        int i = this.b_3;
        if (i != -1) {
            return i;
        }
        int a = !Q1.b(this.appId) ? Q1.a(1, this.appId) + 0 : 0;
        if (!Q1.b(this.uid)) {
            a += Q1.a(2, this.uid);
        }
        int i2 = this.ccpa;
        if (i2 != 0) {
            a += u.a(3, i2);
        }
        int i3 = this.coppa;
        if (i3 != 0) {
            a += u.a(4, i3);
        }
        int i4 = this.gdpr;
        if (i4 != 0) {
            a += u.a(5, i4);
        }
        if (!Q1.b(this.consent)) {
            a += Q1.a(6, this.consent);
        }
        if (!Q1.b(this.deviceId)) {
            a += Q1.a(7, this.deviceId);
        }
        if (!Q1.b(this.adId)) {
            a += Q1.a(8, this.adId);
        }
        int i5 = this.limitAdTracking;
        if (i5 != 0) {
            a += u.a(9, i5);
        }
        long j = this.timestamp;
        if (j != 0) {
            a += u.b(10) + u.a(j);
        }
        if (!Q1.b(this.fireosId)) {
            a += Q1.a(11, this.fireosId);
        }
        int i6 = this.fireosNpa;
        if (i6 != 0) {
            a += u.a(12, i6);
        }
        long j2 = this.fireosIdTs;
        if (j2 != 0) {
            a += u.b(13) + u.a(j2);
        }
        if (!Q1.b(this.region)) {
            a += Q1.a(14, this.region);
        }
        long j3 = this.configTimestamp;
        if (j3 != 0) {
            a += u.b(15) + u.a(j3);
        }
        ConfigResponse response = this.configResponse;
        if (response != null) {
            a += u.a(16, response);
        }
        int b = this.c_3.b() + a;
        this.b_3 = b;
        return b;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DeviceConfig)) {
            return super.equals(obj);
        }
        DeviceConfig deviceConfig = (DeviceConfig) obj;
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
        if (!this.c_3.equals(deviceConfig.c_3)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.a;
        if (i != 0) {
            return i;
        }
        int descriptorHash = HashUtils.hash(DeviceConfigDescriptors.DESCRIPTOR, 779, 37, 1, 53);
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
        long j = this.timestamp;
        Charset charset = U1.a;
        int timestampHash = HashUtils.hash(limitAdTrackingHash, (int) (j ^ j >>> 32), 37, 11, 53);
        String fireosId;
        if (!((fireosId = this.fireosId) instanceof String)) {
            fireosId = ((o) (Object) fireosId).d();
            this.fireosId = fireosId;
        }
        int fireosNpaHash = HashUtils.hash(HashUtils.hash(fireosId, timestampHash, 37, 12, 53), this.fireosNpa, 37, 13, 53);
        long j2 = this.fireosIdTs;
        int fireosIdTsHash = HashUtils.hash(fireosNpaHash, (int) (j2 ^ j2 >>> 32), 37, 14, 53);
        int regionHash = ((getRegion().hashCode() + fireosIdTsHash) * 37 + 15) * 53;
        long j3 = this.configTimestamp;
        int i2 = regionHash + (int) (j3 ^ j3 >>> 32);
        if (hasConfigResponse()) {
            int tagHash = HashUtils.hash(i2, 37, 16, 53);
            ConfigResponse response = this.configResponse;
            if (response == null) {
                response = ConfigResponse.DEFAULT_INSTANCE;
            }
            i2 = response.hashCode() + tagHash;
        }
        int hashCode = this.c_3.hashCode() + i2 * 29;
        this.a = hashCode;
        return hashCode;
    }

    @Override
    public final com.dalmeria.sdk.g0.a i() {
        return DEFAULT_INSTANCE.f();
    }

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

    @Override
    public final L2 a() {
        return this.c_3;
    }

    @Override
    public final P1 l() {
        return DeviceConfigDescriptors.FIELD_NAMES.a(DeviceConfig.class, MessageBuilder.class);
    }

    public final String getAppId() {
        Object obj = this.appId;
        if (obj instanceof String) {
            return (String) obj;
        }
        String d = ((o) obj).d();
        this.appId = d;
        return d;
    }

    public final String getRegion() {
        Object obj = this.region;
        if (obj instanceof String) {
            return (String) obj;
        }
        String d = ((o) obj).d();
        this.region = d;
        return d;
    }
}
