/*
 * Holds one event report, made of an integer action type, a long timestamp and twenty-four nested
 * message fields, and converts it to and from a tagged binary form. The parsing constructor reads
 * tags in a loop and stores each known field. Tags it does not handle go to a fallback call that
 * also receives the unknown-field collector; the collected result ends up in c_3. a(u) writes the
 * set fields back in ascending field-number order, and b() computes and caches the byte count of
 * that output. equals and hashCode compare and mix the same fields, and the presence of each
 * nested field counts. f() and i() return SessionConfigBuilder instances started from this report
 * or from DEFAULT_INSTANCE, so the field numbers 1, 2, 6 and 10 to 32 must agree across all of
 * these methods.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.config.HashUtils;
import com.dalmeria.sdk.g0.G2;
import com.dalmeria.sdk.g0.H2;
import com.dalmeria.sdk.g0.L2;
import com.dalmeria.sdk.g0.P1;
import com.dalmeria.sdk.g0.Q1;
import com.dalmeria.sdk.g0.U1;
import com.dalmeria.sdk.g0.W1;
import com.dalmeria.sdk.g0.a;
import com.dalmeria.sdk.g0.c;
import com.dalmeria.sdk.g0.r;
import com.dalmeria.sdk.g0.s;
import com.dalmeria.sdk.g0.t;
import com.dalmeria.sdk.g0.u;
import com.dalmeria.sdk.g0.w1;

import java.io.IOException;
import java.nio.charset.Charset;

/**
 * Each wire-visible field has a public, mutable slot. A field added here needs five matching
 * pieces: a case in the parsing constructor, a write in a(u), a size term in b(), and checks in
 * equals and hashCode. If any of them is left out, serialization, sizing, equality and hashing
 * will disagree about the report.
 */
public final class EventReport extends Q1 {

    /**
     * Shared empty report built by the no-arg constructor. f() gives it a fresh builder without
     * copying anything from it, so a value stored into this shared instance would be dropped by
     * f() and i() while still showing through e().
     */
    public static final EventReport DEFAULT_INSTANCE = new EventReport();
    public static final ResponseParserFactory PARSER = new ResponseParserFactory();

    /**
     * When this equals EventType.REPORT_ACTION_UN.a(), a(u) does not write it and b() does not
     * count it, yet equals and hashCode always include it.
     */
    public int actionType;
    public BidRequest deviceInfo;
    /**
     * Written and counted only when nonzero. hashCode folds both 32-bit halves of it into the hash
     * even when it is 0.
     */
    public long timestamp;
    public ListResponse appInfo;
    public ConfigRequest networkInfo;
    public AdSettings systemInfo;
    public Profile pageInfo;
    public ProfileInfo eventInfo;
    public SessionRecord locationInfo;
    public AdResponse2 sdkInfo;
    public ContentInfo userInfo;
    /**
     * sessionInfo and extraInfo share the type ConfigMessage2 and the same parser. Only their
     * field numbers, 18 and 19 (tags 146 and 154), tell them apart, so swapping those numbers in
     * any one method would silently swap the two fields.
     */
    public ConfigMessage2 sessionInfo;
    public ConfigMessage2 extraInfo;
    /**
     * Shares the type Record2 with launchInfo. Field 20 (tag 162) lands here and field 23 (tag
     * 186) lands in launchInfo.
     */
    public Record2 adInfo;
    public DeviceInfo2 errorInfo;
    public Record4 crashInfo;
    public Record2 launchInfo;
    public Clock performanceInfo;
    public Record3 batteryInfo;
    public SessionInfo memoryInfo;
    public ReportData storageInfo;
    public Dimensions permissionInfo;
    public TokenInfo displayInfo;
    public DeviceInfo3 sensorInfo;
    public EventTag gpsInfo;
    public Metrics customInfo;
    /**
     * Holds -1 until d() is first called, then 1. d() returns false only if this public byte holds
     * 0.
     */
    public byte memoizedIsInitialized = -1;

