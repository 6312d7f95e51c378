/*
 * Builds an AdResponse3 and an AdResponse with nested messages set, writes each to bytes with j(),
 * and parses the bytes back through the class's static PARSER. Equality of the parsed copy covers
 * every field at once. The single field checks show that nested messages, repeated lists and
 * packed ints come back as readable typed values. The two helpers at the end build the elements of
 * the repeated fields.
 */
package com.dalmeria.sdk.proto;

import static org.junit.Assert.assertEquals;

import com.dalmeria.sdk.g0.R1;

import java.util.Arrays;

import org.junit.Test;

/** The ad request envelope and the ad reply go to bytes and back through their own parsers. */
public class AdMessagesTest {

    @Test
    public void adRequestEnvelopeSurvivesARoundTrip() throws Exception {
        AdResponse3 envelope = new AdResponse3();
        envelope.clientInfo = new RecordMessage();
        envelope.clientInfo.name = "phone";
        envelope.requestId = "req-1";
        // adType holds the enum's a() number, so the parsed field is compared with that number,
        // not with the enum.
        envelope.adType = AdType.INSTL.a();
        envelope.errorCode = 7;
        envelope.extraInfo = new AdInfo();
        envelope.extraInfo.landingUrl = "https://example.com/landing";

        // j() gives the wire bytes; parseFrom returns a general type, hence the cast.
        AdResponse3 parsed = (AdResponse3) AdResponse3.PARSER.parseFrom(envelope.j());

        assertEquals(envelope, parsed);
        assertEquals("phone", parsed.clientInfo.name);
        assertEquals(AdType.INSTL.a(), parsed.adType);
        assertEquals("https://example.com/landing", parsed.extraInfo.landingUrl);
    }

    @Test
    public void adReplySurvivesARoundTripWithItsAd() throws Exception {
        AdRequest ad = new AdRequest();
        ad.bidId = "bid-9";
        ad.adType = AdType.RW_VIDEO.a();
        ad.screenWidth = 1080;
        ad.device = new Impression();
        ad.device.label = "top";
        // List order is kept, so index 1 of the parsed list is the "h" pair.
        ad.impressions = Arrays.asList(pair("w", "320"), pair("h", "480"));
        ad.consent = new ProfileDetail();
        ad.consent.entries = Arrays.asList(app(1, "a"), app(2, "b"));
        ad.consent.owner = new Selection();
        ad.consent.owner.secondCase = 2;
        // secondCase selects which case of the choice holds. The value comes back as an object, so
        // it is compared with Integer.valueOf(3).
        ad.consent.owner.secondValue = 3;
        ad.location = new PackedRequest();
        // R1 collects ints through b(). The parsed copy is compared with a plain List, so R1
        // equals any List of the same values in the same order.
        ad.location.unknownFields = new R1();
        ad.location.unknownFields.b(4);
        ad.location.unknownFields.b(500);
        ad.location.priority_ = 2;
        ad.user = new EventRecord2();
        ad.user.response = new EventConfig();
        ad.user.response.code = 204;
        AdResponse reply = new AdResponse();
        reply.responseCode = BidStatusCode.BID.a();
        // 1L << 40 is 1099511627776, which does not fit in 32 bits, so this checks that the long
        // survives whole.
        reply.expireTime = 1L << 40;
        reply.details = ad;

        AdResponse parsed = (AdResponse) AdResponse.PARSER.parseFrom(reply.j());

        assertEquals(reply, parsed);
        AdRequest back = parsed.details;
        assertEquals("top", back.device.label);
        // Repeated elements come back as plain objects, hence the casts.
        assertEquals("480", ((TextPairMessage) back.impressions.get(1)).value);
        assertEquals("b", ((AppInfo) back.consent.entries.get(1)).name_);
        assertEquals(Integer.valueOf(3), back.consent.owner.secondValue);
        assertEquals(Arrays.asList(4, 500), back.location.unknownFields);
        assertEquals(204, back.user.response.code);
        assertEquals(1L << 40, parsed.expireTime);
    }

    private static TextPairMessage pair(String label, String value) {
        TextPairMessage pair = new TextPairMessage();
        pair.label = label;
        pair.value = value;
        return pair;
    }

    private static AppInfo app(int version, String name) {
        AppInfo app = new AppInfo();
        app.version_ = version;
        app.name_ = name;
        return app;
    }
}
