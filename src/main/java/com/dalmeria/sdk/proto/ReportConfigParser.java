/*
 * Decodes an AdRequest from `input` in a tag-driven loop that ends at tag 0 or when
 * `unknownFields.a` rejects an unmatched tag. Most tags overwrite a single field. Seven tags carry
 * nested messages, which are parsed with their own PARSER and, when a value is already present,
 * merged into it through a builder. Tags 402 and 410 append TextPairMessage entries to the
 * impressions and placements lists, and listBits records each list's first use so it is created
 * once and wrapped with `Collections.unmodifiableList` at the end. Whether decoding finishes or
 * fails, the lists are wrapped and unknown data is stored in c_3 before the result is returned or
 * a W1 carrying it is thrown.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.G2;
import com.dalmeria.sdk.g0.H2;
import com.dalmeria.sdk.g0.W1;
import com.dalmeria.sdk.g0.d;
import com.dalmeria.sdk.g0.r;
import com.dalmeria.sdk.g0.w1;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public final class ReportConfigParser extends d {

    /**
     * Returns a new AdRequest for each call. The result, listBits and unknownFields are locals, so
     * calls share no decoding state.
     */
    @Override
    public final Object a(r input, w1 registry) throws W1 {
        try {
            AdRequest adRequest = new AdRequest();
            // Dereferencing `registry` makes a null registry fail with NullPointerException before
            // any tag is read.
            registry.getClass();
            H2 unknownFields = new H2();
            boolean done = false;
            // Bit 1 marks that impressions was replaced by a new ArrayList in this call, and bit 2
            // does the same for placements. For example, after one tag 402 and two tags 410,
            // listBits is 3.
            int listBits = 0;
            while (!done) {
                try {
                    try {
                        int tag = input.s();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                // String tags overwrite, so a repeated tag keeps its last value.
                                adRequest.bidId = input.r();
                                break;
                            case 18:
                                adRequest.requestId = input.r();
                                break;
                            case 26:
                                adRequest.placementId = input.r();
                                break;
                            case 34:
                                adRequest.sdkVersion = input.r();
                                break;
                            case 42:
                                adRequest.packageName = input.r();
                                break;
                            case 50:
                                adRequest.bundleId = input.r();
                                break;
                            case 58:
                                adRequest.appVersion = input.r();
                                break;
                            case 66:
                                // The builder stays null when device is null, which lets the
                                // parsed Impression be stored directly.
                                ImpressionBuilder builder = null;
                                Impression device = adRequest.device;
                                if (device != null) {
                                    // This is a reference comparison: only the shared
                                    // `defaultInstance` object starts a blank builder, and any
                                    // other prior value is copied in with `mergeFrom`.
                                    if (device == Impression.defaultInstance) {
                                        builder = new ImpressionBuilder();
                                    } else {
                                        builder = new ImpressionBuilder().mergeFrom(device);
                                    }
                                }
                                Impression impression = (Impression) input.a(Impression.PARSER, registry);
                                // This is assigned before merging, so a throw from the merge
                                // leaves the newly parsed value in device.
                                adRequest.device = impression;
                                if (builder != null) {
                                    builder.mergeFrom(impression);
                                    // The merged Impression is constructed from the builder and
                                    // then gets type, size, label and priority copied explicitly
                                    // before it replaces device.
                                    Impression mergedImpression = new Impression(builder);
                                    mergedImpression.type = builder.type;
                                    mergedImpression.size = builder.size;
                                    mergedImpression.label = builder.label;
                                    mergedImpression.priority = builder.priority;
                                    builder.n();
                                    adRequest.device = mergedImpression;
                                    break;
                                } else {
                                    break;
                                }
                            case 74:
                                // The app field uses the same merge steps, with pageIndex,
                                // pageSize and keyword copied into index_, size_ and name_ of the
                                // merged PageRequest.
                                ConfigBuilder5 pageBuilder = null;
                                PageRequest app = adRequest.app;
                                if (app != null) {
                                    if (app == PageRequest.DEFAULT_INSTANCE) {
                                        pageBuilder = new ConfigBuilder5();
                                    } else {
                                        pageBuilder = new ConfigBuilder5().mergeFrom(app);
                                    }
                                }
                                PageRequest parsedApp = (PageRequest) input.a(PageRequest.PARSER, registry);
                                adRequest.app = parsedApp;
                                if (pageBuilder != null) {
                                    pageBuilder.mergeFrom(parsedApp);
                                    PageRequest mergedApp = new PageRequest(pageBuilder);
                                    mergedApp.index_ = pageBuilder.pageIndex;
                                    mergedApp.size_ = pageBuilder.pageSize;
                                    mergedApp.name_ = pageBuilder.keyword;
                                    pageBuilder.n();
                                    adRequest.app = mergedApp;
                                    break;
                                } else {
                                    break;
                                }
                            case 82:
                                PayloadBuilder badgeBuilder = null;
                                Badge geo = adRequest.geo;
                                if (geo != null) {
                                    if (geo == Badge.DEFAULT_INSTANCE) {
                                        badgeBuilder = new PayloadBuilder();
                                    } else {
                                        badgeBuilder = new PayloadBuilder().mergeFrom(geo);
                                    }
                                }
                                Badge parsedGeo = (Badge) input.a(Badge.PARSER, registry);
                                adRequest.geo = parsedGeo;
                                if (badgeBuilder != null) {
                                    badgeBuilder.mergeFrom(parsedGeo);
                                    // For Badge, no fields are copied after construction, so the
                                    // merged value comes from the PayloadBuilder constructor
                                    // alone.
                                    Badge mergedGeo = new Badge(badgeBuilder);
                                    badgeBuilder.n();
                                    adRequest.geo = mergedGeo;
                                    break;
                                } else {
                                    break;
                                }
                            case 162:
                                adRequest.countryCode = input.r();
                                break;
                            case 170:
                                adRequest.channel = input.r();
                                break;
                            case 178:
                                adRequest.language = input.r();
                                break;
                            case 184:
                                // The numeric tags 184, 208, 216, 560, 568, 576 and 720 are read
                                // with `input.j()`, while tags 192 and 200 are read with
                                // `input.f()`.
                                adRequest.screenWidth = input.j();
                                break;
                            case 192:
                                adRequest.adType = input.f();
                                break;
                            case 200:
                                adRequest.impType = input.f();
                                break;
                            case 208:
                                adRequest.screenHeight = input.j();
                                break;
                            case 216:
                                adRequest.connectionType = input.j();
                                break;
                            case 226:
                                RequestBuilder2 requestBuilder2 = null;
                                ProfileDetail consent = adRequest.consent;
                                if (consent != null) {
                                    if (consent == ProfileDetail.DEFAULT_INSTANCE) {
                                        requestBuilder2 = new RequestBuilder2();
                                    } else {
                                        requestBuilder2 = new RequestBuilder2().mergeFrom(consent);
                                    }
                                }
                                ProfileDetail parsedConsent = (ProfileDetail) input.a(ProfileDetail.PARSER, registry);
                                adRequest.consent = parsedConsent;
                                if (requestBuilder2 != null) {
                                    requestBuilder2.mergeFrom(parsedConsent);
                                    // Consent, location and user take their merged value from the
                                    // builder's `j()` result instead of from a constructor with
                                    // copied fields.
                                    adRequest.consent = requestBuilder2.j();
                                    break;
                                } else {
                                    break;
                                }
                            case 282:
                                adRequest.os = input.r();
                                break;
                            case 290:
                                adRequest.osVersion = input.r();
                                break;
                            case 298:
                                adRequest.model = input.r();
                                break;
                            case 306:
                                adRequest.extra = input.r();
                                break;
                            case 402:
                                // Only the first tag 402 in a call replaces impressions with a new
                                // ArrayList, so any list held before is dropped, and later ones
                                // append to it. For example, three tags 402 give one list of three
                                // entries.
                                if ((listBits & 1) == 0) {
                                    adRequest.impressions = new ArrayList();
                                    listBits |= 1;
                                }
                                // Each entry is its own TextPairMessage parse, and entries are
                                // never merged with one another, unlike the single nested fields.
                                adRequest.impressions.add((TextPairMessage) input.a(TextPairMessage.PARSER, registry));
                                break;
                            case 410:
                                // Bit 2 plays the same role for placements, independent of bit 1.
                                if ((listBits & 2) == 0) {
                                    adRequest.placements = new ArrayList();
                                    listBits |= 2;
                                }
                                adRequest.placements.add((TextPairMessage) input.a(TextPairMessage.PARSER, registry));
                                break;
                            case 560:
                                adRequest.minWidth = input.j();
                                break;
                            case 568:
                                adRequest.minHeight = input.j();
                                break;
                            case 576:
                                adRequest.maxDuration = input.j();
                                break;
                            case 586:
                                ReportAckBuilder ackBuilder = null;
                                StringPairMessage video = adRequest.video;
                                if (video != null) {
                                    if (video == StringPairMessage.defaultInstance) {
                                        ackBuilder = new ReportAckBuilder();
                                    } else {
                                        // The video field copies name_ and label_ from
                                        // ReportAckBuilder into name and label of the merged
                                        // StringPairMessage.
                                        ackBuilder = new ReportAckBuilder().mergeFrom(video);
                                    }
                                }
                                StringPairMessage parsedVideo = (StringPairMessage) input.a(StringPairMessage.PARSER, registry);
                                adRequest.video = parsedVideo;
                                if (ackBuilder != null) {
                                    ackBuilder.mergeFrom(parsedVideo);
                                    StringPairMessage mergedVideo = new StringPairMessage(ackBuilder);
                                    mergedVideo.name = ackBuilder.name_;
                                    mergedVideo.label = ackBuilder.label_;
                                    ackBuilder.n();
                                    adRequest.video = mergedVideo;
                                    break;
                                } else {
                                    break;
                                }
                            case 594:
                                adRequest.sessionId = input.r();
                                break;
                            case 602:
                                adRequest.token = input.r();
                                break;
                            case 610:
                                Builder locationBuilder = null;
                                PackedRequest location = adRequest.location;
                                if (location != null) {
                                    if (location == PackedRequest.DEFAULT_INSTANCE) {
                                        locationBuilder = new Builder();
                                    } else {
                                        locationBuilder = new Builder().mergeFrom(location);
                                    }
                                }
                                PackedRequest parsedLocation = (PackedRequest) input.a(PackedRequest.PARSER, registry);
                                adRequest.location = parsedLocation;
                                if (locationBuilder != null) {
                                    locationBuilder.mergeFrom(parsedLocation);
                                    adRequest.location = locationBuilder.j();
                                    break;
                                } else {
                                    break;
                                }
                            case 720:
                                adRequest.flags = input.j();
                                break;
                            case 730:
                                ConfigBuilder userBuilder = null;
                                EventRecord2 user = adRequest.user;
                                if (user != null) {
                                    if (user == EventRecord2.DEFAULT_INSTANCE) {
                                        userBuilder = new ConfigBuilder();
                                    } else {
                                        userBuilder = new ConfigBuilder().mergeFrom(user);
                                    }
                                }
                                EventRecord2 parsedUser = (EventRecord2) input.a(EventRecord2.PARSER, registry);
                                adRequest.user = parsedUser;
                                if (userBuilder != null) {
                                    userBuilder.mergeFrom(parsedUser);
                                    adRequest.user = userBuilder.j();
                                    break;
                                } else {
                                    break;
                                }
                            default:
                                // A false result ends decoding, and the method returns what was
                                // read so far. A true result moves on to the next tag, and the
                                // `continue` below does that just as a `break` would.
                                if (!unknownFields.a(tag, input)) {
                                    done = true;
                                    break;
                                } else {
                                    continue;
                                }
                        }
                    } catch (W1 e) {
                        // An existing W1 is rethrown after the partial adRequest is attached to
                        // its `a` field.
                        e.a = adRequest;
                        throw e;
                    } catch (G2 e) {
                        // A G2 becomes a new W1 built from its message text, carrying the partial
                        // adRequest.
                        W1 wrapped = new W1(e.getMessage());
                        wrapped.a = adRequest;
                        throw wrapped;
                    } catch (IOException e) {
                        // An IOException is wrapped in a W1 built from the exception object,
                        // carrying the partial adRequest.
                        W1 wrapped = new W1(e);
                        wrapped.a = adRequest;
                        throw wrapped;
                    }
                } catch (Throwable failure) {
                    // The lists are wrapped on failure too, so the partial AdRequest attached to
                    // the thrown W1 exposes read-only views of the entries parsed so far.
                    if ((listBits & 1) != 0) {
                        adRequest.impressions = Collections.unmodifiableList(adRequest.impressions);
                    }
                    if ((listBits & 2) != 0) {
                        adRequest.placements = Collections.unmodifiableList(adRequest.placements);
                    }
                    // Unknown data collected before the failure is stored before the throwable
                    // continues.
                    adRequest.c_3 = unknownFields.c();
                    throw failure;
                }
            }
            // Wrapping happens only for lists created in this call, and if neither list tag
            // appeared, both fields are left as they were.
            if ((listBits & 1) != 0) {
                adRequest.impressions = Collections.unmodifiableList(adRequest.impressions);
            }
            if ((listBits & 2) != 0) {
                adRequest.placements = Collections.unmodifiableList(adRequest.placements);
            }
            // On success, unknown data is stored just before the AdRequest is returned.
            adRequest.c_3 = unknownFields.c();
            return adRequest;
        } catch (Throwable thrown) {
            // Rethrows anything unchanged, so types other than the declared W1 can also escape.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged
        // and this method never returns normally.
        throw (T) thrown;
    }
}
