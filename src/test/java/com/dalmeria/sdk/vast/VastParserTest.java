/*
 * Tests run VastParser through the parse helper, which calls parseAd and then parseCompanionAds.
 * They check the VastAd it builds from a local inline fixture and from a wrapper chain. The
 * wrapper test starts the ad service process, installs an HttpClient in the shared ClientHolder
 * when none is set, and reads the service's log to confirm that the inline file was fetched. Both
 * tests assert parser.error is null before reading any of the ad's fields.
 */
package com.dalmeria.sdk.vast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dalmeria.sdk.AdServiceProcess;
import com.dalmeria.sdk.http.ClientHolder;
import com.dalmeria.sdk.net.HttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * VastParser turns a VAST document into the ad's media file, trackers and companions, fetching
 * https wrappers through the SDK's HTTP client (here from the stand-in ad service on 127.0.0.1).
 */
@RunWith(RobolectricTestRunner.class)
public class VastParserTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Reads a fixture from src/test/resources/ads, relative to the working directory, decoded as
     * UTF-8.
     */
    private static String file(String name) throws Exception {
        return new String(Files.readAllBytes(Paths.get("src/test/resources/ads", name)), StandardCharsets.UTF_8);
    }

    /**
     * The VastAd tracker lists are read as plain lists, so each element is cast to TrackingUrl to
     * collect its url for list comparisons.
     */
    private static List<String> urls(List<?> trackers) {
        List<String> urls = new ArrayList<>();
        for (Object tracker : trackers) {
            urls.add(((TrackingUrl) tracker).url);
        }
        return urls;
    }

    /**
     * parseAd gets a fresh empty list and 0 along with the parser's own context. Companions are
     * parsed only when an ad came back, so a failed parse returns null.
     */
    private static VastAd parse(VastParser parser, Context context, String xml) {
        VastAd ad = parser.parseAd(context, xml, parser.context, new ArrayList<String>(), 0);
        if (ad != null) {
            parser.parseCompanionAds(ad);
        }
        return ad;
    }

    @Test
    public void inlineGivesHttpsMediaTrackersAndCompanion() throws Exception {
        VastParser parser = new VastParser();
        VastAd ad = parse(parser, context, file("video-inline.xml"));

        assertNull(parser.error);
        // the plain-http HD file is dropped, so the https one is the media
        assertEquals("https://cdn.adservice.example/vast/media.mp4", ad.creative.mediaUrl);
        assertEquals(640, ad.creative.width);
        // The media file's duration is read in milliseconds: 15000 ms is 15 s.
        assertEquals(15000, ad.durationMillis);
        assertEquals("https://advertiser.example/landing", ad.clickThroughUrl);
        assertEquals(List.of("https://trk.adservice.example/track/impression"), urls(ad.impressionTrackers));
        assertEquals(List.of("https://trk.adservice.example/track/click"), urls(ad.clickTrackers));
        assertEquals(List.of("https://trk.adservice.example/track/complete"), urls(ad.completeTrackers));
        // Both quartile trackers go into a single list, in the order shown.
        assertEquals(List.of("https://trk.adservice.example/track/q1", "https://trk.adservice.example/track/q2"),
                urls(ad.quartileTrackers));
        assertEquals(1, ad.companions.size());
        CompanionAsset endCard = ad.companions.get(0).imageAssets.get(0);
        assertEquals("https://cdn.adservice.example/vast/endcard.png", endCard.url);
        assertEquals("https://advertiser.example/companion", endCard.clickUrl);
        assertEquals(List.of("https://trk.adservice.example/track/companion-view"), urls(ad.companionImpressionTrackers));
    }

    @Test
    public void httpsWrapperChainIsFetchedAndMergedIntoTheInlineAd() throws Exception {
        AdServiceProcess service = AdServiceProcess.start();
        // The log is cleared so that the await below sees only lines from this test.
        service.clear();
        // ClientHolder is static and shared, so a client is installed only when no earlier test
        // has set one.
        if (ClientHolder.httpClient == null) {
            ClientHolder.httpClient = new HttpClient(Executors.newCachedThreadPool());
        }
        // The outer Wrapper points to wrapper.xml. The assertions below show that wrapper.xml in
        // turn points to video-inline.xml, giving two fetches.
        String first = "<VAST version=\"3.0\"><Ad><Wrapper><AdSystem>s</AdSystem>"
                + "<VASTAdTagURI><![CDATA[https://cdn.adservice.example/vast/wrapper.xml]]></VASTAdTagURI>"
                + "<Impression><![CDATA[https://trk.adservice.example/track/wrapper1-impression]]></Impression>"
                + "</Wrapper></Ad></VAST>";

        VastParser parser = new VastParser();
        VastAd ad = parse(parser, context, first);

        assertNull(parser.error);
        // await waits up to 5000 ms for the service to log that it served the inline file. A
        // non-null result means the request really reached it.
        assertNotNull(service.await("file https://cdn.adservice.example/video-inline.xml", 5000));
        // Two redirects were followed. originalUrl keeps the first tag URI, and currentUrl keeps
        // the last URL fetched.
        assertEquals(2, parser.redirectCount);
        assertEquals("https://cdn.adservice.example/vast/wrapper.xml", parser.originalUrl);
        assertEquals("https://cdn.adservice.example/video-inline.xml", parser.currentUrl);
        assertEquals("https://cdn.adservice.example/vast/media.mp4", ad.creative.mediaUrl);
        // each level's impressions, the innermost first
        assertEquals(List.of("https://trk.adservice.example/track/impression",
                        "https://trk.adservice.example/track/wrapper2-impression",
                        "https://trk.adservice.example/track/wrapper1-impression"),
                urls(ad.impressionTrackers));
        // The check uses contains rather than equality, because the complete trackers are merged
        // from more than one level.
        assertTrue(urls(ad.completeTrackers).contains("https://trk.adservice.example/track/wrapper2-complete"));
        assertEquals(1, ad.companions.size());
    }
}