    /**
     * Reads the report field by field. On any failure it still stores the unknown fields gathered
     * so far into c_3 and throws a W1 whose a field points at this partly filled report.
     */
    public EventReport(r input, w1 extensionRegistry) throws W1 {
        // Runs the no-arg constructor first, so every field starts at actionType 0, timestamp 0
        // and null nested messages before tags overwrite them.
        this();
        // The value is discarded, but the call throws NullPointerException when extensionRegistry
        // is null, so a null registry fails before any input is read.
        extensionRegistry.getClass();
        // The default branch hands this collector to the fallback call, and the finally block
        // turns it into c_3, whether parsing succeeds or fails.
        H2 unknownFieldsBuilder = L2.i();
        try {
            boolean done = false;
            while (!done) {
                // Each case label equals the field number used in a(u) times eight, plus 0 for the
                // two scalar fields or 2 for nested messages. For example, 8 = 1*8+0 for
                // actionType, 18 = 2*8+2 for deviceInfo, 48 = 6*8+0 for timestamp and 258 = 32*8+2
                // for customInfo.
                int tag = input.s();
                switch (tag) {
                    // Tag 0 stops the loop without error and, unlike the default branch, never
                    // reaches the fallback call.
                    case 0:
                        done = true;
                        break;
                    // Although written first, this branch runs only for a tag with no case label,
                    // such as a field number this class does not list. The four-argument a(...)
                    // call decides whether to go on, and a false return ends the loop just as tag
                    // 0 does.
                    default: {
                        if (!a(
                                input, unknownFieldsBuilder, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {

                        // Scalar fields are simply overwritten, so when tag 8 appears twice the
                        // later value wins.
                        actionType = input.f();
                        break;
                    }
                    case 18: {
                        // Nested fields use a merge pattern. When the field already holds a value,
                        // that value's f() result is kept, the freshly parsed value is passed to
                        // its mergeFrom, and j()'s result replaces the field. A second tag 18
                        // therefore goes through the earlier value's builder instead of standing
                        // alone.
                        DeviceInfoBuilder4 subBuilder0 = null;
                        if (deviceInfo != null) {
                            subBuilder0 = deviceInfo.f();
                        }
                        deviceInfo = (BidRequest) input.a(
                                BidRequest.getParser(), extensionRegistry);
                        if (subBuilder0 != null) {
                            subBuilder0.mergeFrom(deviceInfo);
                            deviceInfo = subBuilder0.j();
                        }
                        break;
                    }
                    case 48: {

                        // Tag 48 is field 6, which matches the number a(u) writes for timestamp.
                        // Changing the number in one place but not the other would make written
                        // reports read back without their timestamp.
                        timestamp = input.u();
                        break;
                    }
                    case 82: {
                        LocationBuilder subBuilder1 = null;
                        if (appInfo != null) {
                            subBuilder1 = appInfo.f();
                        }
                        // ListResponse is read through its PARSER field, while other types use
                        // getParser(), parser() or a parser field. Each call must name the
                        // accessor that its own type actually exposes.
                        appInfo = (ListResponse) input.a(
                                ListResponse.PARSER, extensionRegistry);
                        if (subBuilder1 != null) {
                            subBuilder1.mergeFrom(appInfo);
                            appInfo = subBuilder1.j();
                        }
                        break;
                    }
                    case 90: {
                        SettingsBuilder2 subBuilder2 = null;
                        if (networkInfo != null) {
                            subBuilder2 = networkInfo.f();
                        }
                        networkInfo = (ConfigRequest) input.a(
                                ConfigRequest.parser(), extensionRegistry);
                        if (subBuilder2 != null) {
                            subBuilder2.mergeFrom(networkInfo);
                            networkInfo = subBuilder2.j();
                        }
                        break;
                    }
                    case 98: {
                        ConfigBuilder4 subBuilder3 = null;
                        if (systemInfo != null) {
                            subBuilder3 = systemInfo.f();
                        }
                        systemInfo = (AdSettings) input.a(
                                AdSettings.getParser(), extensionRegistry);
                        if (subBuilder3 != null) {
                            subBuilder3.mergeFrom(systemInfo);
                            systemInfo = subBuilder3.j();
                        }
                        break;
                    }
                    case 106: {
                        KeyBuilder subBuilder4 = null;
                        if (pageInfo != null) {
                            subBuilder4 = pageInfo.f();
                        }
                        pageInfo = (Profile) input.a(
                                Profile.parser(), extensionRegistry);
                        if (subBuilder4 != null) {
                            subBuilder4.mergeFrom(pageInfo);
                            pageInfo = subBuilder4.j();
                        }
                        break;
                    }
                    case 114: {
                        MessageBuilder subBuilder5 = null;
                        if (eventInfo != null) {
                            subBuilder5 = eventInfo.f();
                        }
                        eventInfo = (ProfileInfo) input.a(
                                ProfileInfo.PARSER, extensionRegistry);
                        if (subBuilder5 != null) {
                            subBuilder5.mergeFrom(eventInfo);
                            eventInfo = subBuilder5.j();
                        }
                        break;
                    }
                    case 122: {
                        BidResponseBuilder subBuilder6 = null;
                        if (locationInfo != null) {
                            subBuilder6 = locationInfo.f();
                        }
                        locationInfo = (SessionRecord) input.a(
                                SessionRecord.PARSER, extensionRegistry);
                        if (subBuilder6 != null) {
                            subBuilder6.mergeFrom(locationInfo);
                            locationInfo = subBuilder6.j();
                        }
                        break;
                    }
                    case 130: {
                        RequestBuilder subBuilder7 = null;
                        if (sdkInfo != null) {
                            subBuilder7 = sdkInfo.f();
                        }
                        sdkInfo = (AdResponse2) input.a(
                                AdResponse2.getParser(), extensionRegistry);
                        if (subBuilder7 != null) {
                            subBuilder7.mergeFrom(sdkInfo);
                            sdkInfo = subBuilder7.j();
                        }
                        break;
                    }
                    case 138: {
                        NumberRecordBuilder subBuilder8 = null;
                        if (userInfo != null) {
                            subBuilder8 = userInfo.f();
                        }
                        userInfo = (ContentInfo) input.a(
                                ContentInfo.getParser(), extensionRegistry);
                        if (subBuilder8 != null) {
                            // Same merge shape as the other nested fields, except that this
                            // builder type takes the new value through a(...) instead of
                            // mergeFrom. The same holds for sessionInfo, extraInfo, memoryInfo and
                            // displayInfo.
                            subBuilder8.a(userInfo);
                            userInfo = subBuilder8.j();
                        }
                        break;
                    }
                    case 146: {
                        DeviceInfoBuilder subBuilder9 = null;
                        if (sessionInfo != null) {
                            subBuilder9 = sessionInfo.f();
                        }
                        sessionInfo = (ConfigMessage2) input.a(
                                ConfigMessage2.PARSER, extensionRegistry);
                        if (subBuilder9 != null) {
                            subBuilder9.a(sessionInfo);
                            sessionInfo = subBuilder9.j();
                        }
                        break;
                    }
                    case 154: {
                        DeviceInfoBuilder subBuilder10 = null;
                        if (extraInfo != null) {
                            subBuilder10 = extraInfo.f();
                        }
                        // Parsed with the same ConfigMessage2.PARSER as sessionInfo. Only tag 154,
                        // as opposed to 146, routes the value into extraInfo.
                        extraInfo = (ConfigMessage2) input.a(
                                ConfigMessage2.PARSER, extensionRegistry);
                        if (subBuilder10 != null) {
                            subBuilder10.a(extraInfo);
                            extraInfo = subBuilder10.j();
                        }
                        break;
                    }
                    case 162: {
                        DeviceInfoBuilder2 subBuilder11 = null;
                        if (adInfo != null) {
                            subBuilder11 = adInfo.f();
                        }
                        adInfo = (Record2) input.a(
                                Record2.parser, extensionRegistry);
                        if (subBuilder11 != null) {
                            subBuilder11.mergeFrom(adInfo);
                            adInfo = subBuilder11.j();
                        }
                        break;
                    }
                    case 170: {
                        BidRequestBuilder subBuilder12 = null;
                        if (errorInfo != null) {
                            subBuilder12 = errorInfo.f();
                        }
                        errorInfo = (DeviceInfo2) input.a(
                                DeviceInfo2.getParser(), extensionRegistry);
                        if (subBuilder12 != null) {
                            subBuilder12.mergeFrom(errorInfo);
                            errorInfo = subBuilder12.j();
                        }
                        break;
                    }
                    case 178: {
                        RecordBuilder3 subBuilder13 = null;
                        if (crashInfo != null) {
                            subBuilder13 = crashInfo.f();
                        }
                        crashInfo = (Record4) input.a(
                                Record4.PARSER, extensionRegistry);
                        if (subBuilder13 != null) {
                            subBuilder13.mergeFrom(crashInfo);
                            crashInfo = subBuilder13.j();
                        }
                        break;
                    }
                    case 186: {
                        DeviceInfoBuilder2 subBuilder14 = null;
                        if (launchInfo != null) {
                            subBuilder14 = launchInfo.f();
                        }
                        // Same type, parser and builder as adInfo. Tag 186, as opposed to 162,
                        // decides that the value lands in launchInfo.
                        launchInfo = (Record2) input.a(
                                Record2.parser, extensionRegistry);
                        if (subBuilder14 != null) {
                            subBuilder14.mergeFrom(launchInfo);
                            launchInfo = subBuilder14.j();
                        }
                        break;
                    }
                    case 194: {
                        ClockBuilder subBuilder15 = null;
                        if (performanceInfo != null) {
                            subBuilder15 = performanceInfo.f();
                        }
                        performanceInfo = (Clock) input.a(
                                Clock.getParser(), extensionRegistry);
                        if (subBuilder15 != null) {
                            subBuilder15.mergeFrom(performanceInfo);
                            performanceInfo = (Clock) subBuilder15.j();
                        }
                        break;
                    }
                    case 202: {
                        PairBuilder subBuilder16 = null;
                        if (batteryInfo != null) {
                            subBuilder16 = batteryInfo.f();
                        }
                        batteryInfo = (Record3) input.a(
                                Record3.PARSER, extensionRegistry);
                        if (subBuilder16 != null) {
                            subBuilder16.mergeFrom(batteryInfo);
                            batteryInfo = subBuilder16.j();
                        }
                        break;
                    }
                    case 210: {
                        PageOptionsBuilder subBuilder17 = null;
                        if (memoryInfo != null) {
                            subBuilder17 = memoryInfo.f();
                        }
                        memoryInfo = (SessionInfo) input.a(
                                SessionInfo.getParser(), extensionRegistry);
                        if (subBuilder17 != null) {
                            subBuilder17.a(memoryInfo);
                            memoryInfo = subBuilder17.j();
                        }
                        break;
                    }
                    case 218: {
                        ResponseBuilder2 subBuilder18 = null;
                        if (storageInfo != null) {
                            subBuilder18 = storageInfo.f();
                        }
                        storageInfo = (ReportData) input.a(
                                ReportData.getParser(), extensionRegistry);
                        if (subBuilder18 != null) {
                            subBuilder18.mergeFrom(storageInfo);
                            storageInfo = subBuilder18.j();
                        }
                        break;
                    }
                    case 226: {
                        DimensionsBuilder subBuilder19 = null;
                        if (permissionInfo != null) {
                            subBuilder19 = permissionInfo.f();
                        }
                        permissionInfo = (Dimensions) input.a(
                                Dimensions.parser(), extensionRegistry);
                        if (subBuilder19 != null) {
                            subBuilder19.mergeFrom(permissionInfo);
                            permissionInfo = subBuilder19.j();
                        }
                        break;
                    }
                    case 234: {
                        LabelBuilder subBuilder20 = null;
                        if (displayInfo != null) {
                            subBuilder20 = displayInfo.f();
                        }
                        displayInfo = (TokenInfo) input.a(
                                TokenInfo.getParser(), extensionRegistry);
                        if (subBuilder20 != null) {
                            subBuilder20.a(displayInfo);
                            displayInfo = subBuilder20.j();
                        }
                        break;
                    }
                    case 242: {
                        DeviceInfoBuilder3 subBuilder21 = null;
                        if (sensorInfo != null) {
                            subBuilder21 = sensorInfo.f();
                        }
                        sensorInfo = (DeviceInfo3) input.a(
                                DeviceInfo3.parser, extensionRegistry);
                        if (subBuilder21 != null) {
                            subBuilder21.mergeFrom(sensorInfo);
                            sensorInfo = subBuilder21.j();
                        }
                        break;
                    }
                    case 250: {
                        EventTagBuilder subBuilder22 = null;
                        if (gpsInfo != null) {
                            subBuilder22 = gpsInfo.f();
                        }
                        gpsInfo = (EventTag) input.a(
                                EventTag.parser(), extensionRegistry);
                        if (subBuilder22 != null) {
                            subBuilder22.mergeFrom(gpsInfo);
                            gpsInfo = subBuilder22.j();
                        }
                        break;
                    }
                    case 258: {
                        AdRequestBuilder subBuilder23 = null;
                        if (customInfo != null) {
                            // The f() result is cast to AdRequestBuilder before use, so the merge
                            // below goes through that builder type.
                            subBuilder23 = (AdRequestBuilder) customInfo.f();
                        }
                        customInfo = (Metrics) input.a(
                                Metrics.getParser(), extensionRegistry);
                        if (subBuilder23 != null) {
                            subBuilder23.mergeFrom(customInfo);
                            customInfo = subBuilder23.j();
                        }
                        break;
                    }
                }
            }
        } catch (W1 e) {
            // A W1 raised while reading gets this report attached before being rethrown, so a
            // catcher can inspect the fields read before the failure.
            e.a = this;
            throw e;
        } catch (G2 e) {
            // A G2 is turned into a W1 through its a() call and receives the same attachment, so
            // this path also ends in a W1 that points at this report.
            W1 invalid = e.a();
            invalid.a = this;
            throw invalid;
        } catch (IOException e) {
            // Any other IOException is wrapped in a new W1 that carries this report, matching the
            // W1 in the constructor's throws clause.
            W1 invalid = new W1(e);
            invalid.a = this;
            throw invalid;
        } finally {
            // Runs on success and on every catch path. The report attached to an exception
            // therefore has c_3 filled by the time the caller sees it.
            this.c_3 = unknownFieldsBuilder.c();
        }
    }

    @Override
    public final L2 a() {
        // Returns c_3, which the parsing constructor sets in its finally block. a(u), b(), equals
        // and hashCode all include this value.
        return c_3;
    }

    /**
     * Keyed by both EventReport.class and SessionConfigBuilder.class, so renaming either class means
     * updating this pair.
     */
    @Override
    public final P1 l() {
        return Descriptors.reportActionFields
                .a(
                        EventReport.class, SessionConfigBuilder.class);
    }

    @Override
    public final boolean d() {
        // The shown code checks no field before storing 1. The first call and every later one
        // return true unless the public byte has been set to 0 elsewhere.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void a(u output)
            throws t {

        // Skips actionType when it equals REPORT_ACTION_UN.a(). This test must stay identical to
        // the one in b(), or the computed size will not match the bytes written.
        if (actionType
                != EventType.REPORT_ACTION_UN.a()) {
            output.b(1, actionType);
        }
        // Each nested field is written only when non-null. A field holding its type's default
        // instance is still written under its number, which is why equals and hashCode test
        // presence separately.
        if (deviceInfo != null) {
            output.b(2, 
                    deviceInfo);
        }
        // The casts require output to be an s at runtime whenever timestamp is nonzero; otherwise
        // a ClassCastException is thrown. The first call passes field number 6 and the second
        // passes the value.
        if (timestamp != 0L) {
            ((s) output).c(6, 0);
            ((s) output).c(timestamp);
        }
        // Writes go in ascending field number: 1, 2, 6, then 10 through 32. The order matches b(),
        // equals and hashCode, which keeps the methods easy to compare line by line.
        if (appInfo != null) {
            output.b(10, 
                    appInfo);
        }
        if (networkInfo != null) {
            output.b(11, 
                    networkInfo);
        }
        if (systemInfo != null) {
            output.b(12, 
                    systemInfo);
        }
        if (pageInfo != null) {
            output.b(13, 
                    pageInfo);
        }
        if (eventInfo != null) {
            output.b(14, 
                    eventInfo);
        }
        if (locationInfo != null) {
            output.b(15, 
                    locationInfo);
        }
        if (sdkInfo != null) {
            output.b(16, 
                    sdkInfo);
        }
        if (userInfo != null) {
            output.b(17, 
                    userInfo);
        }
        if (sessionInfo != null) {
            output.b(18, 
                    sessionInfo);
        }
        if (extraInfo != null) {
            output.b(19, 
                    extraInfo);
        }
        if (adInfo != null) {
            output.b(20, 
                    adInfo);
        }
        if (errorInfo != null) {
            output.b(21, 
                    errorInfo);
        }
        if (crashInfo != null) {
            output.b(22, 
                    crashInfo);
        }
        if (launchInfo != null) {
            output.b(23, 
                    launchInfo);
        }
        if (performanceInfo != null) {
            output.b(24, 
                    performanceInfo);
        }
        if (batteryInfo != null) {
            output.b(25, 
                    batteryInfo);
        }
        if (memoryInfo != null) {
            output.b(26, 
                    memoryInfo);
        }
        if (storageInfo != null) {
            output.b(27, 
                    storageInfo);
        }
        if (permissionInfo != null) {
            output.b(28, 
                    permissionInfo);
        }
        if (displayInfo != null) {
            output.b(29, 
                    displayInfo);
        }
        if (sensorInfo != null) {
            output.b(30, 
                    sensorInfo);
        }
        if (gpsInfo != null) {
            output.b(31, 
                    gpsInfo);
        }
        if (customInfo != null) {
            output.b(32, 
                    customInfo);
        }
        // Unknown fields collected during parsing are written last, after every known field.
        c_3.a(output);
    }

    @Override
    public final int b() {
        // b_3 holds -1 until the size has been computed once. After that the cached value is
        // returned without looking at the fields, so a field changed later is not reflected.
        int size = this.b_3;
        if (size != -1) return size;

        // As an example, a report with only timestamp set and no unknown fields gets size = u.b(6)
        // + u.a(timestamp) + c_3.b(). Every other branch adds nothing.
        size = 0;
        // Same test as in a(u), so a default actionType contributes no bytes here either.
        if (actionType
                != EventType.REPORT_ACTION_UN.a()) {
            size += u
                    .b(1)
                    + u.a(actionType);
        }
        if (deviceInfo != null) {
            size += u
                    .a(2, 
                            deviceInfo == null ? BidRequest.DEFAULT_INSTANCE : deviceInfo);
        }
        if (timestamp != 0L) {
            size += u
                    .b(6)
                    + u.a(timestamp);
        }
        if (appInfo != null) {
            size += u
                    .a(10, 
                            appInfo == null ? ListResponse.DEFAULT_INSTANCE : appInfo);
        }
        if (networkInfo != null) {
            size += u
                    .a(11, 
                            networkInfo == null ? ConfigRequest.DEFAULT_INSTANCE : networkInfo);
        }
        if (systemInfo != null) {
            size += u
                    .a(12, 
                            systemInfo == null ? AdSettings.DEFAULT_INSTANCE : systemInfo);
        }
        if (pageInfo != null) {
            size += u
                    .a(13, 
                            pageInfo == null ? Profile.DEFAULT_INSTANCE : pageInfo);
        }
        if (eventInfo != null) {
            size += u
                    .a(14, 
                            eventInfo == null ? ProfileInfo.DEFAULT_INSTANCE : eventInfo);
        }
        if (locationInfo != null) {
            size += u
                    .a(15, 
                            locationInfo == null ? SessionRecord.defaultInstance : locationInfo);
        }
        if (sdkInfo != null) {
            size += u
                    .a(16, 
                            sdkInfo == null ? AdResponse2.defaultInstance : sdkInfo);
        }
        if (userInfo != null) {
            size += u
                    .a(17, 
                            userInfo == null ? ContentInfo.defaultInstance : userInfo);
        }
        if (sessionInfo != null) {
            size += u
                    .a(18, 
                            sessionInfo == null ? ConfigMessage2.DEFAULT_INSTANCE : sessionInfo);
        }
        if (extraInfo != null) {
            size += u
                    .a(19, 
                            extraInfo == null ? ConfigMessage2.DEFAULT_INSTANCE : extraInfo);
        }
        if (adInfo != null) {
            size += u
                    .a(20, 
                            adInfo == null ? Record2.defaultInstance : adInfo);
        }
        if (errorInfo != null) {
            size += u
                    .a(21, 
                            errorInfo == null ? DeviceInfo2.DEFAULT_INSTANCE : errorInfo);
        }
        if (crashInfo != null) {
            size += u
                    .a(22, 
                            crashInfo == null ? Record4.DEFAULT_INSTANCE : crashInfo);
        }
        if (launchInfo != null) {
            size += u
                    .a(23, 
                            launchInfo == null ? Record2.defaultInstance : launchInfo);
        }
        if (performanceInfo != null) {
            size += u
                    .a(24, 
                            performanceInfo == null ? Clock.defaultInstance : performanceInfo);
        }
        if (batteryInfo != null) {
            size += u
                    .a(25, 
                            batteryInfo == null ? Record3.DEFAULT_INSTANCE : batteryInfo);
        }
        if (memoryInfo != null) {
            size += u
                    .a(26, 
                            memoryInfo == null ? SessionInfo.defaultInstance : memoryInfo);
        }
        if (storageInfo != null) {
            size += u
                    .a(27, 
                            storageInfo == null ? ReportData.defaultInstance : storageInfo);
        }
        if (permissionInfo != null) {
            size += u
                    .a(28, 
                            permissionInfo == null ? Dimensions.DEFAULT_INSTANCE : permissionInfo);
        }
        if (displayInfo != null) {
            size += u
                    .a(29, 
                            displayInfo == null ? TokenInfo.defaultInstance : displayInfo);
        }
        if (sensorInfo != null) {
            size += u
                    .a(30, 
                            sensorInfo == null ? DeviceInfo3.defaultInstance : sensorInfo);
        }
        if (gpsInfo != null) {
            size += u
                    .a(31, 
                            gpsInfo == null ? EventTag.DEFAULT_INSTANCE : gpsInfo);
        }
        if (customInfo != null) {
            size += u
                    .a(32, 
                            customInfo == null ? Metrics.defaultInstance : customInfo);
        }
        // Unknown fields count after the known ones, mirroring the final write in a(u). The total
        // is then stored in b_3 for later calls.
        size += c_3.b();
        this.b_3 = size;
        return size;
    }

    @Override
    public final boolean equals(final Object obj) {
        // Identity shortcut. A report is always equal to itself without comparing fields.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EventReport)) {
            // Any object that is not an EventReport falls back to the superclass comparison
            // instead of returning false directly.
            return super.equals(obj);
        }
        EventReport other = (EventReport) obj;

        if (actionType
                != other.actionType) return false;
        // Presence is compared before content. For example, a report with deviceInfo null and one
        // holding BidRequest.DEFAULT_INSTANCE are unequal, matching a(u), which writes field 2
        // only for the second.
        if ((deviceInfo != null) !=
                (other.deviceInfo != null)) return false;
        if (deviceInfo != null) {
            if (!(deviceInfo == null ? BidRequest.DEFAULT_INSTANCE : deviceInfo)
                    .equals(other.deviceInfo == null ? BidRequest.DEFAULT_INSTANCE : other.deviceInfo))
                return false;
        }
        // timestamp is compared directly, including the value 0, just as actionType is compared
        // even when it would not be written.
        if (timestamp
                != other.timestamp) return false;
        if ((appInfo != null) !=
                (other.appInfo != null)) return false;
        if (appInfo != null) {
            if (!(appInfo == null ? ListResponse.DEFAULT_INSTANCE : appInfo)
                    .equals(other.appInfo == null ? ListResponse.DEFAULT_INSTANCE : other.appInfo))
                return false;
        }
        if ((networkInfo != null) !=
                (other.networkInfo != null)) return false;
        if (networkInfo != null) {
            if (!(networkInfo == null ? ConfigRequest.DEFAULT_INSTANCE : networkInfo)
                    .equals(other.networkInfo == null ? ConfigRequest.DEFAULT_INSTANCE : other.networkInfo))
                return false;
        }
        if ((systemInfo != null) !=
                (other.systemInfo != null)) return false;
        if (systemInfo != null) {
            if (!(systemInfo == null ? AdSettings.DEFAULT_INSTANCE : systemInfo)
                    .equals(other.systemInfo == null ? AdSettings.DEFAULT_INSTANCE : other.systemInfo))
                return false;
        }
        if ((pageInfo != null) !=
                (other.pageInfo != null)) return false;
        if (pageInfo != null) {
            if (!(pageInfo == null ? Profile.DEFAULT_INSTANCE : pageInfo)
                    .equals(other.pageInfo == null ? Profile.DEFAULT_INSTANCE : other.pageInfo))
                return false;
        }
        if ((eventInfo != null) !=
                (other.eventInfo != null)) return false;
        if (eventInfo != null) {
            if (!(eventInfo == null ? ProfileInfo.DEFAULT_INSTANCE : eventInfo)
                    .equals(other.eventInfo == null ? ProfileInfo.DEFAULT_INSTANCE : other.eventInfo))
                return false;
        }
        if ((locationInfo != null) !=
                (other.locationInfo != null)) return false;
        if (locationInfo != null) {
            if (!(locationInfo == null ? SessionRecord.defaultInstance : locationInfo)
                    .equals(other.locationInfo == null ? SessionRecord.defaultInstance : other.locationInfo))
                return false;
        }
        if ((sdkInfo != null) !=
                (other.sdkInfo != null)) return false;
        if (sdkInfo != null) {
            if (!(sdkInfo == null ? AdResponse2.defaultInstance : sdkInfo)
                    .equals(other.sdkInfo == null ? AdResponse2.defaultInstance : other.sdkInfo))
                return false;
        }
        if ((userInfo != null) !=
                (other.userInfo != null)) return false;
        if (userInfo != null) {
            if (!(userInfo == null ? ContentInfo.defaultInstance : userInfo)
                    .equals(other.userInfo == null ? ContentInfo.defaultInstance : other.userInfo))
                return false;
        }
        if ((sessionInfo != null) !=
                (other.sessionInfo != null)) return false;
        if (sessionInfo != null) {
            if (!(sessionInfo == null ? ConfigMessage2.DEFAULT_INSTANCE : sessionInfo)
                    .equals(other.sessionInfo == null ? ConfigMessage2.DEFAULT_INSTANCE : other.sessionInfo))
                return false;
        }
        if ((extraInfo != null) !=
                (other.extraInfo != null)) return false;
        if (extraInfo != null) {
            if (!(extraInfo == null ? ConfigMessage2.DEFAULT_INSTANCE : extraInfo)
                    .equals(other.extraInfo == null ? ConfigMessage2.DEFAULT_INSTANCE : other.extraInfo))
                return false;
        }
        if ((adInfo != null) !=
                (other.adInfo != null)) return false;
        if (adInfo != null) {
            if (!(adInfo == null ? Record2.defaultInstance : adInfo)
                    .equals(other.adInfo == null ? Record2.defaultInstance : other.adInfo))
                return false;
        }
        if ((errorInfo != null) !=
                (other.errorInfo != null)) return false;
        if (errorInfo != null) {
            if (!(errorInfo == null ? DeviceInfo2.DEFAULT_INSTANCE : errorInfo)
                    .equals(other.errorInfo == null ? DeviceInfo2.DEFAULT_INSTANCE : other.errorInfo))
                return false;
        }
        if ((crashInfo != null) !=
                (other.crashInfo != null)) return false;
        if (crashInfo != null) {
            if (!(crashInfo == null ? Record4.DEFAULT_INSTANCE : crashInfo)
                    .equals(other.crashInfo == null ? Record4.DEFAULT_INSTANCE : other.crashInfo))
                return false;
        }
        if ((launchInfo != null) !=
              (other.launchInfo != null)) return false;
        if (launchInfo != null) {
            if (!(launchInfo == null ? Record2.defaultInstance : launchInfo)
                    .equals(other.launchInfo == null ? Record2.defaultInstance : other.launchInfo))
                return false;
        }
        if ((performanceInfo != null) !=
                (other.performanceInfo != null)) return false;
        if (performanceInfo != null) {
            if (!(performanceInfo == null ? Clock.defaultInstance : performanceInfo)
                    .equals(other.performanceInfo == null ? Clock.defaultInstance : other.performanceInfo))
                return false;
        }
        if ((batteryInfo != null) !=
                (other.batteryInfo != null)) return false;
        if (batteryInfo != null) {
            if (!(batteryInfo == null ? Record3.DEFAULT_INSTANCE : batteryInfo)
                    .equals(other.batteryInfo == null ? Record3.DEFAULT_INSTANCE : other.batteryInfo))
                return false;
        }
        if ((memoryInfo != null) !=
                (other.memoryInfo != null)) return false;
        if (memoryInfo != null) {
            if (!(memoryInfo == null ? SessionInfo.defaultInstance : memoryInfo)
                    .equals(other.memoryInfo == null ? SessionInfo.defaultInstance : other.memoryInfo))
                return false;
        }
        if ((storageInfo != null) !=
                (other.storageInfo != null)) return false;
        if (storageInfo != null) {
            if (!(storageInfo == null ? ReportData.defaultInstance : storageInfo)
                    .equals(other.storageInfo == null ? ReportData.defaultInstance : other.storageInfo))
                return false;
        }
        if ((permissionInfo != null) !=
                (other.permissionInfo != null)) return false;
        if (permissionInfo != null) {
            if (!(permissionInfo == null ? Dimensions.DEFAULT_INSTANCE : permissionInfo)
                    .equals(other.permissionInfo == null ? Dimensions.DEFAULT_INSTANCE : other.permissionInfo))
                return false;
        }
        if ((displayInfo != null) !=
                (other.displayInfo != null)) return false;
        if (displayInfo != null) {
            if (!(displayInfo == null ? TokenInfo.defaultInstance : displayInfo)
                    .equals(other.displayInfo == null ? TokenInfo.defaultInstance : other.displayInfo))
                return false;
        }
        if ((sensorInfo != null) !=
                (other.sensorInfo != null)) return false;
        if (sensorInfo != null) {
            if (!(sensorInfo == null ? DeviceInfo3.defaultInstance : sensorInfo)
                    .equals(other.sensorInfo == null ? DeviceInfo3.defaultInstance : other.sensorInfo))
                return false;
        }
        if ((gpsInfo != null) !=
                (other.gpsInfo != null)) return false;
        if (gpsInfo != null) {
            if (!(gpsInfo == null ? EventTag.DEFAULT_INSTANCE : gpsInfo)
                    .equals(other.gpsInfo == null ? EventTag.DEFAULT_INSTANCE : other.gpsInfo))
                return false;
        }
        if ((customInfo != null) !=
                (other.customInfo != null)) return false;
        if (customInfo != null) {
            if (!(customInfo == null ? Metrics.defaultInstance : customInfo)
                    .equals(other.customInfo == null ? Metrics.defaultInstance : other.customInfo))
                return false;
        }
        // Unknown fields take part too. Two reports with identical known fields but different
        // unparsed tags are unequal.
        if (!c_3.equals(other.c_3))
            return false;
        return true;
    }

    /**
     * The result is cached in this.a, where 0 means not computed, so a hash that comes out as
     * exactly 0 is recomputed on every call. As with b(), fields must not change after the first
     * call. The field numbers given to HashUtils match those used in a(u), and the same fields
     * take part as in equals, so equal reports hash alike.
     */
    @Override
    public final int hashCode() {
        if (this.a != 0) {
            return this.a;
        }
        // Field 1 enters the seed call, and actionType is then added without a presence test. A
        // default action type therefore still changes the hash, unlike in a(u).
        int newHashCode = HashUtils.hash(Descriptors.reportActionType, 779, 37, 1, 53);
        newHashCode += actionType;
        if (deviceInfo != null) {
            newHashCode = HashUtils.hash(newHashCode, 37, 2, 53);
            newHashCode += (deviceInfo == null ? BidRequest.DEFAULT_INSTANCE : deviceInfo).hashCode();
        }
        // Field number 6 is mixed in unconditionally, whereas each nested field mixes its number
        // only when the field is non-null.
        newHashCode = HashUtils.hash(newHashCode, 37, 6, 53);
        // reading the charset constant makes sure its holder class is initialized
        Charset utf8 = U1.a;
        // Folds the long into an int. For example, a timestamp of 2^32 + 2 gives (2^32 + 2) ^ 1 =
        // 2^32 + 3, whose int cast is 3.
        newHashCode += (int) (timestamp ^ timestamp >>> 32);
        // A null nested field adds nothing, not even its number. A null field and one holding the
        // default instance therefore usually hash differently, in line with equals.
        if (appInfo != null) {
            newHashCode = HashUtils.hash(newHashCode, 37, 10, 53);
            newHashCode += (appInfo == null ? ListResponse.DEFAULT_INSTANCE : appInfo).hashCode();
        }
        if (networkInfo != null) {
            newHashCode = HashUtils.hash(newHashCode, 37, 11, 53);
            newHashCode += (networkInfo == null ? ConfigRequest.DEFAULT_INSTANCE : networkInfo).hashCode();
        }
        if (systemInfo != null) {
            newHashCode = HashUtils.hash(newHashCode, 37, 12, 53);
            newHashCode += (systemInfo == null ? AdSettings.DEFAULT_INSTANCE : systemInfo).hashCode();
        }
        if (pageInfo != null) {
            newHashCode = HashUtils.hash(newHashCode, 37, 13, 53);
            newHashCode += (pageInfo == null ? Profile.DEFAULT_INSTANCE : pageInfo).hashCode();
        }
        if (eventInfo != null) {
            newHashCode = HashUtils.hash(newHashCode, 37, 14, 53);
            newHashCode += (eventInfo == null ? ProfileInfo.DEFAULT_INSTANCE : eventInfo).hashCode();
        }
        if (locationInfo != null) {
            newHashCode = HashUtils.hash(newHashCode, 37, 15, 53);
            newHashCode += (locationInfo == null ? SessionRecord.defaultInstance : locationInfo).hashCode();
        }
        if (sdkInfo != null) {
            newHashCode = HashUtils.hash(newHashCode, 37, 16, 53);
            newHashCode += (sdkInfo == null ? AdResponse2.defaultInstance : sdkInfo).hashCode();
        }
        if (userInfo != null) {
            newHashCode = HashUtils.hash(newHashCode, 37, 17, 53);
            newHashCode += (userInfo == null ? ContentInfo.defaultInstance : userInfo).hashCode();
        }
        if (sessionInfo != null) {
            newHashCode = HashUtils.hash(newHashCode, 37, 18, 53);
            newHashCode += (sessionInfo == null ? ConfigMessage2.DEFAULT_INSTANCE : sessionInfo).hashCode();
        }
        if (extraInfo != null) {
            newHashCode = HashUtils.hash(newHashCode, 37, 19, 53);
            newHashCode += (extraInfo == null ? ConfigMessage2.DEFAULT_INSTANCE : extraInfo).hashCode();
        }
        if (adInfo != null) {
            newHashCode = HashUtils.hash(newHashCode, 37, 20, 53);
            newHashCode += (adInfo == null ? Record2.defaultInstance : adInfo).hashCode();
        }
        if (errorInfo != null) {
            newHashCode = HashUtils.hash(newHashCode, 37, 21, 53);
            newHashCode += (errorInfo == null ? DeviceInfo2.DEFAULT_INSTANCE : errorInfo).hashCode();
        }
        if (crashInfo != null) {
            newHashCode = HashUtils.hash(newHashCode, 37, 22, 53);
            newHashCode += (crashInfo == null ? Record4.DEFAULT_INSTANCE : crashInfo).hashCode();
        }
        if (launchInfo != null) {
            newHashCode = HashUtils.hash(newHashCode, 37, 23, 53);
            newHashCode += (launchInfo == null ? Record2.defaultInstance : launchInfo).hashCode();
        }
        if (performanceInfo != null) {
            newHashCode = HashUtils.hash(newHashCode, 37, 24, 53);
            newHashCode += (performanceInfo == null ? Clock.defaultInstance : performanceInfo).hashCode();
        }
        if (batteryInfo != null) {
            newHashCode = HashUtils.hash(newHashCode, 37, 25, 53);
            newHashCode += (batteryInfo == null ? Record3.DEFAULT_INSTANCE : batteryInfo).hashCode();
        }
        if (memoryInfo != null) {
            newHashCode = HashUtils.hash(newHashCode, 37, 26, 53);
            newHashCode += (memoryInfo == null ? SessionInfo.defaultInstance : memoryInfo).hashCode();
        }
        if (storageInfo != null) {
            newHashCode = HashUtils.hash(newHashCode, 37, 27, 53);
            newHashCode += (storageInfo == null ? ReportData.defaultInstance : storageInfo).hashCode();
        }
        if (permissionInfo != null) {
            newHashCode = HashUtils.hash(newHashCode, 37, 28, 53);
            newHashCode += (permissionInfo == null ? Dimensions.DEFAULT_INSTANCE : permissionInfo).hashCode();
        }
        if (displayInfo != null) {
            newHashCode = HashUtils.hash(newHashCode, 37, 29, 53);
            newHashCode += (displayInfo == null ? TokenInfo.defaultInstance : displayInfo).hashCode();
        }
        if (sensorInfo != null) {
            newHashCode = HashUtils.hash(newHashCode, 37, 30, 53);
            newHashCode += (sensorInfo == null ? DeviceInfo3.defaultInstance : sensorInfo).hashCode();
        }
        if (gpsInfo != null) {
            newHashCode = HashUtils.hash(newHashCode, 37, 31, 53);
            newHashCode += (gpsInfo == null ? EventTag.DEFAULT_INSTANCE : gpsInfo).hashCode();
        }
        if (customInfo != null) {
            newHashCode = HashUtils.hash(newHashCode, 37, 32, 53);
            newHashCode += (customInfo == null ? Metrics.defaultInstance : customInfo).hashCode();
        }
        // The unknown fields' hash is added last, after multiplying by 29. This matches equals,
        // which also compares c_3.
        newHashCode = (29 * newHashCode) + c_3.hashCode();
        this.a = newHashCode;
        return newHashCode;
    }

    @Override
    public final SessionConfigBuilder f() {
        // The shared default instance gets a fresh builder with nothing merged in. Any other
        // report gets a new builder that has gone through mergeFrom(this).
        return this == DEFAULT_INSTANCE
                ? new SessionConfigBuilder() : new SessionConfigBuilder().mergeFrom(this);
    }

    @Override
    public final a i() {
        // Equivalent to DEFAULT_INSTANCE.f(), which by the check in f() is a fresh builder with no
        // merge.
        return DEFAULT_INSTANCE.f();
    }

    @Override
    public final c e() {
        // Returns the shared default no matter which report it is called on.
        return DEFAULT_INSTANCE;
    }

    public EventReport() {
        // The parsing constructor calls this constructor first, so actionType starts at 0 before
        // any tag is read.
        actionType = 0;
    }

    public EventReport(SessionConfigBuilder builder) {
        // Does not go through this(). Field initializers still run, so memoizedIsInitialized
        // starts at -1 and actionType at Java's default 0, the same value the no-arg constructor
        // stores.
        super(builder);
    }
}
