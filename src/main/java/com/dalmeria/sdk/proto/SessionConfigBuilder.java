/*
 * Gathers one int, one long and 24 nested messages and builds an EventReport from them. Values
 * come from parsing through the EventReport(input, registry) constructor or from merging another
 * EventReport. mergeFrom copies a non-zero scalar over the held one. It stores an incoming nested
 * message directly when nothing is held, or combines the two through a fresh builder. j() moves
 * every value into the report under different field names. i() and c() build through j() and throw
 * when the report's d() is false. Field access by descriptor goes through the table from m().
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;
import java.io.IOException;

public final class SessionConfigBuilder extends com.dalmeria.sdk.g0.A1 {

    /**
     * flags and timestamp are the only scalar fields and start at 0; the other 24 are nested
     * messages that start null. j() passes null into the report unchanged.
     */
    public int flags;
    public BidRequest network;
    public long timestamp;
    public ListResponse location;
    public ConfigRequest storage;
    public AdSettings display;
    public Profile audio;
    public ProfileInfo camera;
    public SessionRecord motion;
    public AdResponse2 battery;
    public ContentInfo cellular;
    public ConfigMessage2 wifi;
    public ConfigMessage2 bluetooth;
    public Record2 deviceInfo;
    public DeviceInfo2 keyboard;
    public Record4 input;
    public Record2 hostInfo;
    public Clock clock;
    public Record3 vibration;
    public SessionInfo haptics;
    public ReportData notification;
    public Dimensions telephony;
    public TokenInfo network2;
    public DeviceInfo3 permissions;
    public EventTag identity;
    public Metrics extras;

    public SessionConfigBuilder() {
        super(null);
    }

    @Override
    public final com.dalmeria.sdk.g0.P1 m() {
        return Descriptors.reportActionFields.a(EventReport.class, SessionConfigBuilder.class);
    }

    @Override
    public final com.dalmeria.sdk.descriptor.MessageType g() {
        return Descriptors.reportActionType;
    }

    /**
     * The finally block merges the full report on success, or the partial one from the W1
     * exception before the rethrow. When any other exception leaves parsed null it merges nothing.
     */
    @Override
    public final SessionConfigBuilder a(com.dalmeria.sdk.g0.r input, com.dalmeria.sdk.g0.w1 extensionRegistry) throws IOException {
        EventReport parsed = null;
        try {
            parsed = new EventReport(input, extensionRegistry);
        } catch (com.dalmeria.sdk.g0.W1 e) {
            // keep whatever was read before the failure
            parsed = (EventReport) e.a;
            throw e.a();
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    /**
     * Returns true without looking at any field; i() and c() instead check the built report's own
     * d().
     */
    @Override
    public final boolean d() {
        return true;
    }

    /**
     * Builder and report names do not line up, so follow this pairing, not the names. flags goes
     * to actionType, network to deviceInfo, location to appInfo, wifi to sessionInfo, bluetooth to
     * extraInfo, deviceInfo to adInfo, hostInfo to launchInfo, extras to customInfo, and so on
     * down the list. mergeFrom reads the same pairs back, so a renamed or added field must change
     * in both places.
     */
    @Override
    public final EventReport j() {
        EventReport report = new EventReport(this);
        report.actionType = this.flags;
        report.deviceInfo = this.network;
        report.timestamp = this.timestamp;
        report.appInfo = this.location;
        report.networkInfo = this.storage;
        report.systemInfo = this.display;
        report.pageInfo = this.audio;
        report.eventInfo = this.camera;
        report.locationInfo = this.motion;
        report.sdkInfo = this.battery;
        report.userInfo = this.cellular;
        report.sessionInfo = this.wifi;
        report.extraInfo = this.bluetooth;
        report.adInfo = this.deviceInfo;
        report.errorInfo = this.keyboard;
        report.crashInfo = this.input;
        report.launchInfo = this.hostInfo;
        report.performanceInfo = this.clock;
        report.batteryInfo = this.vibration;
        report.memoryInfo = this.haptics;
        report.storageInfo = this.notification;
        report.permissionInfo = this.telephony;
        report.displayInfo = this.network2;
        report.sensorInfo = this.permissions;
        report.gpsInfo = this.identity;
        report.customInfo = this.extras;
        n();
        return report;
    }

    /**
     * Only the identical DEFAULT_INSTANCE is skipped; any other report, even one with every field
     * unset, still passes its unknown fields to c(). Fields are handled in the order they appear
     * in j(). Each scalar overwrites only when non-zero. Each nested field is left alone when null
     * in other.
     */
    public final SessionConfigBuilder mergeFrom(EventReport other) {
        if (other == EventReport.DEFAULT_INSTANCE) {
            return this;
        }
        // Zero counts as unset. actionType 3 replaces flags, while actionType 0 keeps the held
        // value, so flags cannot be cleared by merging.
        if (other.actionType != 0) {
            this.flags = other.actionType;
            o();
        }
        // Every nested field follows this pattern. When a value is held, a builder from the type's
        // default instance merges the held value first and the incoming one second, and its j()
        // result replaces the reference. When nothing is held, the incoming object itself is
        // stored and shared with other.
        if (other.deviceInfo != null) {
            BidRequest incoming = other.deviceInfo;
            if (this.network != null) {
                this.network = BidRequest.DEFAULT_INSTANCE.f().mergeFrom(this.network).mergeFrom(incoming).j();
            } else {
                this.network = incoming;
            }
            o();
        }
        // The long is compared with 0 as well. With 1000 held and other.timestamp 0 the builder
        // keeps 1000, while any non-zero value, negative ones included, replaces it.
        if (other.timestamp != 0) {
            this.timestamp = other.timestamp;
            o();
        }
        if (other.appInfo != null) {
            ListResponse incoming = other.appInfo;
            // The location, clock, telephony, cellular and network2 merges cast j()'s result back
            // to the field type. The others assign it without a cast.
            if (this.location != null) {
                this.location = (ListResponse) ListResponse.DEFAULT_INSTANCE.f().mergeFrom(this.location).mergeFrom(incoming).j();
            } else {
                this.location = incoming;
            }
            o();
        }
        if (other.networkInfo != null) {
            ConfigRequest incoming = other.networkInfo;
            if (this.storage != null) {
                this.storage = ConfigRequest.DEFAULT_INSTANCE.f().mergeFrom(this.storage).mergeFrom(incoming).j();
            } else {
                this.storage = incoming;
            }
            o();
        }
        if (other.systemInfo != null) {
            AdSettings incoming = other.systemInfo;
            if (this.display != null) {
                this.display = AdSettings.DEFAULT_INSTANCE.f().mergeFrom(this.display).mergeFrom(incoming).j();
            } else {
                this.display = incoming;
            }
            o();
        }
        if (other.pageInfo != null) {
            Profile incoming = other.pageInfo;
            if (this.audio != null) {
                this.audio = Profile.DEFAULT_INSTANCE.f().mergeFrom(this.audio).mergeFrom(incoming).j();
            } else {
                this.audio = incoming;
            }
            o();
        }
        if (other.eventInfo != null) {
            ProfileInfo incoming = other.eventInfo;
            if (this.camera != null) {
                this.camera = ProfileInfo.DEFAULT_INSTANCE.f().mergeFrom(this.camera).mergeFrom(incoming).j();
            } else {
                this.camera = incoming;
            }
            o();
        }
        if (other.locationInfo != null) {
            SessionRecord incoming = other.locationInfo;
            if (this.motion != null) {
                this.motion = SessionRecord.defaultInstance.f().mergeFrom(this.motion).mergeFrom(incoming).j();
            } else {
                this.motion = incoming;
            }
            o();
        }
        if (other.sdkInfo != null) {
            AdResponse2 incoming = other.sdkInfo;
            if (this.battery != null) {
                this.battery = AdResponse2.defaultInstance.f().mergeFrom(this.battery).mergeFrom(incoming).j();
            } else {
                this.battery = incoming;
            }
            o();
        }
        // cellular, haptics and network2 chain a(...) on the fresh builder instead of mergeFrom,
        // still held value first and incoming second.
        if (other.userInfo != null) {
            ContentInfo incoming = other.userInfo;
            if (this.cellular != null) {
                this.cellular = (ContentInfo) ContentInfo.defaultInstance.f().a(this.cellular).a(incoming).j();
            } else {
                this.cellular = incoming;
            }
            o();
        }
        // wifi and bluetooth share the type ConfigMessage2 but come from separate report fields,
        // sessionInfo and extraInfo, and are merged independently.
        if (other.sessionInfo != null) {
            ConfigMessage2 incoming = other.sessionInfo;
            if (this.wifi != null) {
                this.wifi = ConfigMessage2.DEFAULT_INSTANCE.f().mergeFrom(this.wifi).mergeFrom(incoming).j();
            } else {
                this.wifi = incoming;
            }
            o();
        }
        if (other.extraInfo != null) {
            ConfigMessage2 incoming = other.extraInfo;
            if (this.bluetooth != null) {
                this.bluetooth = ConfigMessage2.DEFAULT_INSTANCE.f().mergeFrom(this.bluetooth).mergeFrom(incoming).j();
            } else {
                this.bluetooth = incoming;
            }
            o();
        }
        // The builder field named deviceInfo holds the report's adInfo, a Record2. hostInfo, from
        // launchInfo, is a second Record2 merged separately.
        if (other.adInfo != null) {
            Record2 incoming = other.adInfo;
            if (this.deviceInfo != null) {
                this.deviceInfo = Record2.defaultInstance.f().mergeFrom(this.deviceInfo).mergeFrom(incoming).j();
            } else {
                this.deviceInfo = incoming;
            }
            o();
        }
        if (other.errorInfo != null) {
            DeviceInfo2 incoming = other.errorInfo;
            if (this.keyboard != null) {
                this.keyboard = DeviceInfo2.DEFAULT_INSTANCE.f().mergeFrom(this.keyboard).mergeFrom(incoming).j();
            } else {
                this.keyboard = incoming;
            }
            o();
        }
        if (other.crashInfo != null) {
            Record4 incoming = other.crashInfo;
            if (this.input != null) {
                this.input = Record4.DEFAULT_INSTANCE.f().mergeFrom(this.input).mergeFrom(incoming).j();
            } else {
                this.input = incoming;
            }
            o();
        }
        if (other.launchInfo != null) {
            Record2 incoming = other.launchInfo;
            if (this.hostInfo != null) {
                this.hostInfo = Record2.defaultInstance.f().mergeFrom(this.hostInfo).mergeFrom(incoming).j();
            } else {
                this.hostInfo = incoming;
            }
            o();
        }
        if (other.performanceInfo != null) {
            Clock incoming = other.performanceInfo;
            if (this.clock != null) {
                this.clock = (Clock) Clock.defaultInstance.f().mergeFrom(this.clock).mergeFrom(incoming).j();
            } else {
                this.clock = incoming;
            }
            o();
        }
        if (other.batteryInfo != null) {
            Record3 incoming = other.batteryInfo;
            if (this.vibration != null) {
                this.vibration = Record3.DEFAULT_INSTANCE.f().mergeFrom(this.vibration).mergeFrom(incoming).j();
            } else {
                this.vibration = incoming;
            }
            o();
        }
        if (other.memoryInfo != null) {
            SessionInfo incoming = other.memoryInfo;
            if (this.haptics != null) {
                this.haptics = SessionInfo.defaultInstance.f().a(this.haptics).a(incoming).j();
            } else {
                this.haptics = incoming;
            }
            o();
        }
        if (other.storageInfo != null) {
            ReportData incoming = other.storageInfo;
            if (this.notification != null) {
                this.notification = ReportData.defaultInstance.f().mergeFrom(this.notification).mergeFrom(incoming).j();
            } else {
                this.notification = incoming;
            }
            o();
        }
        if (other.permissionInfo != null) {
            Dimensions incoming = other.permissionInfo;
            if (this.telephony != null) {
                this.telephony = (Dimensions) Dimensions.DEFAULT_INSTANCE.f().mergeFrom(this.telephony).mergeFrom(incoming).j();
            } else {
                this.telephony = incoming;
            }
            o();
        }
        if (other.displayInfo != null) {
            TokenInfo incoming = other.displayInfo;
            if (this.network2 != null) {
                this.network2 = (TokenInfo) TokenInfo.defaultInstance.f().a(this.network2).a(incoming).j();
            } else {
                this.network2 = incoming;
            }
            o();
        }
        if (other.sensorInfo != null) {
            DeviceInfo3 incoming = other.sensorInfo;
            if (this.permissions != null) {
                this.permissions = DeviceInfo3.defaultInstance.f().mergeFrom(this.permissions).mergeFrom(incoming).j();
            } else {
                this.permissions = incoming;
            }
            o();
        }
        if (other.gpsInfo != null) {
            EventTag incoming = other.gpsInfo;
            if (this.identity != null) {
                this.identity = EventTag.DEFAULT_INSTANCE.f().mergeFrom(this.identity).mergeFrom(incoming).j();
            } else {
                this.identity = incoming;
            }
            o();
        }
        if (other.customInfo != null) {
            Metrics incoming = other.customInfo;
            if (this.extras != null) {
                // Unlike the other message fields, this merge starts from a new AdRequestBuilder
                // rather than from the default instance's f().
                this.extras = new AdRequestBuilder().mergeFrom(this.extras).mergeFrom(incoming).j();
            } else {
                this.extras = incoming;
            }
            o();
        }
        // Unknown fields from other reach c() after all declared fields, followed by a final o().
        c(other.c_3);
        o();
        return this;
    }

    /**
     * d(L2) and b(L2) assign the given value to this.b and call o(), while a(L2) routes through
     * c().
     */
    @Override
    public final com.dalmeria.sdk.g0.A1 d(L2 unknownFields) {
        this.b = unknownFields;
        o();
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(L2 unknownFields) {
        return (SessionConfigBuilder) c(unknownFields);
    }

    /**
     * EventReport takes the typed merge; any other message goes to the superclass a(message).
     * b(message) behaves the same way.
     */
    @Override
    public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.c message) {
        if (message instanceof EventReport) {
            return mergeFrom((EventReport) message);
        }
        super.a(message);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(L2 unknownFields) {
        this.b = unknownFields;
        o();
        return this;
    }

    /**
     * Both setters look up the handler for field in the table that m() also returns and pass it
     * this builder and value, one through a and one through b.
     */
    @Override
    public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.k1 field, Object value) {
        com.dalmeria.sdk.g0.P1.a(Descriptors.reportActionFields.a(EventReport.class, SessionConfigBuilder.class), field).a(this, value);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.k1 field, Object value) {
        com.dalmeria.sdk.g0.P1.a(Descriptors.reportActionFields.a(EventReport.class, SessionConfigBuilder.class), field).b(this, value);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.c i() {
        // Unlike j(), this throws what com.dalmeria.sdk.g0.a.c returns when the built report's
        // d() is false.
        EventReport report = j();
        if (report.d()) {
            return report;
        }
        throw com.dalmeria.sdk.g0.a.c(report);
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.c message) {
        if (message instanceof EventReport) {
            return mergeFrom((EventReport) message);
        }
        super.a(message);
        return this;
    }

    /**
     * Same check as i(), returning the report as a d2.
     */
    @Override
    public final com.dalmeria.sdk.g0.d2 c() {
        EventReport report = j();
        if (report.d()) {
            return report;
        }
        throw com.dalmeria.sdk.g0.a.c(report);
    }

    /**
     * Same shared instance that mergeFrom skips by identity.
     */
    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return EventReport.DEFAULT_INSTANCE;
    }

    @Override
    public final Object clone() {
        return (SessionConfigBuilder) k();
    }
}
