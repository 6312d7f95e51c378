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
import java.util.List;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Parses a VAST document into a VastAd, following Wrapper redirects by recursion. The lists
 * errorUrls, extensions and creatives grow across the whole redirect chain. On failure the methods
 * return null and leave the reason in error.
 */
public final class VastParser {

    public static final String[] VIDEO_MIME_TYPES = {"video/mp4", "video/3gp", "video/3gpp"};

    public long elapsedTime = 0L;
    public int redirectCount;
    public String currentUrl = "";
    public String originalUrl = "";
    public VastError error;
    public int sizeMode = 0;
    public ArrayList errorUrls;
    public final ArrayList extensions;
    public final ArrayList creatives;
    public final ParseContext context;

    /**
     * This overrides the field's initial value of 0. With sizeMode 1, media selection aims at a
     * target size of 0 rather than the screen width.
     */
    public VastParser() {
        creatives = new ArrayList();
        extensions = new ArrayList();
        context = new ParseContext(this);
        sizeMode = 1;
    }

    /**
     * Adds the Viewable and NotViewable URLs found under ViewableImpression, each tagged with the
     * node's depth. A missing element adds nothing, and URLs with empty text are skipped. This
     * runs for the InLine and again for each Wrapper, so the trackers accumulate along the chain.
     */
    public static void parseImpressions(VastNode node, VastAd vastAd) {
        Node vimpNode = XmlUtils.findChild(node.element, "ViewableImpression", null, null);
        ArrayList arrayList = new ArrayList();
        ArrayList vimpList = vimpNode == null ? null : XmlUtils.findChildren(vimpNode, "Viewable", (String) null, (List) null);
        if (vimpList != null) {
            for (Object obj : vimpList) {
                Node vNode = (Node) obj;
                String url = XmlUtils.getText(vNode);
                if (!TextUtils.isEmpty(url)) {
                    arrayList.add(new TrackingUrl(url, node.depth));
                }
            }
        }
        vastAd.viewableTrackers.addAll(arrayList);
        Node nvimpNode = XmlUtils.findChild(node.element, "ViewableImpression", null, null);
        ArrayList nvarrayList = new ArrayList();
        ArrayList elementsByTag = nvimpNode == null ? null : XmlUtils.findChildren(nvimpNode, "NotViewable", (String) null, (List) null);
        if (elementsByTag != null) {
            for (Object obj2 : elementsByTag) {
                Node nvNode = (Node) obj2;
                String str2 = XmlUtils.getText(nvNode);
                if (!TextUtils.isEmpty(str2)) {
                    nvarrayList.add(new TrackingUrl(str2, node.depth));
                }
            }
        }
        vastAd.notViewableTrackers.addAll(nvarrayList);
    }

