/*
 * Tests parse one fixed InLine VAST string with the platform DOM parser and check what VastNode,
 * LinearCreative, Companion, CompanionAsset and XmlUtils read from it. The first test goes from
 * the Ad element to its InLine node, then to the linear creative's media file, trackers and
 * clicks, and last to the companion's resources and trackers. The second test checks DurationUtils
 * on its own, with no XML: its time parsing, its two patterns and the inputs it rejects.
 */
package com.dalmeria.sdk.vast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dalmeria.sdk.creative.Companion;
import com.dalmeria.sdk.creative.IFrameResource;
import com.dalmeria.sdk.creative.StaticResource;
import com.dalmeria.sdk.xml.XmlUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import java.io.StringReader;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

/** The VAST pieces in the build read an InLine document the way VastParser uses them. */
@RunWith(RobolectricTestRunner.class)
public class VastNodesTest {

    /**
     * The fixture holds edge cases that the assertions rely on. The second Impression is empty,
     * and the first has spaces inside its CDATA. The Duration has a fractional second. The IFrame
     * URL contains an escaped ampersand. The Ad carries a sequence attribute.
     */
    private static final String INLINE = "<VAST version=\"3.0\"><Ad id=\"1\" sequence=\"2\"><InLine>"
            + "<AdTitle>T</AdTitle><Error><![CDATA[https://t.example/err?c=[ERRORCODE]]]></Error>"
            + "<Impression><![CDATA[ https://t.example/imp ]]></Impression><Impression></Impression>"
            + "<Creatives><Creative><Linear><Duration>00:00:15.5</Duration>"
            + "<TrackingEvents>"
            + "<Tracking event=\"start\">https://t.example/start</Tracking>"
            + "<Tracking event=\"firstQuartile\">https://t.example/q1</Tracking>"
            + "<Tracking event=\"progress\" offset=\"00:00:05\">https://t.example/p5</Tracking>"
            + "<Tracking event=\"complete\">https://t.example/done</Tracking>"
            + "</TrackingEvents>"
            + "<VideoClicks><ClickThrough>https://adv.example/</ClickThrough>"
            + "<ClickTracking>https://t.example/click</ClickTracking></VideoClicks>"
            + "<MediaFiles><MediaFile type=\"video/mp4\" width=\"640\" height=\"360\">"
            + "<![CDATA[https://cdn.example/v.mp4]]></MediaFile></MediaFiles>"
            + "</Linear></Creative>"
            + "<Creative><CompanionAds><Companion width=\"300\" height=\"250\">"
            + "<StaticResource creativeType=\"image/png\">https://cdn.example/c.png</StaticResource>"
            + "<IFrameResource>https://cdn.example/c.html?a=1&amp;b=2</IFrameResource>"
            + "<TrackingEvents><Tracking event=\"creativeView\">https://t.example/cv</Tracking></TrackingEvents>"
            + "<CompanionClickThrough>https://adv.example/c</CompanionClickThrough>"
            + "<CompanionClickTracking>https://t.example/cc</CompanionClickTracking>"
            + "</Companion></CompanionAds></Creative></Creatives></InLine></Ad></VAST>";

