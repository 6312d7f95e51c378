/*
 * Builder that collects strings, ints, nested messages and two lists, then copies them into a new
 * AdRequest in j(). mergeFrom lets non-zero ints and non-empty strings overwrite. When this
 * builder already holds a nested message, mergeFrom merges the old and the incoming one through
 * that message's builder; otherwise it stores the incoming one as is. Non-empty lists are
 * appended. bitField records whether each list is a private mutable copy, which j() freezes so the
 * built message and the builder can share it.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.A1;
import com.dalmeria.sdk.g0.L2;
import com.dalmeria.sdk.g0.P1;
import com.dalmeria.sdk.g0.W1;
import com.dalmeria.sdk.descriptor.MessageType;
import com.dalmeria.sdk.g0.d2;
import com.dalmeria.sdk.g0.k1;
import com.dalmeria.sdk.g0.w1;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RecordBuilder2 extends A1 {
    /**
     * Bit 1 set means items is a private ArrayList this builder may append to; bit 2 means the
     * same for tags. A clear bit means the list may be shared and must be copied before any
     * addAll.
     */
    public int bitField;
    public String title = "";
    public String subtitle = "";
    public String author = "";
    public String summary = "";
    public String url = "";
    public String imageUrl = "";
    public String category = "";
    /**
     * Nested messages stay null until set or merged, and j() copies a null straight into the
     * AdRequest.
     */
    public Impression info;
    public PageRequest stats;
    public Badge extra;
    public String language = "";
    public String source = "";
    public String region = "";
    public int rank;
    public int score = 0;
    public int level = 0;
    public int count;
    public int total;
    public ProfileDetail rating;
    public String tagline = "";
    public String notes = "";
    public String slug = "";
    public String code = "";
    /**
     * Both lists start as Collections.EMPTY_LIST, which is immutable, so mergeFrom adopts or
     * copies a list before appending to it.
     */
    public List items;
    public List tags;
    public int depth;
    public int height;
    public int width;
    public StringPairMessage geometry;
    /**
     * key and value get their empty defaults in the constructor rather than here.
     */
    public String key;
    public String value;
    public PackedRequest detail;
    public int flags;
    public EventRecord2 config;

    @Override
    public final P1 m() {
        return Descriptors.bidResultFields.a(AdRequest.class, RecordBuilder2.class);
    }

    @Override
    public final MessageType g() {
        return Descriptors.bidResultType;
    }

    @Override
    public final AdRequest j() {
        AdRequest adRequest = new AdRequest(this);
        // Builder fields map onto AdRequest in order under different names: title becomes bidId,
        // rank becomes screenWidth, score becomes adType, depth becomes minWidth, geometry becomes
        // video, key becomes sessionId, and so on.
        adRequest.bidId = this.title;
        adRequest.requestId = this.subtitle;
        adRequest.placementId = this.author;
        adRequest.sdkVersion = this.summary;
        adRequest.packageName = this.url;
        adRequest.bundleId = this.imageUrl;
        adRequest.appVersion = this.category;
        adRequest.device = this.info;
        adRequest.app = this.stats;
        adRequest.geo = this.extra;
        adRequest.countryCode = this.language;
        adRequest.channel = this.source;
        adRequest.language = this.region;
        adRequest.screenWidth = this.rank;
        adRequest.adType = this.score;
        adRequest.impType = this.level;
        adRequest.screenHeight = this.count;
        adRequest.connectionType = this.total;
        adRequest.consent = this.rating;
        adRequest.os = this.tagline;
        adRequest.osVersion = this.notes;
        adRequest.model = this.slug;
        adRequest.extra = this.code;
        // A private list is wrapped unmodifiable and bit 1 is cleared (-2 is ~1), so the message
        // and builder share one list that nobody appends to; a later merge copies it first.
        if ((this.bitField & 1) == 1) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= -2;
        }
        adRequest.impressions = this.items;
        // tags get the same treatment, with bit 2 cleared through -3 (~2).
        if ((this.bitField & 2) == 2) {
            this.tags = Collections.unmodifiableList(this.tags);
            this.bitField &= -3;
        }
        adRequest.placements = this.tags;
        adRequest.minWidth = this.depth;
        adRequest.minHeight = this.height;
        adRequest.maxDuration = this.width;
        adRequest.video = this.geometry;
        adRequest.sessionId = this.key;
        adRequest.token = this.value;
        adRequest.location = this.detail;
        adRequest.flags = this.flags;
        adRequest.user = this.config;
        n();
        return adRequest;
    }

    public final RecordBuilder2 mergeFrom(AdRequest adRequest) {
        // Returns at once for the shared default instance and skips every field check.
        if (adRequest == AdRequest.DEFAULT_INSTANCE) {
            return this;
        }
        // String fields may still hold undecoded bytes; decode them on first access.
        String bidId = adRequest.bidId;
        if (!(bidId instanceof String)) {
            bidId = ((com.dalmeria.sdk.g0.o) (Object) bidId).d();
            adRequest.bidId = bidId;
        }
        // Empty strings count as unset: an empty bidId leaves title as it was.
        if (!bidId.isEmpty()) {
            this.title = adRequest.bidId;
            o();
        }
        String requestId = adRequest.requestId;
        if (!(requestId instanceof String)) {
            requestId = ((com.dalmeria.sdk.g0.o) (Object) requestId).d();
            adRequest.requestId = requestId;
        }
        if (!requestId.isEmpty()) {
            this.subtitle = adRequest.requestId;
            o();
        }
        // Here the emptiness test goes through getPlacementId(), and the field is then copied as
        // stored in adRequest.
        if (!adRequest.getPlacementId().isEmpty()) {
            this.author = adRequest.placementId;
            o();
        }
        String sdkVersion = adRequest.sdkVersion;
        if (!(sdkVersion instanceof String)) {
            sdkVersion = ((com.dalmeria.sdk.g0.o) (Object) sdkVersion).d();
            adRequest.sdkVersion = sdkVersion;
        }
        if (!sdkVersion.isEmpty()) {
            this.summary = adRequest.sdkVersion;
            o();
        }
        if (!adRequest.getPackageName().isEmpty()) {
            this.url = adRequest.packageName;
            o();
        }
        if (!adRequest.getBundleId().isEmpty()) {
            this.imageUrl = adRequest.bundleId;
            o();
        }
        String appVersion = adRequest.appVersion;
        if (!(appVersion instanceof String)) {
            appVersion = ((com.dalmeria.sdk.g0.o) (Object) appVersion).d();
            adRequest.appVersion = appVersion;
        }
        if (!appVersion.isEmpty()) {
            this.category = adRequest.appVersion;
            o();
        }
        // hasDevice() gates this merge; if device is null while hasDevice() is true, the default
        // Impression is used instead.
        if (adRequest.hasDevice()) {
            Impression device = adRequest.device;
            if (device == null) {
                device = Impression.defaultInstance;
            }
            Impression impression = this.info;
            // With an Impression already held, a fresh ImpressionBuilder merges the existing
            // message first and the incoming one second, so the incoming one is applied on top.
            if (impression != null) {
                Impression.defaultInstance.getClass();
                ImpressionBuilder impressionBuilder = new ImpressionBuilder();
                impressionBuilder.mergeFrom(impression);
                impressionBuilder.mergeFrom(device);
                this.info = impressionBuilder.j();
            } else {
                // With nothing held yet, the incoming message is stored by reference, not copied.
                this.info = device;
            }
            o();
        }
        if (adRequest.hasApp()) {
            PageRequest app = adRequest.app;
            if (app == null) {
                app = PageRequest.DEFAULT_INSTANCE;
            }
            PageRequest pageRequest = this.stats;
            if (pageRequest != null) {
                PageRequest.DEFAULT_INSTANCE.getClass();
                ConfigBuilder5 pageRequestBuilder = new ConfigBuilder5();
                pageRequestBuilder.mergeFrom(pageRequest);
                pageRequestBuilder.mergeFrom(app);
                this.stats = pageRequestBuilder.j();
            } else {
                this.stats = app;
            }
            o();
        }
        // geo, consent, video and location are tested for null directly rather than through a has
        // method, then merged the same way as device.
        Badge geo = adRequest.geo;
        if (geo != null) {
            Badge badge = this.extra;
            if (badge != null) {
                Badge.DEFAULT_INSTANCE.getClass();
                PayloadBuilder badgeBuilder = new PayloadBuilder();
                badgeBuilder.mergeFrom(badge);
                badgeBuilder.mergeFrom(geo);
                this.extra = badgeBuilder.j();
            } else {
                this.extra = geo;
            }
            o();
        }
        String countryCode = adRequest.countryCode;
        if (!(countryCode instanceof String)) {
            countryCode = ((com.dalmeria.sdk.g0.o) (Object) countryCode).d();
            adRequest.countryCode = countryCode;
        }
        if (!countryCode.isEmpty()) {
            this.language = adRequest.countryCode;
            o();
        }
        if (!adRequest.getChannel().isEmpty()) {
            this.source = adRequest.channel;
            o();
        }
        String requestLanguage = adRequest.language;
        if (!(requestLanguage instanceof String)) {
            requestLanguage = ((com.dalmeria.sdk.g0.o) (Object) requestLanguage).d();
            adRequest.language = requestLanguage;
        }
        if (!requestLanguage.isEmpty()) {
            this.region = adRequest.language;
            o();
        }
        // Ints follow the zero-is-unset rule: a screenWidth of 0 keeps rank, while 320 sets rank
        // to 320.
        int i = adRequest.screenWidth;
        if (i != 0) {
            this.rank = i;
            o();
        }
        int i2 = adRequest.adType;
        if (i2 != 0) {
            this.score = i2;
            o();
        }
        int i3 = adRequest.impType;
        if (i3 != 0) {
            this.level = i3;
            o();
        }
        int i4 = adRequest.screenHeight;
        if (i4 != 0) {
            this.count = i4;
            o();
        }
        int i5 = adRequest.connectionType;
        if (i5 != 0) {
            this.total = i5;
            o();
        }
        ProfileDetail consent = adRequest.consent;
        if (consent != null) {
            ProfileDetail profileDetail = this.rating;
            if (profileDetail != null) {
                ProfileDetail.DEFAULT_INSTANCE.getClass();
                RequestBuilder2 profileDetailBuilder = new RequestBuilder2();
                profileDetailBuilder.mergeFrom(profileDetail);
                profileDetailBuilder.mergeFrom(consent);
                this.rating = profileDetailBuilder.j();
            } else {
                this.rating = consent;
            }
            o();
        }
        // os, osVersion and model are tested through their getters, and the stored field is then
        // copied.
        if (!adRequest.getOs().isEmpty()) {
            this.tagline = adRequest.os;
            o();
        }
        if (!adRequest.getOsVersion().isEmpty()) {
            this.notes = adRequest.osVersion;
            o();
        }
        if (!adRequest.getModel().isEmpty()) {
            this.slug = adRequest.model;
            o();
        }
        String extraValue = adRequest.extra;
        if (!(extraValue instanceof String)) {
            extraValue = ((com.dalmeria.sdk.g0.o) (Object) extraValue).d();
            adRequest.extra = extraValue;
        }
        if (!extraValue.isEmpty()) {
            this.code = adRequest.extra;
            o();
        }
        // Example: items holds [a] with bit 1 clear and the incoming list is [b]; items becomes a
        // new ArrayList, bit 1 is set, and the result is [a, b]. If items were empty, the incoming
        // list would be adopted by reference with bit 1 cleared, so it is never appended to in
        // place.
        if (!adRequest.impressions.isEmpty()) {
            if (this.items.isEmpty()) {
                this.items = adRequest.impressions;
                this.bitField &= -2;
            } else {
                if ((this.bitField & 1) != 1) {
                    this.items = new ArrayList(this.items);
                    this.bitField |= 1;
                }
                this.items.addAll(adRequest.impressions);
            }
            o();
        }
        // tags follow the same adopt-or-copy rules, using bit 2.
        if (!adRequest.placements.isEmpty()) {
            if (this.tags.isEmpty()) {
                this.tags = adRequest.placements;
                this.bitField &= -3;
            } else {
                if ((this.bitField & 2) != 2) {
                    this.tags = new ArrayList(this.tags);
                    this.bitField |= 2;
                }
                this.tags.addAll(adRequest.placements);
            }
            o();
        }
        // minWidth, minHeight and maxDuration land in depth, height and width.
        int i6 = adRequest.minWidth;
        if (i6 != 0) {
            this.depth = i6;
            o();
        }
        int i7 = adRequest.minHeight;
        if (i7 != 0) {
            this.height = i7;
            o();
        }
        int i8 = adRequest.maxDuration;
        if (i8 != 0) {
            this.width = i8;
            o();
        }
        StringPairMessage video = adRequest.video;
        if (video != null) {
            StringPairMessage stringPairMessage = this.geometry;
            if (stringPairMessage != null) {
                StringPairMessage.defaultInstance.getClass();
                ReportAckBuilder reportAckBuilder = new ReportAckBuilder();
                reportAckBuilder.mergeFrom(stringPairMessage);
                reportAckBuilder.mergeFrom(video);
                this.geometry = reportAckBuilder.j();
            } else {
                this.geometry = video;
            }
            o();
        }
        // sessionId and token fill key and value and are decoded and cached like the other
        // strings.
        String sessionId = adRequest.sessionId;
        if (!(sessionId instanceof String)) {
            sessionId = ((com.dalmeria.sdk.g0.o) (Object) sessionId).d();
            adRequest.sessionId = sessionId;
        }
        if (!sessionId.isEmpty()) {
            this.key = adRequest.sessionId;
            o();
        }
        String token = adRequest.token;
        if (!(token instanceof String)) {
            token = ((com.dalmeria.sdk.g0.o) (Object) token).d();
            adRequest.token = token;
        }
        if (!token.isEmpty()) {
            this.value = adRequest.token;
            o();
        }
        PackedRequest location = adRequest.location;
        if (location != null) {
            PackedRequest packedRequest = this.detail;
            if (packedRequest != null) {
                PackedRequest.DEFAULT_INSTANCE.getClass();
                Builder builder = new Builder();
                builder.mergeFrom(packedRequest);
                builder.mergeFrom(location);
                this.detail = builder.j();
            } else {
                this.detail = location;
            }
            o();
        }
        // Like the other ints, a flags value of 0 leaves this.flags as it was.
        int i9 = adRequest.flags;
        if (i9 != 0) {
            this.flags = i9;
            o();
        }
        // user is gated by hasUser(), like device and app, and a null user is replaced by
        // EventRecord2.DEFAULT_INSTANCE.
        if (adRequest.hasUser()) {
            EventRecord2 user = adRequest.user;
            if (user == null) {
                user = EventRecord2.DEFAULT_INSTANCE;
            }
            EventRecord2 eventRecord2 = this.config;
            if (eventRecord2 != null) {
                EventRecord2.DEFAULT_INSTANCE.getClass();
                ConfigBuilder configBuilder = new ConfigBuilder();
                configBuilder.mergeFrom(eventRecord2);
                configBuilder.mergeFrom(user);
                this.config = configBuilder.j();
            } else {
                this.config = user;
            }
            o();
        }
        // The message's c_3 is handed to c() after every known field, followed by o().
        c(adRequest.c_3);
        o();
        return this;
    }

    @Override
    public final boolean d() {
        return true;
    }

    @Override
    public final RecordBuilder2 a(com.dalmeria.sdk.g0.r input, w1 registry) throws IOException {
        AdRequest unfinished = null;
        AdRequest parsed;
        try {
            try {
                parsed = (AdRequest) AdRequest.PARSER.a(input, registry);
            } catch (W1 e) {
                // Keep whatever was read before the failure.
                unfinished = (AdRequest) e.a;
                throw e.a();
            }
        } catch (Throwable t) {
            // unfinished is null for failures other than W1, and then nothing is merged.
            if (unfinished != null) {
                mergeFrom(unfinished);
            }
            throw t;
        }
        mergeFrom(parsed);
        return this;
    }

    @Override
    public final A1 d(L2 unknownFields) {
        // Replaces the unknown-field set outright, unlike a(L2), which goes through c().
        this.b = unknownFields;
        o();
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(L2 unknownFields) {
        return (RecordBuilder2) c(unknownFields);
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.c message) {
        if (message instanceof AdRequest) {
            return mergeFrom((AdRequest) message);
        }
        // Messages that are not AdRequest fall back to the superclass's a().
        super.a(message);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(L2 unknownFields) {
        this.b = unknownFields;
        o();
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(k1 field, Object fieldValue) {
        // Looks up the accessor for field in the bidResult table and lets it apply fieldValue to
        // this builder.
        P1.a(Descriptors.bidResultFields.a(AdRequest.class, RecordBuilder2.class), field).a(this, fieldValue);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(k1 field, Object fieldValue) {
        P1.a(Descriptors.bidResultFields.a(AdRequest.class, RecordBuilder2.class), field).b(this, fieldValue);
        return this;
    }

    @Override
    public final AdRequest i() {
        AdRequest adRequest = j();
        // The built AdRequest is checked with d(); if the result is false, the exception produced
        // by a.c(adRequest) is thrown.
        if (adRequest.d()) {
            return adRequest;
        }
        throw com.dalmeria.sdk.g0.a.c(adRequest);
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.c message) {
        if (message instanceof AdRequest) {
            return mergeFrom((AdRequest) message);
        }
        super.a(message);
        return this;
    }

    @Override
    public final d2 c() {
        // Same build-and-check as i(), typed as d2.
        AdRequest adRequest = j();
        if (adRequest.d()) {
            return adRequest;
        }
        throw com.dalmeria.sdk.g0.a.c(adRequest);
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return AdRequest.DEFAULT_INSTANCE;
    }

    @Override
    public final Object clone() {
        return (RecordBuilder2) k();
    }

    public RecordBuilder2() {
        super(null);
        // Both lists share the immutable EMPTY_LIST; bits 1 and 2 start clear, so mergeFrom
        // replaces or copies the list and never appends to it.
        List list = Collections.EMPTY_LIST;
        this.items = list;
        this.tags = list;
        this.key = "";
        this.value = "";
        AdRequest defaultInstance = AdRequest.DEFAULT_INSTANCE;
    }
}
