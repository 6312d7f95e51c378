/*
 * Holds the values of one ad request in public fields and writes them to a u through a(u), while
 * b() computes the matching size and caches it in b_3. Instances come either from the no-arg
 * constructor, which fills every String field with "" and both lists with empty lists, or from a
 * RecordBuilder2 passed on to Q1; f() and i() go the other way and hand out builders. a(u) and b()
 * visit the fields in the same order with the same skip conditions, so a change to one has to be
 * mirrored in the other. equals and hashCode read the string fields through the same write-back
 * step as the getters, and hashCode caches its result in a.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;
import com.dalmeria.sdk.g0.Q1;
import com.dalmeria.sdk.g0.t;
import com.dalmeria.sdk.g0.u;

import java.util.Collections;
import java.util.List;

/**
 * 广告请求参数
 */
public final class AdRequest extends Q1 {

    /**
     * Delegates to the Q1 constructor and assigns none of this class's fields itself; once it
     * returns, the field initializer still sets memoizedIsInitialized to -1.
     */
    public AdRequest(RecordBuilder2 builder) {
        super(builder);
    }

    /**
     * Gives every String field "" and both lists Collections.emptyList(), which is immutable, so
     * adding to them throws UnsupportedOperationException. adType and impType start at 0, which
     * getAdType and getImpType map to their UN constants. a(u) and b() call impressions.size() and
     * placements.size() directly, so these lists must not be left null.
     */
    public AdRequest() {
        bidId = "";
        requestId = "";
        placementId = "";
        sdkVersion = "";
        packageName = "";
        countryCode = "";
        channel = "";
        appVersion = "";
        language = "";
        bundleId = "";
        adType = 0;
        impType = 0;
        os = "";
        osVersion = "";
        model = "";
        extra = "";
        impressions = Collections.emptyList();
        placements = Collections.emptyList();
        sessionId = "";
        token = "";
    }

    /**
     * Volatile, like every String field here, so a value that a getter, equals or hashCode writes
     * back is seen by other threads.
     */
    public volatile String bidId;

    /**
     * Has no getter; equals and hashCode do the read-and-write-back inline for this field.
     */
    public volatile String requestId;

    public volatile String placementId;