    @Test
    public void inlineYieldsMediaFileTrackersAndCompanions() throws Exception {
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(INLINE)));
        Node ad = doc.getElementsByTagName("Ad").item(0);
        // The node passed in is InLine, yet getSequence yields 2, which is the sequence attribute
        // of the enclosing Ad element.
        VastNode inLine = new VastNode(XmlUtils.findChild(ad, "InLine", null, null), 0);
        assertEquals(2, inLine.getSequence());
        ArrayList impressions = inLine.getImpressions();
        // Only one impression survives: the empty Impression element is not kept. The next line
        // shows that the spaces around the kept URL are trimmed.
        assertEquals(1, impressions.size());
        assertEquals("https://t.example/imp", ((TrackingUrl) impressions.get(0)).url);
        // The [ERRORCODE] macro is left in the error URL as written, not replaced.
        assertEquals("https://t.example/err?c=[ERRORCODE]", ((TrackingUrl) inLine.getErrorUrls().get(0)).url);

        // Of the two Creative elements only the Linear one comes back here. The one holding
        // CompanionAds appears in companionCreatives, which is checked further down.
        ArrayList<LinearCreative> linears = inLine.getLinearCreatives(0, new String[]{"CompanionAds"});
        assertEquals(1, linears.size());
        LinearCreative linear = linears.get(0);
        Node media = XmlUtils.findChild(XmlUtils.findChild(linear.element, "MediaFiles", null, null), "MediaFile", null, null);
        assertEquals("https://cdn.example/v.mp4", XmlUtils.getText(media));
        assertEquals(640, XmlUtils.getIntAttribute(media, "width"));
        // The MediaFile has no fileSize attribute, and getIntAttribute gives 0 for it rather than
        // throwing.
        assertEquals(0, XmlUtils.getIntAttribute(media, "fileSize"));
        // "00:00:15.5" is 15 s plus half a second, so parseTime gives 15500 ms.
        assertEquals(15500, DurationUtils.parseTime(XmlUtils.getChildText(linear.element, "Duration")));
        assertEquals("https://t.example/start", linear.getTrackingUrls("start").get(0));
        assertEquals("https://t.example/q1", linear.getTrackingUrls("firstQuartile").get(0));
        assertEquals("https://t.example/done", ((TrackingUrl) linear.getTrackers("complete").get(0)).url);
        // An event with no Tracking element yields an empty list, not null.
        assertTrue(linear.getTrackers("skip").isEmpty());
        Node clicks = XmlUtils.findChild(linear.element, "VideoClicks", null, null);
        assertEquals("https://t.example/click", XmlUtils.getText((Node) XmlUtils.findChildren(clicks, "ClickTracking", null, null).get(0)));

        assertEquals(1, inLine.companionCreatives.size());
        Node companionNode = XmlUtils.findChild(inLine.companionCreatives.get(0).element, "Companion", null, null);
        Companion companion = new Companion(companionNode, 0);
        assertEquals(300, companion.width);
        StaticResource image = (StaticResource) companion.resources.get(0);
        assertEquals("image/png", image.creativeType);
        // For a static image the asset's content is the resource URL itself.
        CompanionAsset imageAsset = new CompanionAsset(image.url, 300, 250, image.creativeType, companion.clickThroughUrl);
        assertEquals("https://cdn.example/c.png", imageAsset.content);
        String frameUrl = ((IFrameResource) companion.resources.get(1)).url;
        // For an iframe resource the content is HTML built around the URL. The next assertion
        // shows that the ampersand stays escaped as &amp; inside the src attribute.
        String html = new CompanionAsset(frameUrl, 300, 250, null, null).content;
        assertTrue(html, html.contains("<iframe src=\"https://cdn.example/c.html?a=1&amp;b=2\""));
        assertEquals("https://adv.example/c", companion.clickThroughUrl);
        assertEquals("https://t.example/cc", companion.clickTrackers.get(0).url);
        assertEquals("https://t.example/cv", companion.creativeViewUrls.get(0));
    }

    @Test
    public void parseTimeReadsVastTimesAndRejectsOthers() {
        // 1 h, 2 min and 3 s give 3600 + 120 + 3 = 3723 s, which is 3723000 ms.
        assertEquals(3723000, DurationUtils.parseTime("01:02:03"));
        // The fraction counts as decimal seconds: .05 s is 50 ms, so the result is 5000 + 50 =
        // 5050.
        assertEquals(5050, DurationUtils.parseTime("00:00:05.05"));
        assertTrue(DurationUtils.TIME_PATTERN.matcher("00:00:05.123").matches());
        assertTrue(DurationUtils.PERCENT_PATTERN.matcher("12.5%").matches());
        // A percentage offset matches PERCENT_PATTERN but not TIME_PATTERN, so the two kinds of
        // offset can be told apart.
        assertFalse(DurationUtils.TIME_PATTERN.matcher("50%").matches());
        // A bare number, a two-field time, non-digit fields and an empty string must each throw
        // NumberFormatException. fail(bad) names the input that was wrongly accepted.
        for (String bad : new String[]{"15", "00:05", "aa:bb:cc", ""}) {
            try {
                DurationUtils.parseTime(bad);
                fail(bad);
            } catch (NumberFormatException expected) {
            }
        }
    }
}
