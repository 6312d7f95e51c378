/*
 * Holds one queued report event and turns it into an EventReport protobuf. ReportDao.loadExpired
 * creates instances from database rows and sets recordId afterwards. build() copies the action
 * number, the creation time and the optional BidRequest into a builder, then decodes the hex data
 * into one of twenty-two payload fields picked by the action's ordinal. It returns the message
 * only when d() on it is true. A payload that fails to decode is dropped without notice, so the
 * report is still built without it.
 */
package com.dalmeria.sdk.db;

import com.dalmeria.sdk.proto.AdResponse2;
import com.dalmeria.sdk.proto.AdSettings;
import com.dalmeria.sdk.proto.BidRequest;
import com.dalmeria.sdk.proto.Clock;
import com.dalmeria.sdk.proto.ConfigMessage2;
import com.dalmeria.sdk.proto.ConfigRequest;
import com.dalmeria.sdk.proto.ContentInfo;
import com.dalmeria.sdk.proto.DeviceInfo2;
import com.dalmeria.sdk.proto.DeviceInfo3;
import com.dalmeria.sdk.proto.Dimensions;
import com.dalmeria.sdk.proto.EventReport;
import com.dalmeria.sdk.proto.EventTag;
import com.dalmeria.sdk.proto.EventType;
import com.dalmeria.sdk.proto.ListResponse;
import com.dalmeria.sdk.proto.Metrics;
import com.dalmeria.sdk.proto.Profile;
import com.dalmeria.sdk.proto.ProfileInfo;
import com.dalmeria.sdk.proto.Record2;
import com.dalmeria.sdk.proto.Record3;
import com.dalmeria.sdk.proto.Record4;
import com.dalmeria.sdk.proto.ReportData;
import com.dalmeria.sdk.proto.SessionInfo;
import com.dalmeria.sdk.proto.SessionConfigBuilder;
import com.dalmeria.sdk.proto.SessionRecord;
import com.dalmeria.sdk.proto.TokenInfo;
import com.dalmeria.sdk.util.StringUtils;

public final class ReportRecord {
    /**
     * action drives two separate things in build(): the flags value written to the message and the
     * payload switch.
     */
    public final EventType action;
    /**
     * Optional; when it is null, build() leaves the network field unset.
     */
    public final BidRequest extra;
    /**
     * Hex text of the payload message; build() decodes it with StringUtils.hexToBytes and skips
     * the payload when that gives zero bytes.
     */
    public final String data;
    /**
     * Stored from the max_retry column; build() reads neither this nor retryCount.
     */
    public final int maxRetry;
    public final long createTime;
    public final long expireTime;
    /**
     * ReportDao.loadExpired always passes true here for records rebuilt from rows.
     */
    public final boolean fromDb;

    /**
     * Mutable, unlike the fields above; the constructor leaves it at 0.
     */
    public int retryCount;
    /**
     * Not a constructor argument, so it stays 0 unless the caller sets it, as loadExpired does
     * with the row's _id right after construction.
     */
    public long recordId;

    /**
     * Stores its arguments as given, with no null or range checks.
     */
    public ReportRecord(EventType type, BidRequest extra, String data, int maxRetry, long createTime, long expireTime, boolean fromDb) {
        this.action = type;
        this.extra = extra;
        this.data = data;
        this.createTime = createTime;
        this.expireTime = expireTime;
        this.maxRetry = maxRetry;
        this.fromDb = fromDb;
    }