    /**
     * Merges one linear creative's tracking events into vastAd. Time-based trackers (start,
     * creativeView and time-offset progress) go to offsetTrackers. Percentage trackers (the
     * quartiles and percent progress) go to quartileTrackers. The other events are appended as
     * they come.
     */
    public static void parseLinearTracking(LinearCreative node, VastAd vastAd) {
        node.getClass();
        ArrayList offsetTrackers = new ArrayList();
        ArrayList arrayList2 = offsetTrackers;
        ArrayList requestTags = node.getTrackingUrls("start");
        // Each start URL becomes an offset tracker at 0.
        for (Object offset : requestTags) {
            String str = (String) offset;
            arrayList2.add(new OffsetTracker(str, 0, node.depth));
        }
        // Progress events are scanned twice. This pass keeps only time-format offsets; percentage
        // offsets are handled in the second pass below.
        ArrayList trackingEventNodes = XmlUtils.findChildren(XmlUtils.findChild(node.element, "TrackingEvents", null, null), "Tracking", "event", Collections.singletonList("progress"));
        if (trackingEventNodes != null) {
            for (Object indexOfFirst : trackingEventNodes) {
                Node cNode = (Node) indexOfFirst;
                String offset = XmlUtils.getAttribute(cNode, "offset");
                if (offset == null) {
                    continue;
                }
                String trimmedOffset = offset.trim();
                Pattern pattern = DurationUtils.PERCENT_PATTERN;
                if (!TextUtils.isEmpty(trimmedOffset) && DurationUtils.TIME_PATTERN.matcher(trimmedOffset).matches()) {
                    String trackingUrl = XmlUtils.getText(cNode);
                    if (StringUtils.isEmpty(trackingUrl)) {
                        continue;
                    }
                    try {
                        // An offset that fails to parse, or parses to a negative value, drops only
                        // that tracker.
                        int offsetValue = DurationUtils.parseTime(trimmedOffset);
                        if (offsetValue >= 0) {
                            arrayList2.add(new OffsetTracker(trackingUrl, offsetValue, node.depth));
                        }
                    } catch (NumberFormatException e) {
                    }
                }
            }
        }
        ArrayList creativeViewNodes = XmlUtils.findChildren(XmlUtils.findChild(node.element, "TrackingEvents", null, null), "Tracking", "event", Collections.singletonList("creativeView"));
        if (creativeViewNodes != null) {
            for (Object creativeViewNode : creativeViewNodes) {
                Node creativeViewNode2 = (Node) creativeViewNode;
                String creativeViewUrl = XmlUtils.getText(creativeViewNode2);
                // Only null text is skipped here. The progress passes also skip empty URLs.
                if (creativeViewUrl == null) {
                    continue;
                }
                arrayList2.add(new OffsetTracker(creativeViewUrl, 0, node.depth));
            }
        }
        // The local list is sorted, and then the whole vastAd list is sorted again. Wrappers
        // append their trackers after the InLine's, so the merged list has to be re-sorted on
        // every call.
        Collections.sort(offsetTrackers);
        vastAd.offsetTrackers.addAll(offsetTrackers);
        Collections.sort(vastAd.offsetTrackers);
        ArrayList quartileTrackers = new ArrayList();
        ArrayList arrayList4 = quartileTrackers;
        ArrayList firstQuartile = node.getTrackingUrls("firstQuartile");
        // The quartile events map to 25, 50 and 75 percent.
        for (Object firstQuartileUrl : firstQuartile) {
            String firstQuartileUrl2 = (String) firstQuartileUrl;
            arrayList4.add(new QuartileTracker(firstQuartileUrl2, 25.0f, node.depth));
        }
        ArrayList midpoint = node.getTrackingUrls("midpoint");
        for (Object midpointUrl : midpoint) {
            String midpointUrl2 = (String) midpointUrl;
            arrayList4.add(new QuartileTracker(midpointUrl2, 50.0f, node.depth));
        }
        ArrayList thirdQuartile = node.getTrackingUrls("thirdQuartile");
        for (Object thirdQuartileUrl : thirdQuartile) {
            String thirdQuartileUrl2 = (String) thirdQuartileUrl;
            arrayList4.add(new QuartileTracker(thirdQuartileUrl2, 75.0f, node.depth));
        }
        ArrayList trackingEventNodes2 = XmlUtils.findChildren(XmlUtils.findChild(node.element, "TrackingEvents", null, null), "Tracking", "event", Collections.singletonList("progress"));
        if (trackingEventNodes2 != null) {
            for (Object indexOfFirst2 : trackingEventNodes2) {
                Node tNode = (Node) indexOfFirst2;
                String offset2 = XmlUtils.getAttribute(tNode, "offset");
                if (offset2 == null) {
                    continue;
                }
                String trimmedOffset = offset2.trim();
                Pattern pattern2 = DurationUtils.PERCENT_PATTERN;
                // Only percentage offsets pass this check; time offsets were handled in the first
                // pass.
                if (TextUtils.isEmpty(trimmedOffset) || !DurationUtils.PERCENT_PATTERN.matcher(trimmedOffset).matches()) {
                    continue;
                }
                String trackingUrl = XmlUtils.getText(tNode);
                int offsetValue = -1;
                try {
                    if (trimmedOffset != null) {
                        // Removes the % sign, so "50%" becomes 50. A non-integer value throws and
                        // that tracker is skipped.
                        offsetValue = Integer.parseInt(trimmedOffset.replace("%", ""));
                    }
                    if (offsetValue >= 0 && !StringUtils.isEmpty(trackingUrl)) {
                        arrayList4.add(new QuartileTracker(trackingUrl, offsetValue, node.depth));
                    }
                } catch (NumberFormatException e) {
                }
            }
        }
        Collections.sort(quartileTrackers);
        vastAd.quartileTrackers.addAll(quartileTrackers);
        Collections.sort(vastAd.quartileTrackers);
        ArrayList completeTrackers = node.getTrackers("complete");
        vastAd.completeTrackers.addAll(completeTrackers);
        ArrayList skipTrackers = node.getTrackers("skip");
        vastAd.skipTrackers.addAll(skipTrackers);
        ArrayList closeTrackers = node.getTrackers("close");
        // Both close and closeLinear events are reported as close trackers.
        closeTrackers.addAll(node.getTrackers("closeLinear"));
        vastAd.closeTrackers.addAll(closeTrackers);
        ArrayList mute = node.getTrackingUrls("mute");
        ArrayList trackingUrls3 = new ArrayList();
        for (Object url : mute) {
            String url2 = (String) url;
            // The flag is true for mute and false for unmute; both kinds share one list.
            trackingUrls3.add(new MuteTracker(node.depth, url2, true));
        }
        ArrayList unmute = node.getTrackingUrls("unmute");
        for (Object unmuteUrl : unmute) {
            String unmuteUrl2 = (String) unmuteUrl;
            trackingUrls3.add(new MuteTracker(node.depth, unmuteUrl2, false));
        }
        vastAd.muteTrackers.addAll(trackingUrls3);
        ArrayList resume = node.getTrackingUrls("resume");
        ArrayList resumeList = new ArrayList();
        for (Object resumeUrl : resume) {
            String resumeUrl2 = (String) resumeUrl;
            resumeList.add(new TrackingUrl(resumeUrl2, node.depth, 0));
        }
        vastAd.resumeTrackers.addAll(resumeList);
        ArrayList pause = node.getTrackingUrls("pause");
        ArrayList pauseTrackers = new ArrayList();
        for (Object pauseUrl : pause) {
            String pauseUrl2 = (String) pauseUrl;
            pauseTrackers.add(new TrackingUrl(pauseUrl2, node.depth, 0));
        }
        vastAd.pauseTrackers.addAll(pauseTrackers);
        ArrayList trackingList = new ArrayList();
        Node clicksNode = XmlUtils.findChild(node.element, "VideoClicks", null, null);
        ArrayList trackingUrls = clicksNode == null ? null : XmlUtils.findChildren(clicksNode, "ClickTracking", (String) null, (List) null);
        if (trackingUrls != null) {
            for (Object trackingUrl : trackingUrls) {
                Node trackingUrlNode = (Node) trackingUrl;
                String trackingUrl2 = XmlUtils.getText(trackingUrlNode);
                if (trackingUrl2 == null) {
                    continue;
                }
                trackingList.add(new TrackingUrl(trackingUrl2, node.depth));
            }
        }
        vastAd.clickTrackers.addAll(trackingList);
    }

