/*
 * Builds BidRequest messages from twenty-two public fields: ten strings, ten ints, one long and a
 * nested AdInfo. mergeFrom copies each source field that is non-empty, non-zero or non-null.
 * Before testing a string field, it converts a non-String source value with d(). The nested device
 * is merged rather than replaced, and the source's unknown fields are passed to c at the end. a(r,
 * w1) parses a whole BidRequest through BidRequest.PARSER and merges it, and when parsing fails it
 * also merges the partial message. j() copies every field into a new BidRequest; i() and c() add
 * the d() check on top of j().
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;

public final class DeviceInfoBuilder4 extends com.dalmeria.sdk.g0.A1
{
    /**
     * String fields start empty in the constructor, and mergeFrom replaces them only with a
     * non-empty value.
     */
    public String requestId;
    /**
     * Int fields treat 0 as unset: a source value of 0 leaves the builder's value unchanged.
     */
    public int platform;
    public int deviceType;
    /**
     * The only long field; 0L is its unset value.
     */
    public long timestamp;
    public String userAgent;
    public int screenWidth;
    public int screenHeight;
    public String country;
    public String language;
    public String appBundle;
    public String appName;
    public String appVersion;
    public String publisherId;
    public int adCount;
    public int adType;
    public int adSubType;
    public int impType;
    public int timeoutMillis;
    public String placementId;
    public int bidFloor;
    /**
     * Null means unset. A non-null incoming value is merged with any value already held instead of
     * simply replacing it.
     */
    public AdInfo device;
    public String extra;
    
    /**
     * All ten string fields start empty, so j() never copies a null string; device starts null.
     */
    public DeviceInfoBuilder4() {
        super(null);
        this.requestId = "";
        this.userAgent = "";
        this.country = "";
        this.language = "";
        this.appBundle = "";
        this.appName = "";
        this.appVersion = "";
        this.publisherId = "";
        this.placementId = "";
        this.extra = "";
        // Reads the default instance; the value is not used.
        final BidRequest defaultInstance = BidRequest.DEFAULT_INSTANCE;
    }
    
    @Override
    public final com.dalmeria.sdk.g0.P1 m() {
        // Looks up the accessor table for the BidRequest/DeviceInfoBuilder4 pair; a(k1, o) and
        // b(k1, o) resolve fields through the same lookup.
        return Descriptors.trackingEventFields.a(BidRequest.class, DeviceInfoBuilder4.class);
    }
    
    @Override
    public final com.dalmeria.sdk.descriptor.MessageType g() {
        return Descriptors.trackingEventType;
    }
    
    @Override
    public final BidRequest j() {
        // Assigns all twenty-two fields, with device copied by reference, then calls n(). No
        // validation happens here; i() adds it.
        final BidRequest bidRequest = new BidRequest(this);
        bidRequest.requestId = this.requestId;
        bidRequest.platform = this.platform;
        bidRequest.deviceType = this.deviceType;
        bidRequest.timestamp = this.timestamp;
        bidRequest.userAgent = this.userAgent;
        bidRequest.screenWidth = this.screenWidth;
        bidRequest.screenHeight = this.screenHeight;
        bidRequest.country = this.country;
        bidRequest.language = this.language;
        bidRequest.appBundle = this.appBundle;
        bidRequest.appName = this.appName;
        bidRequest.appVersion = this.appVersion;
        bidRequest.publisherId = this.publisherId;
        bidRequest.adCount = this.adCount;
        bidRequest.adType = this.adType;
        bidRequest.adSubType = this.adSubType;
        bidRequest.impType = this.impType;
        bidRequest.timeoutMillis = this.timeoutMillis;
        bidRequest.placementId = this.placementId;
        bidRequest.bidFloor = this.bidFloor;
        bidRequest.device = this.device;
        bidRequest.extra = this.extra;
        this.n();
        return bidRequest;
    }
    
    public final DeviceInfoBuilder4 mergeFrom(final BidRequest bidRequest) {
        // Only the shared default instance, compared by identity, returns early.
        if (bidRequest == BidRequest.DEFAULT_INSTANCE) {
            return this;
        }
        // A string field may hold a com.dalmeria.sdk.g0.o value. It is converted with d() and
        // written back into the source message, so merging changes the source's field type.
        if (!(bidRequest.requestId instanceof String)) {
            bidRequest.requestId = ((com.dalmeria.sdk.g0.o)(Object)bidRequest.requestId).d();
        }
        // Once the value is a String, an empty one is skipped: a builder requestId of abc survives
        // a merge whose source requestId is empty.
        if (!bidRequest.requestId.isEmpty()) {
            this.requestId = bidRequest.requestId;
            this.o();
        }
        // Only non-zero values overwrite: merging platform 0 onto platform 3 keeps 3. A negative
        // value such as -1 still counts as set and is copied.
        if (bidRequest.platform != 0) {
            this.platform = bidRequest.platform;
            this.o();
        }
        if (bidRequest.deviceType != 0) {
            this.deviceType = bidRequest.deviceType;
            this.o();
        }
        // The long field follows the same rule, with 0L as the skipped value.
        if (bidRequest.timestamp != 0L) {
            this.timestamp = bidRequest.timestamp;
            this.o();
        }
        if (!(bidRequest.userAgent instanceof String)) {
            bidRequest.userAgent = ((com.dalmeria.sdk.g0.o)(Object)bidRequest.userAgent).d();
        }
        if (!bidRequest.userAgent.isEmpty()) {
            this.userAgent = bidRequest.userAgent;
            this.o();
        }
        if (bidRequest.screenWidth != 0) {
            this.screenWidth = bidRequest.screenWidth;
            this.o();
        }
        if (bidRequest.screenHeight != 0) {
            this.screenHeight = bidRequest.screenHeight;
            this.o();
        }
        if (!(bidRequest.country instanceof String)) {
            bidRequest.country = ((com.dalmeria.sdk.g0.o)(Object)bidRequest.country).d();
        }
        if (!bidRequest.country.isEmpty()) {
            this.country = bidRequest.country;
            this.o();
        }
        if (!(bidRequest.language instanceof String)) {
            bidRequest.language = ((com.dalmeria.sdk.g0.o)(Object)bidRequest.language).d();
        }
        if (!bidRequest.language.isEmpty()) {
            this.language = bidRequest.language;
            this.o();
        }
        if (!(bidRequest.appBundle instanceof String)) {
            bidRequest.appBundle = ((com.dalmeria.sdk.g0.o)(Object)bidRequest.appBundle).d();
        }
        if (!bidRequest.appBundle.isEmpty()) {
            this.appBundle = bidRequest.appBundle;
            this.o();
        }
        if (!(bidRequest.appName instanceof String)) {
            bidRequest.appName = ((com.dalmeria.sdk.g0.o)(Object)bidRequest.appName).d();
        }
        if (!bidRequest.appName.isEmpty()) {
            this.appName = bidRequest.appName;
            this.o();
        }
        if (!(bidRequest.appVersion instanceof String)) {
            bidRequest.appVersion = ((com.dalmeria.sdk.g0.o)(Object)bidRequest.appVersion).d();
        }
        if (!bidRequest.appVersion.isEmpty()) {
            this.appVersion = bidRequest.appVersion;
            this.o();
        }
        if (!(bidRequest.publisherId instanceof String)) {
            bidRequest.publisherId = ((com.dalmeria.sdk.g0.o)(Object)bidRequest.publisherId).d();
        }
        if (!bidRequest.publisherId.isEmpty()) {
            this.publisherId = bidRequest.publisherId;
            this.o();
        }
        if (bidRequest.adCount != 0) {
            this.adCount = bidRequest.adCount;
            this.o();
        }
        if (bidRequest.adType != 0) {
            this.adType = bidRequest.adType;
            this.o();
        }
        if (bidRequest.adSubType != 0) {
            this.adSubType = bidRequest.adSubType;
            this.o();
        }
        if (bidRequest.impType != 0) {
            this.impType = bidRequest.impType;
            this.o();
        }
        if (bidRequest.timeoutMillis != 0) {
            this.timeoutMillis = bidRequest.timeoutMillis;
            this.o();
        }
        if (!(bidRequest.placementId instanceof String)) {
            bidRequest.placementId = ((com.dalmeria.sdk.g0.o)(Object)bidRequest.placementId).d();
        }
        if (!bidRequest.placementId.isEmpty()) {
            this.placementId = bidRequest.placementId;
            this.o();
        }
        if (bidRequest.bidFloor != 0) {
            this.bidFloor = bidRequest.bidFloor;
            this.o();
        }
        // The source device is used as it is. If the builder already holds a device, a fresh
        // AdInfo builder merges the held device first and the source device second. Otherwise the
        // source instance is stored directly.
        if (bidRequest.device != null) {
            AdInfo device;
            if (bidRequest.device == null) {
                device = AdInfo.defaultInstance;
            }
            else {
                device = bidRequest.device;
            }
            if (this.device != null) {
                // The held device is merged first and the incoming device second, and j() produces
                // the combined AdInfo.
                this.device = AdInfo.defaultInstance.f().mergeFrom(this.device).mergeFrom(device).j();
            }
            else {
                this.device = device;
            }
            this.o();
        }
        if (!(bidRequest.extra instanceof String)) {
            bidRequest.extra = ((com.dalmeria.sdk.g0.o)(Object)bidRequest.extra).d();
        }
        if (!bidRequest.extra.isEmpty()) {
            this.extra = bidRequest.extra;
            this.o();
        }
        // The source's unknown fields are merged only after all the known fields.
        this.c(bidRequest.c_3);
        this.o();
        return this;
    }
    
    @Override
    public final boolean d() {
        // Returns true unconditionally; the check that can fail is the built message's d() in i().
        return true;
    }
    
    @Override
    public final DeviceInfoBuilder4 a(final com.dalmeria.sdk.g0.r r, final com.dalmeria.sdk.g0.w1 w1) {
        try {
            try {
                // A whole BidRequest is parsed before anything is merged, so the builder changes
                // only once parsing ends or fails.
                final BidRequest bidRequest = (BidRequest)BidRequest.PARSER.a(r, w1);
                this.mergeFrom(bidRequest);
                return this;
            }
            catch (final com.dalmeria.sdk.g0.W1 ex) {
                // The failure carries the partly read message in its a field. The finally merges
                // that message, so fields read before the error are kept, and then the exception
                // from ex.a() propagates.
                final BidRequest unfinished = (BidRequest)ex.a;
                try {
                    throw ex.a();
                }
                finally {
                    if (unfinished != null) {
                        this.mergeFrom(unfinished);
                    }
                }
            }
        }
        catch (final Throwable thrown) {
            // rethrow lets a checked exception leave this method without a throws clause.
            throw rethrow(thrown);
        }
    }
    
    @Override
    public final com.dalmeria.sdk.g0.A1 d(final L2 b) {
        // Stores the given set in b directly, as b(L2) also does; a(L2) instead delegates to c.
        this.b = b;
        this.o();
        return this;
    }
    
    @Override
    public final com.dalmeria.sdk.g0.a a(final L2 l2) {
        return this.c(l2);
    }
    
    @Override
    public final com.dalmeria.sdk.g0.a a(final com.dalmeria.sdk.g0.c c) {
        // A message of the same type goes through the typed mergeFrom; any other message goes to
        // the superclass merge.
        if (c instanceof BidRequest) {
            return this.mergeFrom((BidRequest)c);
        }
        super.a(c);
        return this;
    }
    
    @Override
    public final com.dalmeria.sdk.g0.a b(final L2 b) {
        this.b = b;
        this.o();
        return this;
    }
    
    @Override
    public final com.dalmeria.sdk.g0.a a(final com.dalmeria.sdk.g0.k1 k1, final Object o) {
        com.dalmeria.sdk.g0.P1.a(Descriptors.trackingEventFields.a(BidRequest.class, DeviceInfoBuilder4.class), k1).a(this, o);
        return this;
    }
    
    @Override
    public final com.dalmeria.sdk.g0.a b(final com.dalmeria.sdk.g0.k1 k1, final Object o) {
        com.dalmeria.sdk.g0.P1.a(Descriptors.trackingEventFields.a(BidRequest.class, DeviceInfoBuilder4.class), k1).b(this, o);
        return this;
    }
    
    @Override
    public final com.dalmeria.sdk.g0.a b(final com.dalmeria.sdk.g0.c c) {
        // Uses the same dispatch as a(c), including the fall back to super.a.
        if (c instanceof BidRequest) {
            return this.mergeFrom((BidRequest)c);
        }
        super.a(c);
        return this;
    }
    
    @Override
    public final com.dalmeria.sdk.g0.d2 c() {
        // Delegates to i(), so c() and i() apply the same check.
        return this.i();
    }
    
    @Override
    public final BidRequest i() {
        // Builds through j(). If the message's d() is false, the exception built by a.c is thrown.
        final BidRequest buildPartial = this.j();
        if (buildPartial.d()) {
            return buildPartial;
        }
        throw com.dalmeria.sdk.g0.a.c(buildPartial);
    }
    
    @Override
    public final com.dalmeria.sdk.g0.c e() {
        // Returns the shared empty BidRequest that mergeFrom compares against.
        return BidRequest.DEFAULT_INSTANCE;
    }
    
    @Override
    public final Object clone() {
        return this.k();
    }
    
    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