    /**
     * 字段可能暂存为未解码的字节串，首次读取时解码为字符串并缓存回字段。
     */
    public final String getPlacementId() {
        // Reads the volatile field once into ref, so the type check and the return use the same
        // value even if another thread writes the field in between.
        Object ref = placementId;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.dalmeria.sdk.g0.o bs = (com.dalmeria.sdk.g0.o) ref;
            String s = bs.d();
            // Writing the result back means later calls return at the first branch without calling
            // d() again.
            placementId = s;
            return s;
        }
    }

    /**
     * No getter; equals and hashCode handle it inline, like requestId.
     */
    public volatile String sdkVersion;

    public volatile String packageName;

    /**
     * Same read-once, write-back pattern as getPlacementId, applied to packageName.
     */
    public final String getPackageName() {
        Object ref = packageName;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.dalmeria.sdk.g0.o bs = (com.dalmeria.sdk.g0.o) ref;
            String s = bs.d();
            packageName = s;
            return s;
        }
    }

    public volatile String bundleId;

    /**
     * Same pattern as getPlacementId, applied to bundleId.
     */
    public final String getBundleId() {
        Object ref = bundleId;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.dalmeria.sdk.g0.o bs = (com.dalmeria.sdk.g0.o) ref;
            String s = bs.d();
            bundleId = s;
            return s;
        }
    }

    /**
     * No getter; equals and hashCode handle it inline.
     */
    public volatile String appVersion;

    /**
     * Optional: null means absent, and only a non-null value is written under 8, counted in b()
     * and mixed into hashCode.
     */
    public Impression device;

    /**
     * Only tests for null; equals compares this presence flag before it compares the values.
     */
    public final boolean hasDevice() {
        return device != null;
    }

    /**
     * Optional like device, written under 9 only when non-null.
     */
    public PageRequest app;

    public final boolean hasApp() {
        return app != null;
    }

    /**
     * Optional, written under 10 only when non-null; it has no has-method, so the other methods
     * test null directly.
     */
    public Badge geo;

    /**
     * No getter; written under 20 when the b(...) guard lets it through.
     */
    public volatile String countryCode;

    public volatile String channel;

    /**
     * Same pattern as getPlacementId, applied to channel.
     */
    public final String getChannel() {
        Object ref = channel;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.dalmeria.sdk.g0.o bs = (com.dalmeria.sdk.g0.o) ref;
            String s = bs.d();
            channel = s;
            return s;
        }
    }

    /**
     * No getter; written under 22 and handled inline in equals and hashCode.
     */
    public volatile String language;

    /**
     * Written under 23 only when non-zero, but hashCode mixes it in even when it is 0.
     */
    public int screenWidth;

    /**
     * Raw number behind getAdType; values with no constant, such as 3, are kept as they are and
     * are still written and compared.
     */
    public int adType;

    /**
     * Maps 0, 1, 2, 4 and 5 to constants. Any other number, 3 or a negative one included, reaches
     * default and sets null, which the last line turns into UNRECOGNIZED. For example adType 4
     * returns RW_VIDEO and adType 3 returns UNRECOGNIZED.
     */
    public final AdType getAdType() {
        AdType result;
        switch (adType) {
            case 0:
                result = AdType.AD_TYPE_UN;
                break;
            case 1:
                result = AdType.BANNER;
                break;
            case 2:
                result = AdType.NATIVE;
                break;
            case 4:
                result = AdType.RW_VIDEO;
                break;
            case 5:
                result = AdType.INSTL;
                break;
            default:
                result = null;
                break;
        }
        return result == null ? AdType.UNRECOGNIZED : result;
    }

    public int impType;

    /**
     * Numbers 0 to 3 each have a constant; 7, for instance, reaches default and comes back as
     * UNRECOGNIZED.
     */
    public final ImpressionType getImpType() {
        ImpressionType result;
        switch (impType) {
            case 0:
                result = ImpressionType.IMP_TYPE_UN;
                break;
            case 1:
                result = ImpressionType.IMP_TYPE_BANNER;
                break;
            case 2:
                result = ImpressionType.IMP_TYPE_NATIVE;
                break;
            case 3:
                result = ImpressionType.IMP_TYPE_VIDEO;
                break;
            default:
                result = null;
                break;
        }
        return result == null ? ImpressionType.UNRECOGNIZED : result;
    }

    /**
     * Written under 26 only when non-zero.
     */
    public int screenHeight;

    /**
     * Written under 27 only when non-zero.
     */
    public int connectionType;

    /**
     * Optional, written under 28 only when non-null.
     */
    public ProfileDetail consent;

    public volatile String os;

    /**
     * Same pattern as getPlacementId, applied to os.
     */
    public final String getOs() {
        Object ref = os;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.dalmeria.sdk.g0.o bs = (com.dalmeria.sdk.g0.o) ref;
            String s = bs.d();
            os = s;
            return s;
        }
    }

    public volatile String osVersion;

    /**
     * Same pattern as getPlacementId, applied to osVersion.
     */
    public final String getOsVersion() {
        Object ref = osVersion;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.dalmeria.sdk.g0.o bs = (com.dalmeria.sdk.g0.o) ref;
            String s = bs.d();
            osVersion = s;
            return s;
        }
    }

    public volatile String model;

    /**
     * Same pattern as getPlacementId, applied to model.
     */
    public final String getModel() {
        Object ref = model;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.dalmeria.sdk.g0.o bs = (com.dalmeria.sdk.g0.o) ref;
            String s = bs.d();
            model = s;
            return s;
        }
    }

    /**
     * No getter; written under 38 and handled inline in equals and hashCode.
     */
    public volatile String extra;

    /**
     * Raw List. Each element is cast to d2 when it is written or sized, so an element of any other
     * type throws ClassCastException there. Each element is written under 50 in list order.
     */
    public List impressions;

    /**
     * Raw List handled like impressions, under 51.
     */
    public List placements;

    /**
     * minWidth, minHeight and maxDuration are written under 70, 71 and 72, each only when
     * non-zero.
     */
    public int minWidth;

    public int minHeight;

    public int maxDuration;

    /**
     * Optional, written under 73 only when non-null.
     */
    public StringPairMessage video;

    /**
     * sessionId and token have no getters and are written under 74 and 75.
     */
    public volatile String sessionId;

    public volatile String token;

    /**
     * Optional, written under 76 only when non-null.
     */
    public PackedRequest location;

    /**
     * Written under 90 only when non-zero; hashCode always mixes it in.
     */
    public int flags;

    /**
     * Optional, written under 91 only when non-null; hasUser is its presence test.
     */
    public EventRecord2 user;

    public final boolean hasUser() {
        return user != null;
    }


    /**
     * -1 means d() has not run yet, 1 makes d() return true and 0 makes it return false. The field
     * is public, and in this class only d() writes it.
     */
    public byte memoizedIsInitialized = -1;

    /**
     * Returns c_3, the object that a(u) writes last, that b() adds to the size, and that equals
     * and hashCode include.
     */
    @Override
    public final L2 a() {
        return c_3;
    }

    @Override
    public final com.dalmeria.sdk.g0.P1 l() {
        return Descriptors.bidResultFields.a(AdRequest.class, RecordBuilder2.class);
    }

    @Override
    public final boolean d() {
        // Reads the cache once; only -1 falls through to the code below.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // Nothing is checked before the instance is marked, so the first call turns -1 into 1 and
        // returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes fields in ascending order of their numbers, from 1 to 91, and c_3 last. A String
     * field is skipped when the b(...) guard returns true, a plain int is skipped at 0 and a
     * reference is skipped at null.
     */
    @Override
    public final void a(u output)
            throws t {
        if (!b(bidId)) {
            a(output, 1, bidId);
        }
        if (!b(requestId)) {
            a(output, 2, requestId);
        }
        if (!b(placementId)) {
            a(output, 3, placementId);
        }
        if (!b(sdkVersion)) {
            a(output, 4, sdkVersion);
        }
        if (!b(packageName)) {
            a(output, 5, packageName);
        }
        if (!b(bundleId)) {
            a(output, 6, bundleId);
        }
        if (!b(appVersion)) {
            a(output, 7, appVersion);
        }
        if (device != null) {
            output.b(8, device);
        }
        if (app != null) {
            output.b(9, app);
        }
        if (geo != null) {
            output.b(10, geo);
        }
        if (!b(countryCode)) {
            a(output, 20, countryCode);
        }
        if (!b(channel)) {
            a(output, 21, channel);
        }
        if (!b(language)) {
            a(output, 22, language);
        }
        if (screenWidth != 0) {
            // A non-zero int is written by casting output to s, then calling c with the number and
            // 0, then e with the value. The cast throws ClassCastException if the u passed in is
            // not an s.
            com.dalmeria.sdk.g0.s encoder = (com.dalmeria.sdk.g0.s) output;
            encoder.c(23, 0);
            encoder.e(screenWidth);
        }
        // Enum numbers are compared against the a() value of the UN constant rather than against
        // 0, so an adType equal to that value is left out.
        if (adType != AdType.AD_TYPE_UN.a()) {
            output.b(24, adType);
        }
        if (impType != ImpressionType.IMP_TYPE_UN.a()) {
            output.b(25, impType);
        }
        if (screenHeight != 0) {
            com.dalmeria.sdk.g0.s encoder = (com.dalmeria.sdk.g0.s) output;
            encoder.c(26, 0);
            encoder.e(screenHeight);
        }
        if (connectionType != 0) {
            com.dalmeria.sdk.g0.s encoder = (com.dalmeria.sdk.g0.s) output;
            encoder.c(27, 0);
            encoder.e(connectionType);
        }
        if (consent != null) {
            output.b(28, consent);
        }
        if (!b(os)) {
            a(output, 35, os);
        }
        if (!b(osVersion)) {
            a(output, 36, osVersion);
        }
        if (!b(model)) {
            a(output, 37, model);
        }
        if (!b(extra)) {
            a(output, 38, extra);
        }
        // Each element is written on its own under the same number 50, so an empty list writes
        // nothing.
        for (int i = 0; i < impressions.size(); i++) {
            output.b(50, (com.dalmeria.sdk.g0.d2) impressions.get(i));
        }
        for (int i = 0; i < placements.size(); i++) {
            output.b(51, (com.dalmeria.sdk.g0.d2) placements.get(i));
        }
        if (minWidth != 0) {
            com.dalmeria.sdk.g0.s encoder = (com.dalmeria.sdk.g0.s) output;
            encoder.c(70, 0);
            encoder.e(minWidth);
        }
        if (minHeight != 0) {
            com.dalmeria.sdk.g0.s encoder = (com.dalmeria.sdk.g0.s) output;
            encoder.c(71, 0);
            encoder.e(minHeight);
        }
        if (maxDuration != 0) {
            com.dalmeria.sdk.g0.s encoder = (com.dalmeria.sdk.g0.s) output;
            encoder.c(72, 0);
            encoder.e(maxDuration);
        }
        if (video != null) {
            output.b(73, video);
        }
        if (!b(sessionId)) {
            a(output, 74, sessionId);
        }
        if (!b(token)) {
            a(output, 75, token);
        }
        if (location != null) {
            output.b(76, location);
        }
        if (flags != 0) {
            com.dalmeria.sdk.g0.s encoder = (com.dalmeria.sdk.g0.s) output;
            encoder.c(90, 0);
            encoder.e(flags);
        }
        if (user != null) {
            output.b(91, user);
        }
        // c_3 comes after every field, so whatever it holds follows the known fields in the
        // output.
        c_3.a(output);
    }

    /**
     * Returns the cached size in b_3 when it is not -1. Otherwise it sums the same fields under
     * the same conditions as a(u), adds c_3.b() and stores the total. Later calls return that
     * stored total without reading the fields again.
     */
    @Override
    public final int b() {
        int size = b_3;
        if (size != -1) return size;

        size = 0;
        if (!b(bidId)) {
            size += a(1, bidId);
        }
        if (!b(requestId)) {
            size += a(2, requestId);
        }
        if (!b(placementId)) {
            size += a(3, placementId);
        }
        if (!b(sdkVersion)) {
            size += a(4, sdkVersion);
        }
        if (!b(packageName)) {
            size += a(5, packageName);
        }
        if (!b(bundleId)) {
            size += a(6, bundleId);
        }
        if (!b(appVersion)) {
            size += a(7, appVersion);
        }
        if (device != null) {
            size += u.a(8, device);
        }
        if (app != null) {
            size += u.a(9, app);
        }
        if (geo != null) {
            size += u.a(10, geo);
        }
        if (!b(countryCode)) {
            size += a(20, countryCode);
        }
        if (!b(channel)) {
            size += a(21, channel);
        }
        if (!b(language)) {
            size += a(22, language);
        }
        if (screenWidth != 0) {
            size += u.a(23, screenWidth);
        }
        // The two enum fields are sized as u.b(number) plus u.a(value), rather than with the
        // two-argument u.a used for the plain ints.
        if (adType != AdType.AD_TYPE_UN.a()) {
            size += u.b(24)
                    + u.a(adType);
        }
        if (impType != ImpressionType.IMP_TYPE_UN.a()) {
            size += u.b(25)
                    + u.a(impType);
        }
        if (screenHeight != 0) {
            size += u.a(26, screenHeight);
        }
        if (connectionType != 0) {
            size += u.a(27, connectionType);
        }
        if (consent != null) {
            size += u.a(28, consent);
        }
        if (!b(os)) {
            size += a(35, os);
        }
        if (!b(osVersion)) {
            size += a(36, osVersion);
        }
        if (!b(model)) {
            size += a(37, model);
        }
        if (!b(extra)) {
            size += a(38, extra);
        }
        // Adds one entry per element, which matches the one output.b call per element in a(u).
        for (int i = 0; i < impressions.size(); i++) {
            size += u.a(50, (com.dalmeria.sdk.g0.d2) impressions.get(i));
        }
        for (int i = 0; i < placements.size(); i++) {
            size += u.a(51, (com.dalmeria.sdk.g0.d2) placements.get(i));
        }
        if (minWidth != 0) {
            size += u.a(70, minWidth);
        }
        if (minHeight != 0) {
            size += u.a(71, minHeight);
        }
        if (maxDuration != 0) {
            size += u.a(72, maxDuration);
        }
        if (video != null) {
            size += u.a(73, video);
        }
        if (!b(sessionId)) {
            size += a(74, sessionId);
        }
        if (!b(token)) {
            size += a(75, token);
        }
        if (location != null) {
            size += u.a(76, location);
        }
        if (flags != 0) {
            size += u.a(90, flags);
        }
        if (user != null) {
            size += u.a(91, user);
        }
        // c_3 is counted last, as in a(u), and the total is cached in b_3 before it is returned.
        size += c_3.b();
        b_3 = size;
        return size;
    }

    /**
     * The same object returns true at once, and anything that is not an AdRequest goes to
     * super.equals. Otherwise fields are compared in the order a(u) writes them, and the first
     * difference returns false. Both this object and other can have string fields written back
     * along the way.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AdRequest)) {
            return super.equals(obj);
        }
        AdRequest other = (AdRequest) obj;

        // 未解码的字节串字段在比较前先解码并缓存回字段
        String bidIdValue = bidId;
        if (!(bidIdValue instanceof String)) {
            bidIdValue = ((com.dalmeria.sdk.g0.o) (Object) bidIdValue).d();
            bidId = bidIdValue;
        }
        String otherBidId = other.bidId;
        if (!(otherBidId instanceof String)) {
            otherBidId = ((com.dalmeria.sdk.g0.o) (Object) otherBidId).d();
            other.bidId = otherBidId;
        }
        if (!bidIdValue.equals(otherBidId)) return false;
        String requestIdValue = requestId;
        if (!(requestIdValue instanceof String)) {
            requestIdValue = ((com.dalmeria.sdk.g0.o) (Object) requestIdValue).d();
            requestId = requestIdValue;
        }
        String otherRequestId = other.requestId;
        if (!(otherRequestId instanceof String)) {
            otherRequestId = ((com.dalmeria.sdk.g0.o) (Object) otherRequestId).d();
            other.requestId = otherRequestId;
        }
        if (!requestIdValue.equals(otherRequestId)) return false;
        // Fields that have getters are compared through them, which does the same write-back as
        // the inline blocks around them.
        if (!getPlacementId()
                .equals(other.getPlacementId())) return false;
        String sdkVersionValue = sdkVersion;
        if (!(sdkVersionValue instanceof String)) {
            sdkVersionValue = ((com.dalmeria.sdk.g0.o) (Object) sdkVersionValue).d();
            sdkVersion = sdkVersionValue;
        }
        String otherSdkVersion = other.sdkVersion;
        if (!(otherSdkVersion instanceof String)) {
            otherSdkVersion = ((com.dalmeria.sdk.g0.o) (Object) otherSdkVersion).d();
            other.sdkVersion = otherSdkVersion;
        }
        if (!sdkVersionValue.equals(otherSdkVersion)) return false;
        if (!getPackageName()
                .equals(other.getPackageName())) return false;
        if (!getBundleId()
                .equals(other.getBundleId())) return false;
        String appVersionValue = appVersion;
        if (!(appVersionValue instanceof String)) {
            appVersionValue = ((com.dalmeria.sdk.g0.o) (Object) appVersionValue).d();
            appVersion = appVersionValue;
        }
        String otherAppVersion = other.appVersion;
        if (!(otherAppVersion instanceof String)) {
            otherAppVersion = ((com.dalmeria.sdk.g0.o) (Object) otherAppVersion).d();
            other.appVersion = otherAppVersion;
        }
        if (!appVersionValue.equals(otherAppVersion)) return false;
        // Presence is compared first, so a request with no device never equals one that has a
        // device.
        if (hasDevice() != other.hasDevice()) return false;
        if (hasDevice()) {
            Impression thisDevice = device == null ? Impression.defaultInstance : device;
            Impression otherDevice = other.device == null ? Impression.defaultInstance : other.device;
            if (!thisDevice.equals(otherDevice)) return false;
        }
        if (hasApp() != other.hasApp()) return false;
        if (hasApp()) {
            PageRequest thisApp = app == null ? PageRequest.DEFAULT_INSTANCE : app;
            PageRequest otherApp = other.app == null ? PageRequest.DEFAULT_INSTANCE : other.app;
            if (!thisApp.equals(otherApp)) return false;
        }
        // geo has no has-method, so its presence is checked by comparing the two null tests
        // directly.
        if ((geo != null) != (other.geo != null)) return false;
        if (geo != null) {
            if (!geo.equals(other.geo == null ? Badge.DEFAULT_INSTANCE : other.geo)) return false;
        }
        String countryCodeValue = countryCode;
        if (!(countryCodeValue instanceof String)) {
            countryCodeValue = ((com.dalmeria.sdk.g0.o) (Object) countryCodeValue).d();
            countryCode = countryCodeValue;
        }
        String otherCountryCode = other.countryCode;
        if (!(otherCountryCode instanceof String)) {
            otherCountryCode = ((com.dalmeria.sdk.g0.o) (Object) otherCountryCode).d();
            other.countryCode = otherCountryCode;
        }
        if (!countryCodeValue.equals(otherCountryCode)) return false;
        if (!getChannel()
                .equals(other.getChannel())) return false;
        String languageValue = language;
        if (!(languageValue instanceof String)) {
            languageValue = ((com.dalmeria.sdk.g0.o) (Object) languageValue).d();
            language = languageValue;
        }
        String otherLanguage = other.language;
        if (!(otherLanguage instanceof String)) {
            otherLanguage = ((com.dalmeria.sdk.g0.o) (Object) otherLanguage).d();
            other.language = otherLanguage;
        }
        if (!languageValue.equals(otherLanguage)) return false;
        // Ints and enum numbers compare as raw values, so adType 3 and adType 6 differ even though
        // both read back as UNRECOGNIZED.
        if (screenWidth != other.screenWidth) return false;
        if (adType != other.adType) return false;
        if (impType != other.impType) return false;
        if (screenHeight != other.screenHeight) return false;
        if (connectionType != other.connectionType) return false;
        if ((consent != null) != (other.consent != null)) return false;
        if (consent != null) {
            if (!consent.equals(other.consent == null ? ProfileDetail.DEFAULT_INSTANCE : other.consent)) return false;
        }
        if (!getOs()
                .equals(other.getOs())) return false;
        if (!getOsVersion()
                .equals(other.getOsVersion())) return false;
        if (!getModel()
                .equals(other.getModel())) return false;
        String extraValue = extra;
        if (!(extraValue instanceof String)) {
            extraValue = ((com.dalmeria.sdk.g0.o) (Object) extraValue).d();
            extra = extraValue;
        }
        String otherExtra = other.extra;
        if (!(otherExtra instanceof String)) {
            otherExtra = ((com.dalmeria.sdk.g0.o) (Object) otherExtra).d();
            other.extra = otherExtra;
        }
        if (!extraValue.equals(otherExtra)) return false;
        // List.equals compares the sizes and then each element in order, so the same impressions
        // in a different order are not equal.
        if (!impressions
                .equals(other.impressions)) return false;
        if (!placements
                .equals(other.placements)) return false;
        if (minWidth != other.minWidth) return false;
        if (minHeight != other.minHeight) return false;
        if (maxDuration != other.maxDuration) return false;
        if ((video != null) != (other.video != null)) return false;
        if (video != null) {
            if (!video.equals(other.video == null ? StringPairMessage.defaultInstance : other.video)) return false;
        }
        String sessionIdValue = sessionId;
        if (!(sessionIdValue instanceof String)) {
            sessionIdValue = ((com.dalmeria.sdk.g0.o) (Object) sessionIdValue).d();
            sessionId = sessionIdValue;
        }
        String otherSessionId = other.sessionId;
        if (!(otherSessionId instanceof String)) {
            otherSessionId = ((com.dalmeria.sdk.g0.o) (Object) otherSessionId).d();
            other.sessionId = otherSessionId;
        }
        if (!sessionIdValue.equals(otherSessionId)) return false;
        String tokenValue = token;
        if (!(tokenValue instanceof String)) {
            tokenValue = ((com.dalmeria.sdk.g0.o) (Object) tokenValue).d();
            token = tokenValue;
        }
        String otherToken = other.token;
        if (!(otherToken instanceof String)) {
            otherToken = ((com.dalmeria.sdk.g0.o) (Object) otherToken).d();
            other.token = otherToken;
        }
        if (!tokenValue.equals(otherToken)) return false;
        if ((location != null) != (other.location != null)) return false;
        if (location != null) {
            if (!location.equals(other.location == null ? PackedRequest.DEFAULT_INSTANCE : other.location)) return false;
        }
        if (flags != other.flags) return false;
        if (hasUser() != other.hasUser()) return false;
        if (hasUser()) {
            EventRecord2 thisUser = user == null ? EventRecord2.DEFAULT_INSTANCE : user;
            EventRecord2 otherUser = other.user == null ? EventRecord2.DEFAULT_INSTANCE : other.user;
            if (!thisUser.equals(otherUser)) return false;
        }
        // c_3 is compared last, so two requests with equal fields still differ when their c_3
        // objects differ.
        if (!c_3.equals(other.c_3)) return false;
        return true;
    }

    /**
     * The result is cached in a, where 0 means not yet computed, so a hash that comes out as 0 is
     * recomputed on each call.
     */
    @Override
    public final int hashCode() {
        if (a != 0) return a;

        // Seeds h with 779 plus the hash of Descriptors.bidResultType. Each field then mixes in
        // its number as 37 * h + number and its value as 53 * h + the value's hash. int arithmetic
        // wraps on overflow.
        int h = 779 + Descriptors.bidResultType.hashCode();
        h = (37 * h) + 1;
        String bidIdValue = bidId;
        if (!(bidIdValue instanceof String)) {
            bidIdValue = ((com.dalmeria.sdk.g0.o) (Object) bidIdValue).d();
            bidId = bidIdValue;
        }
        h = (53 * h) + bidIdValue
                .hashCode();
        h = (37 * h) + 2;
        String requestIdValue = requestId;
        if (!(requestIdValue instanceof String)) {
            requestIdValue = ((com.dalmeria.sdk.g0.o) (Object) requestIdValue).d();
            requestId = requestIdValue;
        }
        h = (53 * h) + requestIdValue
                .hashCode();
        h = (37 * h) + 3;
        h = (53 * h) + getPlacementId()
                .hashCode();
        h = (37 * h) + 4;
        String sdkVersionValue = sdkVersion;
        if (!(sdkVersionValue instanceof String)) {
            sdkVersionValue = ((com.dalmeria.sdk.g0.o) (Object) sdkVersionValue).d();
            sdkVersion = sdkVersionValue;
        }
        h = (53 * h) + sdkVersionValue
                .hashCode();
        h = (37 * h) + 5;
        h = (53 * h) + getPackageName()
                .hashCode();
        h = (37 * h) + 6;
        h = (53 * h) + getBundleId()
                .hashCode();
        h = (37 * h) + 7;
        String appVersionValue = appVersion;
        if (!(appVersionValue instanceof String)) {
            appVersionValue = ((com.dalmeria.sdk.g0.o) (Object) appVersionValue).d();
            appVersion = appVersionValue;
        }
        h = (53 * h) + appVersionValue
                .hashCode();
        // Sub-objects and lists are mixed in only when present or non-empty, while strings and
        // ints are always mixed in; this matches equals, where presence is compared before values.
        if (hasDevice()) {
            h = (37 * h) + 8;
            h = (53 * h) + (device == null ? Impression.defaultInstance : device)
                    .hashCode();
        }
        if (hasApp()) {
            h = (37 * h) + 9;
            h = (53 * h) + (app == null ? PageRequest.DEFAULT_INSTANCE : app)
                    .hashCode();
        }
        if (geo != null) {
            h = (37 * h) + 10;
            h = (53 * h) + geo
                    .hashCode();
        }
        h = (37 * h) + 20;
        String countryCodeValue = countryCode;
        if (!(countryCodeValue instanceof String)) {
            countryCodeValue = ((com.dalmeria.sdk.g0.o) (Object) countryCodeValue).d();
            countryCode = countryCodeValue;
        }
        h = (53 * h) + countryCodeValue
                .hashCode();
        h = (37 * h) + 21;
        h = (53 * h) + getChannel()
                .hashCode();
        h = (37 * h) + 22;
        String languageValue = language;
        if (!(languageValue instanceof String)) {
            languageValue = ((com.dalmeria.sdk.g0.o) (Object) languageValue).d();
            language = languageValue;
        }
        h = (53 * h) + languageValue
                .hashCode();
        // Example: starting from h = H with screenWidth 1080, these two steps give 37 * H + 23 and
        // then 53 times that plus 1080.
        h = (37 * h) + 23;
        h = (53 * h) + screenWidth;
        h = (37 * h) + 24;
        h = (53 * h) + adType;
        h = (37 * h) + 25;
        h = (53 * h) + impType;
        h = (37 * h) + 26;
        h = (53 * h) + screenHeight;
        h = (37 * h) + 27;
        h = (53 * h) + connectionType;
        if (consent != null) {
            h = (37 * h) + 28;
            h = (53 * h) + consent
                    .hashCode();
        }
        h = (37 * h) + 35;
        h = (53 * h) + getOs()
                .hashCode();
        h = (37 * h) + 36;
        h = (53 * h) + getOsVersion()
                .hashCode();
        h = (37 * h) + 37;
        h = (53 * h) + getModel()
                .hashCode();
        h = (37 * h) + 38;
        String extraValue = extra;
        if (!(extraValue instanceof String)) {
            extraValue = ((com.dalmeria.sdk.g0.o) (Object) extraValue).d();
            extra = extraValue;
        }
        h = (53 * h) + extraValue
                .hashCode();
        // The size check keeps an empty list from adding its number, so an empty impressions list
        // leaves h exactly as it was.
        if (impressions.size() > 0) {
            h = (37 * h) + 50;
            h = (53 * h) + impressions
                    .hashCode();
        }
        if (placements.size() > 0) {
            h = (37 * h) + 51;
            h = (53 * h) + placements
                    .hashCode();
        }
        h = (37 * h) + 70;
        h = (53 * h) + minWidth;
        h = (37 * h) + 71;
        h = (53 * h) + minHeight;
        h = (37 * h) + 72;
        h = (53 * h) + maxDuration;
        if (video != null) {
            h = (37 * h) + 73;
            h = (53 * h) + video
                    .hashCode();
        }
        h = (37 * h) + 74;
        String sessionIdValue = sessionId;
        if (!(sessionIdValue instanceof String)) {
            sessionIdValue = ((com.dalmeria.sdk.g0.o) (Object) sessionIdValue).d();
            sessionId = sessionIdValue;
        }
        h = (53 * h) + sessionIdValue
                .hashCode();
        h = (37 * h) + 75;
        String tokenValue = token;
        if (!(tokenValue instanceof String)) {
            tokenValue = ((com.dalmeria.sdk.g0.o) (Object) tokenValue).d();
            token = tokenValue;
        }
        h = (53 * h) + tokenValue
                .hashCode();
        if (location != null) {
            h = (37 * h) + 76;
            h = (53 * h) + location
                    .hashCode();
        }
        h = (37 * h) + 90;
        h = (53 * h) + flags;
        if (hasUser()) {
            h = (37 * h) + 91;
            h = (53 * h) + (user == null ? EventRecord2.DEFAULT_INSTANCE : user)
                    .hashCode();
        }
        // c_3 is mixed in with 29 rather than 37 and 53, after all the fields, and the result is
        // stored in a.
        h = (29 * h) + c_3.hashCode();
        a = h;
        return h;
    }


    /**
     * Returns a new, empty RecordBuilder2 that takes nothing from this instance.
     */
    @Override
    public final com.dalmeria.sdk.g0.a i() {
        return new RecordBuilder2();
    }

    @Override
    public final RecordBuilder2 f() {
        // The shared default instance gets a fresh builder. Any other instance is merged into the
        // new builder.
        return this == DEFAULT_INSTANCE
                ? new RecordBuilder2() : new RecordBuilder2().mergeFrom(this);
    }

    /**
     * Built once by the no-arg constructor in the static block, so all its strings are "" and its
     * lists are empty. e() returns it, and f() gives it a fresh builder instead of merging it.
     */
    public static final AdRequest DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new AdRequest();
    }

    /**
     * One ReportConfigParser, created when the class loads and shared by every caller.
     */
    public static final ReportConfigParser PARSER = new ReportConfigParser();

    /**
     * Returns the shared DEFAULT_INSTANCE, not this instance, so callers get the all-default
     * request.
     */
    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return DEFAULT_INSTANCE;
    }

}