    /**
     * Parses one level of the chain at depth level. Only the first Ad is used, and an InLine is
     * preferred over a Wrapper. A Wrapper is fetched and parsed recursively at level + 1.
     * parentErrorUrls holds the error URLs from the outer levels. Returns null with error set when
     * no usable ad is found.
     */
    public final VastAd parseAd(Context context, String xml, ParseContext parseContext, ArrayList parentErrorUrls, int level) {
        this.errorUrls = parentErrorUrls;
        // Drops the first <?...?> span. Because . does not match a line break, the span ends at
        // the last ?> on the line where it starts.
        String xMLString = xml.replaceFirst("<\\?.*\\?>", "");
        Document document;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            disableExternalEntities(factory);
            document = factory.newDocumentBuilder().parse(new InputSource(new StringReader(xMLString)));
        } catch (Exception e) {
            // Malformed XML reaches the caller as an unchecked exception, not as a VastError.
            throw sneakyThrow(e);
        }
        ArrayList arrayList = new ArrayList();
        if (document != null) {
            NodeList items = document.getElementsByTagName("Ad");
            for (int i = 0; i < items.getLength(); i++) {
                arrayList.add(new AdEntry(items.item(i), level));
            }
        }
        // With no Ad element, the Error URLs anywhere in the document are added at depth 0 to the
        // shared errorUrls list.
        if (arrayList.isEmpty()) {
            this.error = new VastError(AdError2.NO_AD, (Throwable) null);
            ArrayList trackingUrl = new ArrayList();
            if (document != null) {
                NodeList errorNodeList = document.getElementsByTagName("Error");
                for (int i = 0; i < errorNodeList.getLength(); i++) {
                    Node errorNode = errorNodeList.item(i);
                    String errorUrl = XmlUtils.getText(errorNode);
                    if (!TextUtils.isEmpty(errorUrl)) {
                        trackingUrl.add(new TrackingUrl(errorUrl, 0));
                    }
                }
            }
            this.errorUrls.addAll(trackingUrl);
            return null;
        }
        // Any Ad elements after the first are ignored.
        AdEntry adEntry = (AdEntry) arrayList.get(0);
        Node inLineNode = XmlUtils.findChild(adEntry.element, "InLine", null, null);
        VastNode inLine = inLineNode == null ? null : new VastNode(inLineNode, adEntry.depth);
        if (inLine != null) {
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
            String str6 = XmlUtils.getChildText(inLine.element, "Expires");
            if (!StringUtils.isEmpty(str6)) {
                try {
                    Integer.parseInt(str6);
                } catch (NumberFormatException e3) {
                }
            }
            // The error trackers hold the URLs from every wrapper above this level plus the
            // InLine's own.
            vastAd.errorTrackers.addAll(this.errorUrls);
            // Tries the linear creatives in order, and the first one that yields a media file
            // wins. If none does, vastAd becomes null and error keeps the reason from the last
            // creative tried.
            Iterator<LinearCreative> it = linearCreatives.iterator();
            while (true) {
                if (!it.hasNext()) {
                    vastAd = null;
                    break;
                }
                LinearCreative next = it.next();
                next.getClass();
                ArrayList wrapperList = new ArrayList();
                Node mediaFilesNode = XmlUtils.findChild(next.element, "MediaFiles", null, null);
                ArrayList mediaFiles = mediaFilesNode == null ? null : XmlUtils.findChildren(mediaFilesNode, "MediaFile", (String) null, (List) null);
                if (mediaFiles != null) {
                    for (Object mediaFile : mediaFiles) {
                        Node mediaFileNode = (Node) mediaFile;
                        wrapperList.add(new MediaFileNode(mediaFileNode));
                    }
                }
                AdCreative bestAdCreative = null;
                ArrayList bestCreatives = new ArrayList();
                if (wrapperList.isEmpty()) {
                    this.error = new VastError(AdError2.NO_MEDIA_FILE, (Throwable) null);
                } else {
                    StringBuilder builder = null;
                    Iterator it2 = wrapperList.iterator();
                    while (it2.hasNext()) {
                        String type = XmlUtils.getAttribute(((MediaFileNode) it2.next()).element, "type");
                        // Keeps only the types in VIDEO_MIME_TYPES, compared in lower case. A
                        // missing type counts as unsupported and is listed as "null" in the
                        // message.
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
                    if (wrapperList.isEmpty()) {
                        String msg = " media file all mimetype unsupport";
                        if (builder != null) {
                            msg = builder.toString();
                        }
                        this.error = new VastError(AdError2.UNSUPPORTED_MEDIA_TYPE, msg);
                    } else {
                        Iterator it3 = wrapperList.iterator();
                        while (it3.hasNext()) {
                            String mediaUrl = XmlUtils.getText(((MediaFileNode) it3.next()).element);
                            // Only https media URLs survive this step. An empty list afterwards is
                            // reported separately from the MIME type failure.
                            if (!URLUtil.isHttpsUrl(mediaUrl)) {
                                it3.remove();
                            }
                        }
                        if (wrapperList.isEmpty()) {
                            this.error = new VastError(AdError2.NO_HTTPS_MEDIA_FILE, (Throwable) null);
                        } else {
                            ArrayList arrayList5 = null;
                            Iterator it4 = wrapperList.iterator();
                            while (it4.hasNext()) {
                                MediaFileNode mediaFileNode = (MediaFileNode) it4.next();
                                String type = XmlUtils.getAttribute(mediaFileNode.element, "type");
                                String url = XmlUtils.getText(mediaFileNode.element);
                                if (StringUtils.isEmpty(url)) {
                                    continue;
                                }
                                int width = XmlUtils.getIntAttribute(mediaFileNode.element, "width");
                                int height = XmlUtils.getIntAttribute(mediaFileNode.element, "height");
                                // Files without a positive width and height are set aside. The
                                // first of them is used, as 0x0, only when no sized file remains.
                                if (width <= 0 || height <= 0) {
                                    it4.remove();
                                    if (arrayList5 == null) {
                                        arrayList5 = new ArrayList();
                                    }
                                    arrayList5.add(mediaFileNode);
                                } else {
                                    int fileSize = XmlUtils.getIntAttribute(mediaFileNode.element, "fileSize");
                                    XmlUtils.getIntAttribute(mediaFileNode.element, "bitrate");
                                    XmlUtils.getAttribute(mediaFileNode.element, "md5");
                                    bestCreatives.add(new AdCreative(width, height, fileSize, url, type));
                                }
                            }
                            if (bestCreatives.isEmpty() && arrayList5 != null && !arrayList5.isEmpty()) {
                                MediaFileNode fallbackFile = (MediaFileNode) arrayList5.get(0);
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
                                bestCreatives.size();
                                bestAdCreative = (AdCreative) bestCreatives.get(0);
                            } else {
                                AdCreative bestAdCreative2 = (AdCreative) bestCreatives.get(0);
                                ArrayList multiAdCreativeList = new ArrayList(bestCreatives);
                                if (multiAdCreativeList.size() > 1) {
                                    int size2 = 0;
                                    // Mode 0 targets the screen width and mode 1 targets 0; any
                                    // other mode also targets 0. The target is capped at the
                                    // screen width. Example on a 1080-pixel screen with 640x360
                                    // and 1280x720: mode 0 gives differences of 720 and 360, so it
                                    // picks 1280x720. Mode 1 picks 640x360, the file with the
                                    // smallest short side.
                                    if (this.sizeMode == 0) {
                                        size2 = context.getResources().getDisplayMetrics().widthPixels;
                                    } else if (this.sizeMode == 1) {
                                        size2 = 0;
                                    }
                                    // Picks the media file whose smaller side is closest to the target size.
                                    int sizeAbs = Math.min(size2, context.getResources().getDisplayMetrics().widthPixels);
                                    AdCreative closestCreative = null;
                                    int m = Integer.MAX_VALUE;
                                    for (Object adCreative : multiAdCreativeList) {
                                        AdCreative adCreative2 = (AdCreative) adCreative;
                                        int min = Math.min(adCreative2.width, adCreative2.height) - sizeAbs;
                                        int diff = Math.abs(min);
                                        // The comparison is strict, so on a tie the earlier file
                                        // wins.
                                        if (diff < m) {
                                            m = diff;
                                            closestCreative = adCreative2;
                                        }
                                    }
                                    bestAdCreative2 = closestCreative;
                                }
                                bestAdCreative = bestAdCreative2;
                            }
                        }
                    }
                }
                // The trackers, duration and click-through are read only from the creative whose
                // media file was chosen.
                if (bestAdCreative != null) {
                    ArrayList impressions = inLine.getImpressions();
                    vastAd.impressionTrackers.addAll(impressions);
                    parseLinearTracking(next, vastAd);
                    Node linearClicks = XmlUtils.findChild(next.element, "VideoClicks", null, null);
                    vastAd.clickThroughUrl = linearClicks == null ? null : XmlUtils.getText(XmlUtils.findChild(linearClicks, "ClickThrough", null, null));
                    String duration = XmlUtils.getChildText(next.element, "Duration");
                    long durationValue = StringUtils.isEmpty(duration) ? -1 : DurationUtils.parseTime(duration);
                    // A missing or non-positive duration leaves vastAd.duration unchanged.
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
                        this.extensions.addAll(inLineExtensions);
                    }
                    // this.extensions already holds the extensions of the outer wrappers, because
                    // they are added before recursing.
                    if (this.extensions.size() > 0) {
                        vastAd.extensions = this.extensions;
                    }
                    break;
                }
            }
            // The InLine's companion creatives are collected even when no linear creative matched.
            this.creatives.addAll(inLine.companionCreatives);
            if (vastAd != null) {
                return vastAd;
            }
            // A specific media error set above is kept; the generic error is used only when none
            // was set.
            if (this.error == null) {
                this.error = new VastError(AdError2.NO_SUITABLE_CREATIVE, (Throwable) null);
            }
            return null;
        }
        Node wrapperNode = XmlUtils.findChild(adEntry.element, "Wrapper", null, null);
        VastNode wrapperNode2 = wrapperNode == null ? null : new WrapperNode(wrapperNode, adEntry.depth);
        if (wrapperNode2 != null) {
            String wrapperAdSystem = XmlUtils.getChildText(wrapperNode2.element, "AdSystem");
            if (wrapperAdSystem == null) {
                wrapperAdSystem = "";
            }
            StringUtils.isEmpty(wrapperAdSystem);
            // The wrapper's error URLs go into a copy, so the caller's list stays unchanged for
            // its own level.
            ArrayList arrayList2 = new ArrayList(this.errorUrls);
            arrayList2.addAll(wrapperNode2.getErrorUrls());
            // The redirect count, URLs and error are kept on the parser held by parseContext, so
            // they are shared by every level of the chain.
            VastParser parser = parseContext.parser;
            parser.errorUrls = arrayList2;
            String uriText = XmlUtils.getText(XmlUtils.findChild(wrapperNode2.element, "VASTAdTagURI", null, null));
            String responseXml = null;
            // The checks run in order: an empty URL, then a plain http URL, then the redirect
            // limit.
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
                // originalUrl records only the first wrapper URL. currentUrl is overwritten on
                // every redirect.
                if (TextUtils.isEmpty(parser.originalUrl)) {
                    parser.originalUrl = parser.currentUrl;
                }
                DefaultResultHandler defaultResultHandler = new DefaultResultHandler();
                HttpClient dispatcher = ClientHolder.httpClient;
                dispatcher.execute(new QueuedRequest(new HttpRequest(context, uriText), null, null, dispatcher.executor), defaultResultHandler, false);
                HttpResponse response = defaultResultHandler.response;
                HttpException error = defaultResultHandler.error;
                // The handler's response and error are read as soon as execute returns.
                if (response != null) {
                    responseXml = StreamUtils.readString(response.inputStream);
                } else {
                    Logger2.error("VASTParser", "The wrapper failed to redirect http request.");
                    String msg = "The wrapper failed to redirect http request.";
                    boolean networkFailure = false;
                    if (error != null) {
                        msg = msg + ", code: " + error.code + ", msg: " + error.getMessage();
                        // Error codes 701 and 702 are reported as a network error; every other
                        // failure is reported as a failed request.
                        if (error.code == 701 || error.code == 702) {
                            networkFailure = true;
                        }
                    } else {
                        msg = msg + ", response to string failed";
                    }
                    parser.error = new VastError(networkFailure ? AdError2.WRAPPER_REQUEST_NETWORK_ERROR : AdError2.WRAPPER_REQUEST_FAILED, msg);
                }
            }
            // Every failure branch above leaves responseXml null, so the method returns null with
            // parser.error set.
            if (responseXml == null) {
                return null;
            }
            int nextDepth = level + 1;
            // The wrapper's extensions are added before recursing, so the nested InLine attaches
            // them to its ad.
            ArrayList wrapperExtensions = wrapperNode2.getExtensions();
            if (wrapperExtensions != null && wrapperExtensions.size() > 0) {
                this.extensions.addAll(wrapperExtensions);
            }
            // The nested level inherits the combined error URLs and parses at depth level + 1.
            VastAd vastAd3 = parseAd(context, responseXml, parseContext, arrayList2, nextDepth);
            if (vastAd3 == null) {
                return null;
            }
            // The wrapper's impressions and tracking are merged only after the nested ad succeeds,
            // so they are appended after the inner level's trackers.
            ArrayList wrapperTrackers2 = wrapperNode2.getImpressions();
            vastAd3.impressionTrackers.addAll(wrapperTrackers2);
            // The wrapper's linear creatives contribute tracking only; their media files are never
            // read.
            ArrayList creatives2 = wrapperNode2.getLinearCreatives(nextDepth, new String[]{"CompanionAds"});
            creatives.addAll(wrapperNode2.companionCreatives);
            Iterator it5 = creatives2.iterator();
            while (it5.hasNext()) {
                LinearCreative creative = (LinearCreative) it5.next();
                parseLinearTracking(creative, vastAd3);
            }
            parseImpressions(wrapperNode2, vastAd3);
            int sequence = wrapperNode2.getSequence();
            // A sequence of -1 means the inner ad set none, so the wrapper's value fills it in.
            if (vastAd3.sequence == -1) {
                vastAd3.sequence = sequence;
            }
            if (extensions.size() > 0) {
                vastAd3.extensions = extensions;
                return vastAd3;
            }
            return vastAd3;
        }
        this.error = new VastError(AdError2.NO_INLINE_OR_WRAPPER, (Throwable) null);
        return null;
    }

    /**
     * Builds one CompanionSet for each collected creative that has companions. It fills in a
     * creative's companions from its Companion children the first time through. Only static
     * resources whose creativeType contains "image/" and iframe resources become assets. Companion
     * click and view URLs go to vastAd at the creative's depth.
     */
    public final void parseCompanionAds(VastAd vastAd) {
        if (!CollectionUtils.isEmpty(this.creatives)) {
            for (Object creative : this.creatives) {
                Creative creative2 = (Creative) creative;
                Creative vastCreative2 = creative2;
                if (creative2.companions == null) {
                    vastCreative2.companions = new ArrayList();
                    ArrayList companionNodeList = XmlUtils.findChildren(vastCreative2.element, "Companion", (String) null, (List) null);
                    for (Object companionNode : companionNodeList) {
                        Node node = (Node) companionNode;
                        vastCreative2.companions.add(new Companion(node, vastCreative2.depth));
                    }
                }
                if (!CollectionUtils.isEmpty(vastCreative2.companions)) {
                    CompanionSet companionSet = new CompanionSet();
                    for (Object companionNode2 : vastCreative2.companions) {
                        Companion companion = (Companion) companionNode2;
                        // A companion with no resources adds no assets, and its click and view
                        // trackers are skipped too.
                        if (companion == null || CollectionUtils.isEmpty(companion.resources)) {
                            continue;
                        }
                        for (Object resource : companion.resources) {
                            Marker marker = (Marker) resource;
                            if (marker instanceof StaticResource) {
                                StaticResource staticResource = (StaticResource) marker;
                                String mime = staticResource.creativeType;
                                if (mime != null && mime.contains("image/")) {
                                    CompanionAsset companionAsset = new CompanionAsset(staticResource.url, companion.width, companion.height, mime, companion.clickThroughUrl);
                                    companionSet.imageAssets.add(companionAsset);
                                }
                            } else if (marker instanceof IFrameResource) {
                                IFrameResource iFrameResource = (IFrameResource) marker;
                                CompanionAsset companionAsset2 = new CompanionAsset(iFrameResource.url, companion.width, companion.height, null, companion.clickThroughUrl);
                                companionSet.iframeAssets.add(companionAsset2);
                            }
                        }
                        if (!CollectionUtils.isEmpty(companion.clickTrackers)) {
                            for (Object tracker : companion.clickTrackers) {
                                CompanionTracker companionTracker = (CompanionTracker) tracker;
                                TrackingUrl trackingUrl = new TrackingUrl(companionTracker.url, vastCreative2.depth);
                                vastAd.companionClickTrackers.add(trackingUrl);
                            }
                        }
                        if (!CollectionUtils.isEmpty(companion.creativeViewUrls)) {
                            for (Object s : companion.creativeViewUrls) {
                                String str = (String) s;
                                TrackingUrl trackingUrl2 = new TrackingUrl(str, vastCreative2.depth);
                                vastAd.companionImpressionTrackers.add(trackingUrl2);
                            }
                        }
                    }
                    // The set is added even when none of its companions produced an asset.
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
        try {
            factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        } catch (Exception e) {
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