    /**
     * Builds the wire message. It always sets the action number and creation time, adds the bid
     * request when present, and adds one typed payload decoded from the hex data. Throws the
     * g0.a.c exception if required fields are missing.
     */
    public EventReport build() {
        // f() on the default EventReport supplies the builder that every later step writes into;
        // the message itself only comes from j() at the end.
        SessionConfigBuilder builder = EventReport.DEFAULT_INSTANCE.f();

        // The wire field uses a(), the number, while the payload switch below uses ordinal(), and
        // the two need not match.
        builder.flags = action.a();
        // Fields are written directly, so each write is followed by o() (onChanged), as a
        // generated setter would do.
        builder.o();
        // flags and timestamp are written on every call, so they are set even when the payload
        // below fails to decode.
        builder.timestamp = createTime;
        builder.o();
        if (extra != null) {
            builder.network = extra;
            builder.o();
        }

        // The payload step is guarded twice: zero decoded bytes skip it, and any Throwable from
        // parsing is swallowed. Either way that payload field stays unset while the rest of the
        // message still builds.
        byte[] bytes = StringUtils.hexToBytes(data);
        if(bytes.length > 0) {
            try {
                // the payload type is chosen by the action's position in EventType
                switch (action.ordinal()) {
                    // Each case parses with its message type's parser and sets exactly one builder
                    // field, so a report carries at most one payload.
                    case 1: {
                        Profile profile = (Profile) Profile.PARSER.parseFrom(bytes);
                        builder.audio = profile;
                        builder.o();
                        break;
                    }
                    case 2: {
                        AdSettings display = (AdSettings) AdSettings.PARSER.parseFrom(bytes);
                        builder.display = display;
                        builder.o();
                        break;
                    }
                    case 3: {
                        SessionRecord session = (SessionRecord) SessionRecord.PARSER.parseFrom(bytes);
                        builder.motion = session;
                        builder.o();
                        break;
                    }
                    case 4: {
                        ProfileInfo profileInfo = (ProfileInfo) ProfileInfo.PARSER.parseFrom(bytes);
                        builder.camera = profileInfo;
                        builder.o();
                        break;
                    }
                    case 5: {
                        Record2 record2 = (Record2) Record2.parser.parseFrom(bytes);
                        builder.deviceInfo = record2;
                        builder.o();
                        break;
                    }
                    case 6: {
                        ContentInfo contentInfo = (ContentInfo) ContentInfo.PARSER.parseFrom(bytes);
                        builder.cellular = contentInfo;
                        builder.o();
                        break;
                    }
                    case 7: {
                        ReportData reportData = (ReportData) ReportData.parser.parseFrom(bytes);
                        builder.notification = reportData;
                        builder.o();
                        break;
                    }
                    case 8:{
                        ConfigRequest configRequest = (ConfigRequest) ConfigRequest.PARSER.parseFrom(bytes);
                        builder.storage = configRequest;
                        builder.o();
                        break;
                    }
                    case 9: {
                        ListResponse listResponse = (ListResponse) ListResponse.PARSER.parseFrom(bytes);
                        builder.location = listResponse;
                        builder.o();
                        break;
                    }
                    case 10: {
                        // Record3 is also the type WebViewReporter builds and passes to
                        // enqueueReport.
                        Record3 record3 = (Record3) Record3.PARSER.parseFrom(bytes);
                        builder.vibration = record3;
                        builder.o();
                        break;
                    }
                    case 11: {
                        EventTag eventTag = (EventTag) EventTag.PARSER.parseFrom(bytes);
                        builder.identity = eventTag;
                        builder.o();
                        break;
                    }
                    case 12: {
                        SessionInfo sessionInfo = (SessionInfo) SessionInfo.PARSER.parseFrom(bytes);
                        builder.haptics = sessionInfo;
                        builder.o();
                        break;
                    }
                    case 13: {
                        DeviceInfo3 deviceInfo = (DeviceInfo3) DeviceInfo3.parser.parseFrom(bytes);
                        builder.permissions = deviceInfo;
                        builder.o();
                        break;
                    }
                    case 14: {
                        TokenInfo tokenInfo = (TokenInfo) TokenInfo.parser.parseFrom(bytes);
                        builder.network2 = tokenInfo;
                        builder.o();
                        break;
                    }
                    case 15: {
                        ConfigMessage2 configMessage = (ConfigMessage2) ConfigMessage2.PARSER.parseFrom(bytes);
                        builder.wifi = configMessage;
                        builder.o();
                        break;
                    }
                    case 16: {
                        AdResponse2 adResponse2 = (AdResponse2) AdResponse2.parser.parseFrom(bytes);
                        builder.battery = adResponse2;
                        builder.o();
                        break;
                    }
                    case 17: {
                        Clock clock = (Clock) Clock.parser.parseFrom(bytes);
                        builder.clock = clock;
                        builder.o();
                        break;
                    }
                    case 18: {
                        Record4 record4 = (Record4) Record4.PARSER.parseFrom(bytes);
                        builder.input = record4;
                        builder.o();
                        break;
                    }
                    case 19: {
                        Dimensions dimensions = (Dimensions) Dimensions.PARSER.parseFrom(bytes);
                        builder.telephony = dimensions;
                        builder.o();
                        break;
                    }
                    case 20: {
                        DeviceInfo2 deviceInfo2 = (DeviceInfo2) DeviceInfo2.PARSER.parseFrom(bytes);
                        builder.keyboard = deviceInfo2;
                        builder.o();
                        break;
                    }
                    case 21: {
                        // Cases 5 and 21 both parse Record2 but write it to deviceInfo and
                        // hostInfo respectively, so the same bytes land in different fields
                        // depending on the action.
                        Record2 hostInfo = (Record2) Record2.parser.parseFrom(bytes);
                        builder.hostInfo = hostInfo;
                        builder.o();
                        break;
                    }
                    case 22: {
                        Metrics metrics = (Metrics) Metrics.PARSER.parseFrom(bytes);
                        builder.extras = metrics;
                        builder.o();
                        break;
                    }
                    // Ordinal 0 and any ordinal above 22 land here and add no payload, which is
                    // not treated as an error.
                    default:
                        break;
                }
            } catch (Throwable ignore) {
            }
        }
        EventReport build = builder.j();
        // j() (buildPartial) skips the builder's own required-field check, so a missing field is
        // reported through g0.a.c instead.
        if (build.d()) {
            return build;
        }

        // build() either returns a message for which d() is true or throws, never null, so its
        // callers must handle the exception.
        throw com.dalmeria.sdk.g0.a.c(build);
    }

}
