/*
 * Parses VAST XML into a VastAd, following Wrapper redirects until an InLine ad with a playable
 * video file is found. parseAd handles only the first Ad element: an InLine is scanned creative by
 * creative for a usable media file, while a Wrapper's VASTAdTagURI is fetched over HTTPS and its
 * response is parsed recursively one level deeper. As the recursion unwinds, each wrapper adds its
 * own impression, tracking and extension data to the resulting ad. Error URLs, extensions,
 * companion creatives, the redirect counter and the last error are kept in parser fields across
 * this chain. parseCompanionAds reads the companion creatives collected during parseAd, so it has
 * to be called after parseAd.
 */
package com.dalmeria.sdk.vast;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.dalmeria.sdk.xml.XmlUtils;
import com.dalmeria.sdk.error.AdError2;
import com.dalmeria.sdk.request.HttpRequest;
import com.dalmeria.sdk.stream.HttpResponse;
import com.dalmeria.sdk.util.CollectionUtils;
import com.dalmeria.sdk.util.StreamUtils;
import com.dalmeria.sdk.util.StringUtils;
import com.dalmeria.sdk.log.Logger2;
import com.dalmeria.sdk.http.ClientHolder;
import com.dalmeria.sdk.http.DefaultResultHandler;
import com.dalmeria.sdk.http.HttpException;
import com.dalmeria.sdk.net.HttpClient;
import com.dalmeria.sdk.dispatch.QueuedRequest;
import com.dalmeria.sdk.marker2.Marker;
import com.dalmeria.sdk.creative.Creative;
import com.dalmeria.sdk.creative.CompanionTracker;
import com.dalmeria.sdk.creative.Companion;
import com.dalmeria.sdk.creative.IFrameResource;
import com.dalmeria.sdk.creative.StaticResource;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public final class VastParser {

    /**
     * The type attribute is lower-cased before it is compared with these entries, so each entry
     * must itself be lower case.
     */
    public static final String[] VIDEO_MIME_TYPES = {"video/mp4", "video/3gp", "video/3gpp"};

    public long elapsedTime = 0L;
    /**
     * Counts wrapper fetches made through this parser; once it reaches 6, no further wrapper is
     * fetched.
     */
    public int redirectCount;
    public String currentUrl = "";
    /**
     * Set to the first wrapper URL that is fetched and left unchanged by later redirects.
     */
    public String originalUrl = "";
    /**
     * Holds the most recent failure; a later step can overwrite an earlier one, so it reflects the
     * last failure recorded.
     */
    public VastError error;
    /**
     * 0 sizes media against the screen width; 1 gives a target of 0, which favours the file with
     * the smallest shorter side.
     */
    public int sizeMode = 0;
    /**
     * During parseAd this refers to the list passed in, so entries added here are also visible to
     * the caller.
     */
    public ArrayList errorUrls;
    /**
     * Collects InLine and Wrapper extensions across the whole redirect chain; the finished ad
     * holds a reference to this list, not a copy.
     */
    public final ArrayList extensions;
    /**
     * Companion creatives from the InLine and from every wrapper, read later by parseCompanionAds.
     */
    public final ArrayList creatives;
    public final ParseContext context;

    public VastParser() {
        creatives = new ArrayList();
        extensions = new ArrayList();
        context = new ParseContext(this);
        // Replaces the field's initial 0, so a new parser defaults to size mode 1.
        sizeMode = 1;
    }

    /**
     * Copies Viewable and NotViewable URLs from the node's ViewableImpression child into the ad,
     * each tagged with the node's depth so the trackers keep the level of the chain they came
     * from; blank URLs are skipped.
     */
    public static void parseImpressions(VastNode node, VastAd vastAd) {
        Node vimpNode = XmlUtils.findChild(node.element, "ViewableImpression", null, null);
        ArrayList viewableTrackers = new ArrayList();
        ArrayList vimpList = vimpNode == null ? null : XmlUtils.findChildren(vimpNode, "Viewable", null, null);
        if (vimpList != null) {
            for (Object obj : vimpList) {
                Node vNode = (Node) obj;
                String url = XmlUtils.getText(vNode);
                if (!TextUtils.isEmpty(url)) {
                    viewableTrackers.add(new TrackingUrl(url, node.depth));
                }
            }
        }
        // addAll appends, so when a wrapper calls this after its inline ad has been handled, the
        // wrapper's trackers follow the ones already present.
        vastAd.viewableTrackers.addAll(viewableTrackers);
        Node nvimpNode = XmlUtils.findChild(node.element, "ViewableImpression", null, null);
        ArrayList notViewableTrackers = new ArrayList();
        ArrayList nvimpList = nvimpNode == null ? null : XmlUtils.findChildren(nvimpNode, "NotViewable", null, null);
        if (nvimpList != null) {
            for (Object obj2 : nvimpList) {
                Node nvNode = (Node) obj2;
                String url = XmlUtils.getText(nvNode);
                if (!TextUtils.isEmpty(url)) {
                    notViewableTrackers.add(new TrackingUrl(url, node.depth));
                }
            }
        }
        vastAd.notViewableTrackers.addAll(notViewableTrackers);
    }

    /**
     * Turns one Linear creative's tracking events into typed trackers on the ad: start, time-based
     * progress and creativeView become offset trackers; quartiles and percent-based progress
     * become quartile trackers; the remaining events are copied by name. It is run once for the
     * chosen InLine creative and once for each wrapper creative, so every list grows as the chain
     * unwinds.
     */
    public static void parseLinearTracking(LinearCreative node, VastAd vastAd) {
        ArrayList offsetTrackers = new ArrayList();
        ArrayList startUrls = node.getTrackingUrls("start");
        for (Object startUrl : startUrls) {
            String url = (String) startUrl;
            // Start is handled as an offset tracker at position 0, so it fires together with any
            // other tracker at the beginning.
            offsetTrackers.add(new OffsetTracker(url, 0, node.depth));
        }
        // Only progress events are read here; their offset is either a clock time (this pass) or a
        // percentage (the second pass below).
        ArrayList trackingEventNodes = XmlUtils.findChildren(XmlUtils.findChild(node.element, "TrackingEvents", null, null), "Tracking", "event", Collections.singletonList("progress"));
        if (trackingEventNodes != null) {
            for (Object item : trackingEventNodes) {
                Node trackingNode = (Node) item;
                String offset = XmlUtils.getAttribute(trackingNode, "offset");
                if (offset == null) {
                    continue;
                }
                String trimmedOffset = offset.trim();
                // Only offsets that match the time pattern are used in this pass; for example an
                // offset of "50%" fails this pattern and is handled in the percent pass instead.
                if (!TextUtils.isEmpty(trimmedOffset) && DurationUtils.TIME_PATTERN.matcher(trimmedOffset).matches()) {
                    String trackingUrl = XmlUtils.getText(trackingNode);
                    if (StringUtils.isEmpty(trackingUrl)) {
                        continue;
                    }
                    try {
                        int offsetValue = DurationUtils.parseTime(trimmedOffset);
                        // Negative parse results are dropped, and a NumberFormatException skips
                        // this one tracker without stopping the loop.
                        if (offsetValue >= 0) {
                            offsetTrackers.add(new OffsetTracker(trackingUrl, offsetValue, node.depth));
                        }
                    } catch (NumberFormatException e) {
                    }
                }
            }
        }
        ArrayList creativeViewNodes = XmlUtils.findChildren(XmlUtils.findChild(node.element, "TrackingEvents", null, null), "Tracking", "event", Collections.singletonList("creativeView"));
        if (creativeViewNodes != null) {
            for (Object item : creativeViewNodes) {
                Node creativeViewNode = (Node) item;
                String creativeViewUrl = XmlUtils.getText(creativeViewNode);
                if (creativeViewUrl == null) {
                    continue;
                }
                offsetTrackers.add(new OffsetTracker(creativeViewUrl, 0, node.depth));
            }
        }
        // The merged list is sorted again after addAll, because trackers from earlier calls (other
        // chain levels) are interleaved with the new ones.
        Collections.sort(offsetTrackers);
        vastAd.offsetTrackers.addAll(offsetTrackers);
        Collections.sort(vastAd.offsetTrackers);
        ArrayList quartileTrackers = new ArrayList();
        ArrayList firstQuartile = node.getTrackingUrls("firstQuartile");
        for (Object firstQuartileUrl : firstQuartile) {
            String url = (String) firstQuartileUrl;
            // The three quartile events map to fixed percentages of 25, 50 and 75.
            quartileTrackers.add(new QuartileTracker(url, 25.0f, node.depth));
        }
        ArrayList midpoint = node.getTrackingUrls("midpoint");
        for (Object midpointUrl : midpoint) {
            String url = (String) midpointUrl;
            quartileTrackers.add(new QuartileTracker(url, 50.0f, node.depth));
        }
        ArrayList thirdQuartile = node.getTrackingUrls("thirdQuartile");
        for (Object thirdQuartileUrl : thirdQuartile) {
            String url = (String) thirdQuartileUrl;
            quartileTrackers.add(new QuartileTracker(url, 75.0f, node.depth));
        }
        ArrayList trackingEventNodes2 = XmlUtils.findChildren(XmlUtils.findChild(node.element, "TrackingEvents", null, null), "Tracking", "event", Collections.singletonList("progress"));
        if (trackingEventNodes2 != null) {
            for (Object item : trackingEventNodes2) {
                Node trackingNode = (Node) item;
                String offset = XmlUtils.getAttribute(trackingNode, "offset");
                if (offset == null) {
                    continue;
                }
                String trimmedOffset = offset.trim();
                // Percent offsets are the only kind accepted in this pass; time offsets were
                // already taken in the first pass.
                if (TextUtils.isEmpty(trimmedOffset) || !DurationUtils.PERCENT_PATTERN.matcher(trimmedOffset).matches()) {
                    continue;
                }
                String trackingUrl = XmlUtils.getText(trackingNode);
                int offsetValue = -1;
                try {
                    if (trimmedOffset != null) {
                        // Removes the percent sign before parsing, so "50%" becomes 50; text that
                        // Integer.parseInt rejects lands in the catch and the tracker is skipped.
                        offsetValue = Integer.parseInt(trimmedOffset.replace("%", ""));
                    }
                    if (offsetValue >= 0 && !StringUtils.isEmpty(trackingUrl)) {
                        quartileTrackers.add(new QuartileTracker(trackingUrl, offsetValue, node.depth));
                    }
                } catch (NumberFormatException e) {
                }
            }
        }
        // Sorted twice for the same reason as the offset trackers: to keep trackers from all chain
        // levels in order.
        Collections.sort(quartileTrackers);
        vastAd.quartileTrackers.addAll(quartileTrackers);
        Collections.sort(vastAd.quartileTrackers);
        ArrayList completeTrackers = node.getTrackers("complete");
        vastAd.completeTrackers.addAll(completeTrackers);
        ArrayList skipTrackers = node.getTrackers("skip");
        vastAd.skipTrackers.addAll(skipTrackers);
        ArrayList closeTrackers = node.getTrackers("close");
        // closeLinear URLs go into the same list as close, so the two events are treated alike.
        closeTrackers.addAll(node.getTrackers("closeLinear"));
        vastAd.closeTrackers.addAll(closeTrackers);
        ArrayList mute = node.getTrackingUrls("mute");
        ArrayList muteTrackers = new ArrayList();
        for (Object muteUrl : mute) {
            String url = (String) muteUrl;
            // true marks a mute tracker and false an unmute tracker; both go into one list.
            muteTrackers.add(new MuteTracker(node.depth, url, true));
        }
        ArrayList unmute = node.getTrackingUrls("unmute");
        for (Object unmuteUrl : unmute) {
            String url = (String) unmuteUrl;
            muteTrackers.add(new MuteTracker(node.depth, url, false));
        }
        vastAd.muteTrackers.addAll(muteTrackers);
        ArrayList resume = node.getTrackingUrls("resume");
        ArrayList resumeList = new ArrayList();
        for (Object resumeUrl : resume) {
            String url = (String) resumeUrl;
            resumeList.add(new TrackingUrl(url, node.depth, 0));
        }
        vastAd.resumeTrackers.addAll(resumeList);
        ArrayList pause = node.getTrackingUrls("pause");
        ArrayList pauseTrackers = new ArrayList();
        for (Object pauseUrl : pause) {
            String url = (String) pauseUrl;
            pauseTrackers.add(new TrackingUrl(url, node.depth, 0));
        }
        vastAd.pauseTrackers.addAll(pauseTrackers);
        ArrayList trackingList = new ArrayList();
        Node clicksNode = XmlUtils.findChild(node.element, "VideoClicks", null, null);
        // ClickTracking URLs under VideoClicks are collected; a missing VideoClicks element leaves
        // the list empty.
        ArrayList clickTrackingNodes = clicksNode == null ? null : XmlUtils.findChildren(clicksNode, "ClickTracking", null, null);
        if (clickTrackingNodes != null) {
            for (Object item : clickTrackingNodes) {
                Node clickTrackingNode = (Node) item;
                String url = XmlUtils.getText(clickTrackingNode);
                if (url == null) {
                    continue;
                }
                trackingList.add(new TrackingUrl(url, node.depth));
            }
        }
        vastAd.clickTrackers.addAll(trackingList);
    }

    /**
     * Parses one VAST document at the given chain depth and returns the ad, or null with error
     * set. A null return means one of these: no Ad element, no InLine creative with a usable media
     * file, a wrapper that could not be fetched, or a failed nested parse.
     */
    public final VastAd parseAd(Context context, String xml, ParseContext parseContext, ArrayList parentErrorUrls, int level) {
        this.errorUrls = parentErrorUrls;
        // Removes an XML declaration or processing instruction before parsing; for example, "<?xml
        // version=\"1.0\"?><VAST>" becomes "<VAST>". Because . does not match newlines, only a
        // span that starts and ends on one line is removed.
        String strippedXml = xml.replaceFirst("<\\?.*\\?>", "");
        Document document;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // Entity hardening is applied before a DocumentBuilder is created, because the builder
            // takes its settings from the factory at that moment.
            disableExternalEntities(factory);
            document = factory.newDocumentBuilder().parse(new InputSource(new StringReader(strippedXml)));
        } catch (Exception e) {
            // Any parse failure, checked ones included, leaves parseAd as a raw exception rather
            // than as a null result with error set.
            throw sneakyThrow(e);
        }
        ArrayList adEntries = new ArrayList();
        if (document != null) {
            // getElementsByTagName finds Ad elements at any depth and returns them in document
            // order.
            NodeList items = document.getElementsByTagName("Ad");
            for (int i = 0; i < items.getLength(); i++) {
                adEntries.add(new AdEntry(items.item(i), level));
            }
        }
        if (adEntries.isEmpty()) {
            this.error = new VastError(AdError2.NO_AD, (Throwable) null);
            ArrayList errorTrackers = new ArrayList();
            if (document != null) {
                NodeList errorNodeList = document.getElementsByTagName("Error");
                for (int i = 0; i < errorNodeList.getLength(); i++) {
                    Node errorNode = errorNodeList.item(i);
                    String errorUrl = XmlUtils.getText(errorNode);
                    if (!TextUtils.isEmpty(errorUrl)) {
                        // These VAST-level error URLs are tagged with depth 0, not with the
                        // current level.
                        errorTrackers.add(new TrackingUrl(errorUrl, 0));
                    }
                }
            }
            this.errorUrls.addAll(errorTrackers);
            return null;
        }
        // Only the first Ad is used; any other Ad elements in the response are ignored.
        AdEntry adEntry = (AdEntry) adEntries.get(0);
        Node inLineNode = XmlUtils.findChild(adEntry.element, "InLine", null, null);
        VastNode inLine = inLineNode == null ? null : new VastNode(inLineNode, adEntry.depth);
        if (inLine != null) {
            // CompanionAds is passed as an exclusion; this call also fills
            // inLine.companionCreatives, which is read after the creative loop.
            ArrayList linearCreatives = inLine.getLinearCreatives(level, new String[]{"CompanionAds"});
            String adSystem = XmlUtils.getChildText(inLine.element, "AdSystem");
            if (adSystem == null) {
                adSystem = "";
            }
            StringUtils.isEmpty(adSystem);
            this.errorUrls.addAll(inLine.getErrorUrls());
            VastAd vastAd = new VastAd();
            String adTitle = XmlUtils.getChildText(inLine.element, "AdTitle");
            if (adTitle == null) {
                adTitle = "";
            }
            vastAd.title = adTitle;
            String description = XmlUtils.getChildText(inLine.element, "Description");
            if (description == null) {
                description = "";
            }
            vastAd.description = description;
            vastAd.sequence = inLine.getSequence();
            System.currentTimeMillis();
            String expires = XmlUtils.getChildText(inLine.element, "Expires");
            if (!StringUtils.isEmpty(expires)) {
                try {
                    Integer.parseInt(expires);
                } catch (NumberFormatException e) {
                }
            }
            // Copies the whole chain's error URLs at this point, so the ad's error trackers cover
            // ancestor wrappers as well as this InLine.
            vastAd.errorTrackers.addAll(this.errorUrls);
            Iterator<LinearCreative> it = linearCreatives.iterator();
            while (true) {
                if (!it.hasNext()) {
                    // Reaching the end without a break means no Linear creative yielded a media
                    // file, and the method returns null below.
                    vastAd = null;
                    break;
                }
                LinearCreative next = it.next();
                // Each Linear creative's media files go through three filters in turn (MIME type,
                // HTTPS, then size); whenever a filter empties the list, a specific error is
                // recorded and the loop moves to the next creative.
                ArrayList mediaFileNodes = new ArrayList();
                Node mediaFilesNode = XmlUtils.findChild(next.element, "MediaFiles", null, null);
                ArrayList mediaFiles = mediaFilesNode == null ? null : XmlUtils.findChildren(mediaFilesNode, "MediaFile", null, null);
                if (mediaFiles != null) {
                    for (Object mediaFile : mediaFiles) {
                        Node mediaFileNode = (Node) mediaFile;
                        mediaFileNodes.add(new MediaFileNode(mediaFileNode));
                    }
                }
                AdCreative bestAdCreative = null;
                ArrayList bestCreatives = new ArrayList();
                if (mediaFileNodes.isEmpty()) {
                    this.error = new VastError(AdError2.NO_MEDIA_FILE, (Throwable) null);
                } else {
                    StringBuilder builder = null;
                    Iterator it2 = mediaFileNodes.iterator();
                    while (it2.hasNext()) {
                        String type = XmlUtils.getAttribute(((MediaFileNode) it2.next()).element, "type");
                        // Files with a missing or unlisted type are removed, and their types are
                        // gathered for the error message; for example, webm and flv give "...
                        // types are video/webm,video/flv,".
                        if (!StringUtils.isEmpty(type) && Arrays.asList(VIDEO_MIME_TYPES).contains(type.toLowerCase())) {
                            continue;
                        } else {
                            it2.remove();
                            if (builder == null) {
                                builder = new StringBuilder(" media file all mimetype unsupport, types are ");
                            }
                            builder.append(type).append(",");
                        }
                    }
                    if (mediaFileNodes.isEmpty()) {
                        String msg = " media file all mimetype unsupport";
                        if (builder != null) {
                            msg = builder.toString();
                        }
                        this.error = new VastError(AdError2.UNSUPPORTED_MEDIA_TYPE, msg);
                    } else {
                        Iterator it3 = mediaFileNodes.iterator();
                        while (it3.hasNext()) {
                            String mediaUrl = XmlUtils.getText(((MediaFileNode) it3.next()).element);
                            if (!URLUtil.isHttpsUrl(mediaUrl)) {
                                it3.remove();
                            }
                        }
                        if (mediaFileNodes.isEmpty()) {
                            this.error = new VastError(AdError2.NO_HTTPS_MEDIA_FILE, (Throwable) null);
                        } else {
                            ArrayList unsizedFiles = null;
                            Iterator it4 = mediaFileNodes.iterator();
                            while (it4.hasNext()) {
                                MediaFileNode mediaFileNode = (MediaFileNode) it4.next();
                                String type = XmlUtils.getAttribute(mediaFileNode.element, "type");
                                String url = XmlUtils.getText(mediaFileNode.element);
                                if (StringUtils.isEmpty(url)) {
                                    // A file with an empty URL stays in the list but never becomes
                                    // a candidate.
                                    continue;
                                }
                                int width = XmlUtils.getIntAttribute(mediaFileNode.element, "width");
                                int height = XmlUtils.getIntAttribute(mediaFileNode.element, "height");
                                // A file with no positive width and height is held back as a
                                // fallback instead of being discarded.
                                if (width <= 0 || height <= 0) {
                                    it4.remove();
                                    if (unsizedFiles == null) {
                                        unsizedFiles = new ArrayList();
                                    }
                                    unsizedFiles.add(mediaFileNode);
                                } else {
                                    int fileSize = XmlUtils.getIntAttribute(mediaFileNode.element, "fileSize");
                                    XmlUtils.getIntAttribute(mediaFileNode.element, "bitrate");
                                    XmlUtils.getAttribute(mediaFileNode.element, "md5");
                                    bestCreatives.add(new AdCreative(width, height, fileSize, url, type));
                                }
                            }
                            // An unsized file is used only when no sized file is left; the first
                            // one is taken and given a size of 0x0.
                            if (bestCreatives.isEmpty() && unsizedFiles != null && !unsizedFiles.isEmpty()) {
                                MediaFileNode fallbackFile = (MediaFileNode) unsizedFiles.get(0);
                                if (fallbackFile != null) {
                                    int fileSize = XmlUtils.getIntAttribute(fallbackFile.element, "fileSize");
                                    XmlUtils.getIntAttribute(fallbackFile.element, "bitrate");
                                    String url = XmlUtils.getText(fallbackFile.element);
                                    String type = XmlUtils.getAttribute(fallbackFile.element, "type");
                                    XmlUtils.getAttribute(fallbackFile.element, "md5");
                                    bestCreatives.add(new AdCreative(0, 0, fileSize, url, type));
                                }
                            }
                            if (bestCreatives.isEmpty()) {
                                Logger2.error("VASTParser", "Cannot find the best network media config.");
                                this.error = new VastError(AdError2.NO_MATCHING_MEDIA_FILE, (Throwable) null);
                            } else if (bestCreatives.size() == 1) {
                                bestAdCreative = (AdCreative) bestCreatives.get(0);
                            } else {
                                // When there are several candidates, the choice depends on the
                                // size mode and the screen width; a tie keeps the earlier file
                                // because the comparison is strict.
                                AdCreative chosenCreative = (AdCreative) bestCreatives.get(0);
                                ArrayList multiAdCreativeList = new ArrayList(bestCreatives);
                                if (multiAdCreativeList.size() > 1) {
                                    int targetSize = 0;
                                    if (this.sizeMode == 0) {
                                        targetSize = context.getResources().getDisplayMetrics().widthPixels;
                                    } else if (this.sizeMode == 1) {
                                        targetSize = 0;
                                    }
                                    // Picks the media file whose smaller side is closest to the target size.
                                    int cappedSize = Math.min(targetSize, context.getResources().getDisplayMetrics().widthPixels);
                                    // Worked example: with a 1080-pixel-wide screen and candidates
                                    // of 640x360 and 1280x720, mode 0 gives differences of 720 and
                                    // 360 and picks 1280x720; mode 1 caps the target at 0 and
                                    // picks 640x360.
                                    AdCreative closestCreative = null;
                                    int minDiff = Integer.MAX_VALUE;
                                    for (Object item : multiAdCreativeList) {
                                        AdCreative candidate = (AdCreative) item;
                                        int delta = Math.min(candidate.width, candidate.height) - cappedSize;
                                        int diff = Math.abs(delta);
                                        if (diff < minDiff) {
                                            minDiff = diff;
                                            closestCreative = candidate;
                                        }
                                    }
                                    chosenCreative = closestCreative;
                                }
                                bestAdCreative = chosenCreative;
                            }
                        }
                    }
                }
                // The first creative with a chosen media file fills the ad and ends the loop;
                // later Linear creatives are not read.
                if (bestAdCreative != null) {
                    ArrayList impressions = inLine.getImpressions();
                    vastAd.impressionTrackers.addAll(impressions);
                    parseLinearTracking(next, vastAd);
                    Node linearClicks = XmlUtils.findChild(next.element, "VideoClicks", null, null);
                    vastAd.clickThroughUrl = linearClicks == null ? null : XmlUtils.getText(XmlUtils.findChild(linearClicks, "ClickThrough", null, null));
                    String duration = XmlUtils.getChildText(next.element, "Duration");
                    // An absent duration gives -1; only positive values are stored, so a zero or
                    // missing duration leaves the ad's default in place.
                    long durationValue = StringUtils.isEmpty(duration) ? -1 : DurationUtils.parseTime(duration);
                    if (durationValue > 0) {
                        vastAd.durationMillis = durationValue;
                    }
                    Node adParametersNode = XmlUtils.findChild(next.element, "AdParameters", null, null);
                    if (adParametersNode != null) {
                        TextUtils.equals(XmlUtils.getAttribute(adParametersNode, "xmlEncoded"), "true");
                        XmlUtils.getText(adParametersNode);
                    }
                    vastAd.creative = bestAdCreative;
                    parseImpressions(inLine, vastAd);
                    ArrayList inLineExtensions = inLine.getExtensions();
                    if (inLineExtensions != null && inLineExtensions.size() > 0) {
                        // InLine extensions are appended after any that enclosing wrappers added
                        // before they recursed.
                        this.extensions.addAll(inLineExtensions);
                    }
                    if (this.extensions.size() > 0) {
                        vastAd.extensions = this.extensions;
                    }
                    break;
                }
            }
            // Companion creatives are collected even when no usable ad was found.
            this.creatives.addAll(inLine.companionCreatives);
            if (vastAd != null) {
                return vastAd;
            }
            if (this.error == null) {
                // Used only when no earlier step recorded a more specific error.
                this.error = new VastError(AdError2.NO_SUITABLE_CREATIVE, (Throwable) null);
            }
            return null;
        }
        Node wrapperElement = XmlUtils.findChild(adEntry.element, "Wrapper", null, null);
        VastNode wrapper = wrapperElement == null ? null : new WrapperNode(wrapperElement, adEntry.depth);
        if (wrapper != null) {
            String wrapperAdSystem = XmlUtils.getChildText(wrapper.element, "AdSystem");
            if (wrapperAdSystem == null) {
                wrapperAdSystem = "";
            }
            StringUtils.isEmpty(wrapperAdSystem);
            // The copy keeps this wrapper's error URLs out of the caller's list, while the nested
            // parse still receives every error URL from the chain so far.
            ArrayList chainErrorUrls = new ArrayList(this.errorUrls);
            chainErrorUrls.addAll(wrapper.getErrorUrls());
            // State such as the redirect counter and the error is read from and written to the
            // context's parser, which the constructor sets to this instance but a caller may
            // supply differently.
            VastParser parser = parseContext.parser;
            parser.errorUrls = chainErrorUrls;
            String uriText = XmlUtils.getText(XmlUtils.findChild(wrapper.element, "VASTAdTagURI", null, null));
            String responseXml = null;
            if (StringUtils.isEmpty(uriText)) {
                Logger2.error("VASTParser", "The redirect url from wrapper is invalid.");
                parser.error = new VastError(AdError2.INVALID_WRAPPER_URL, (Throwable) null);
            } else if (URLUtil.isHttpUrl(uriText)) {
                parser.error = new VastError(AdError2.INSECURE_WRAPPER_URL, "url=" + uriText);
            } else if (parser.redirectCount >= 6) {
                Logger2.error("VASTParser", "The wrapper redirects too much times.");
                parser.error = new VastError(AdError2.TOO_MANY_REDIRECTS, (Throwable) null);
            } else {
                parser.redirectCount++;
                parser.currentUrl = uriText;
                if (TextUtils.isEmpty(parser.originalUrl)) {
                    parser.originalUrl = parser.currentUrl;
                }
                DefaultResultHandler defaultResultHandler = new DefaultResultHandler();
                HttpClient client = ClientHolder.httpClient;
                // The handler's response and error are read straight after execute returns, so
                // this path relies on execute having finished the request by then.
                client.execute(new QueuedRequest(new HttpRequest(context, uriText), null, null, client.executor), defaultResultHandler, false);
                HttpResponse response = defaultResultHandler.response;
                HttpException error = defaultResultHandler.error;
                if (response != null) {
                    responseXml = StreamUtils.readString(response.inputStream);
                } else {
                    Logger2.error("VASTParser", "The wrapper failed to redirect http request.");
                    String msg = "The wrapper failed to redirect http request.";
                    boolean networkFailure = false;
                    if (error != null) {
                        msg = msg + ", code: " + error.code + ", msg: " + error.getMessage();
                        // Error codes 701 and 702 are reported as network errors; every other
                        // failure, including a missing error object, is reported as a request
                        // failure.
                        if (error.code == 701 || error.code == 702) {
                            networkFailure = true;
                        }
                    } else {
                        msg = msg + ", response to string failed";
                    }
                    parser.error = new VastError(networkFailure ? AdError2.WRAPPER_REQUEST_NETWORK_ERROR : AdError2.WRAPPER_REQUEST_FAILED, msg);
                }
            }
            // Every failure branch above leaves responseXml null, and the error has already been
            // recorded.
            if (responseXml == null) {
                return null;
            }
            int nextDepth = level + 1;
            ArrayList wrapperExtensions = wrapper.getExtensions();
            if (wrapperExtensions != null && wrapperExtensions.size() > 0) {
                // Wrapper extensions are added before recursing, so they come before the
                // extensions of deeper levels.
                this.extensions.addAll(wrapperExtensions);
            }
            // Recurses on this same parser with the chain's error URLs and depth plus one; a null
            // result is passed straight up.
            VastAd wrappedAd = parseAd(context, responseXml, parseContext, chainErrorUrls, nextDepth);
            if (wrappedAd == null) {
                return null;
            }
            ArrayList wrapperImpressions = wrapper.getImpressions();
            // Wrapper impressions are added after the nested ad's own.
            wrappedAd.impressionTrackers.addAll(wrapperImpressions);
            ArrayList wrapperLinears = wrapper.getLinearCreatives(nextDepth, new String[]{"CompanionAds"});
            creatives.addAll(wrapper.companionCreatives);
            Iterator it5 = wrapperLinears.iterator();
            while (it5.hasNext()) {
                LinearCreative creative = (LinearCreative) it5.next();
                // Each wrapper Linear creative adds its tracking to the ad; parseLinearTracking
                // re-sorts the offset and quartile lists after the merge.
                parseLinearTracking(creative, wrappedAd);
            }
            parseImpressions(wrapper, wrappedAd);
            int sequence = wrapper.getSequence();
            // -1 is treated as "no sequence", so a sequence from a deeper level takes priority
            // over the wrapper's.
            if (wrappedAd.sequence == -1) {
                wrappedAd.sequence = sequence;
            }
            if (extensions.size() > 0) {
                wrappedAd.extensions = extensions;
                return wrappedAd;
            }
            return wrappedAd;
        }
        // Reached only when the first Ad has neither an InLine nor a Wrapper child.
        this.error = new VastError(AdError2.NO_INLINE_OR_WRAPPER, (Throwable) null);
        return null;
    }

    /**
     * Builds one CompanionSet per collected creative that has companions, and adds it to the ad.
     * Image and iframe resources become assets in the set, while companion click and creativeView
     * URLs go straight into the ad's tracker lists.
     */
    public final void parseCompanionAds(VastAd vastAd) {
        if (!CollectionUtils.isEmpty(this.creatives)) {
            for (Object creative : this.creatives) {
                Creative vastCreative = (Creative) creative;
                // Companions are built from Companion children only once per creative; a later
                // call reuses the list already built.
                if (vastCreative.companions == null) {
                    vastCreative.companions = new ArrayList();
                    ArrayList companionNodeList = XmlUtils.findChildren(vastCreative.element, "Companion", null, null);
                    for (Object companionNode : companionNodeList) {
                        Node node = (Node) companionNode;
                        vastCreative.companions.add(new Companion(node, vastCreative.depth));
                    }
                }
                if (!CollectionUtils.isEmpty(vastCreative.companions)) {
                    CompanionSet companionSet = new CompanionSet();
                    for (Object companionItem : vastCreative.companions) {
                        Companion companion = (Companion) companionItem;
                        // A companion without resources is skipped completely, including its click
                        // and creativeView trackers.
                        if (companion == null || CollectionUtils.isEmpty(companion.resources)) {
                            continue;
                        }
                        for (Object resource : companion.resources) {
                            Marker marker = (Marker) resource;
                            if (marker instanceof StaticResource) {
                                StaticResource staticResource = (StaticResource) marker;
                                String mime = staticResource.creativeType;
                                // Only static resources whose creativeType contains "image/" are
                                // kept; other static types and other resource classes are ignored.
                                if (mime != null && mime.contains("image/")) {
                                    CompanionAsset companionAsset = new CompanionAsset(staticResource.url, companion.width, companion.height, mime, companion.clickThroughUrl);
                                    companionSet.imageAssets.add(companionAsset);
                                }
                            } else if (marker instanceof IFrameResource) {
                                IFrameResource iFrameResource = (IFrameResource) marker;
                                // Iframe assets are stored with a null MIME type.
                                CompanionAsset companionAsset = new CompanionAsset(iFrameResource.url, companion.width, companion.height, null, companion.clickThroughUrl);
                                companionSet.iframeAssets.add(companionAsset);
                            }
                        }
                        if (!CollectionUtils.isEmpty(companion.clickTrackers)) {
                            for (Object tracker : companion.clickTrackers) {
                                CompanionTracker companionTracker = (CompanionTracker) tracker;
                                TrackingUrl trackingUrl = new TrackingUrl(companionTracker.url, vastCreative.depth);
                                vastAd.companionClickTrackers.add(trackingUrl);
                            }
                        }
                        if (!CollectionUtils.isEmpty(companion.creativeViewUrls)) {
                            for (Object s : companion.creativeViewUrls) {
                                String url = (String) s;
                                TrackingUrl trackingUrl = new TrackingUrl(url, vastCreative.depth);
                                vastAd.companionImpressionTrackers.add(trackingUrl);
                            }
                        }
                    }
                    // The set is added even when no asset made it into it.
                    vastAd.companions.add(companionSet);
                }
            }
        }
    }

    // Turns off external entity resolution where the parser supports these features.
    private static void disableExternalEntities(DocumentBuilderFactory factory) {
        try {
            factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        } catch (Exception e) {
        }
        // Each feature is set in its own try block, so a parser that rejects the first feature
        // still gets the second applied.
        try {
            factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        } catch (Exception e) {
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
