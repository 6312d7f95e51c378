/*
 * Resolves every message type from one root descriptor and pairs each with a P1 instance built
 * from that type and an ordered array of names, all during class initialization. Top-level types
 * are taken from the root's getMessageTypes() by positions 0 through 13. Nested types are taken
 * from an already-assigned parent's getNestedTypes(), so a parent's block must run before any
 * block that reads that parent. Java runs the field initializer and the static blocks in textual
 * order, which makes rootType ready first and each parent set before its children. Every member is
 * static final, so nothing is reassigned after initialization.
 */
package com.dalmeria.sdk.proto;

/**
 * Message types of the SDK's wire schema together with the field names used to access each of them.
 */
public abstract class Descriptors {
    /**
     * Every static block reaches the root through this method. The rootType initializer sits
     * textually above all the blocks, so it is already assigned when they call here. Moving that
     * declaration below them would make this return null at that point.
     */
    public static com.dalmeria.sdk.descriptor.FileDescriptor getRootType() { return rootType; }
    /**
     * Built once from a one-element String array and an empty FileDescriptor array. If build
     * throws, class initialization fails with ExceptionInInitializerError, and any later use of
     * Descriptors then gets NoClassDefFoundError.
     */
    public static final com.dalmeria.sdk.descriptor.FileDescriptor rootType = com.dalmeria.sdk.descriptor.FileDescriptor.build(
            new String[] { "" },
            new com.dalmeria.sdk.descriptor.FileDescriptor[] {
            });
    public static final com.dalmeria.sdk.descriptor.MessageType deviceType;
    public static final com.dalmeria.sdk.g0.P1 deviceFields;
    static {
        // Top-level position 0. Positions are the only link between these constants and the root's
        // list, so a wrong index silently selects another type, or throws ClassCastException if
        // that element is not a MessageType.
        deviceType = (com.dalmeria.sdk.descriptor.MessageType) Descriptors.getRootType().getMessageTypes().get(0);
        // Passes 22 names: Make is at position 2 and the last entry at position 21. Blank entries
        // still occupy their slots, so inserting or removing any entry shifts the position of
        // every name after it.
        deviceFields = new com.dalmeria.sdk.g0.P1(Descriptors.deviceType, new String[] { "", "", "Make", "Model", "ScreenW", "ScreenH", "", "OsLang", "", "", "", "FireosId", "Uid", "", "FireosNpa", "Orientation", "KernelBootTime", "SystemRunTime", "", "TotalMem", "", "WebkitVer" });
    }
    public static final com.dalmeria.sdk.descriptor.MessageType appInfoType;
    public static final com.dalmeria.sdk.g0.P1 appInfoFields;
    static {
        // Top-level position 1. Its seven names put Bundle at position 1 and UpdateTime at
        // position 6.
        appInfoType = (com.dalmeria.sdk.descriptor.MessageType) Descriptors.getRootType().getMessageTypes().get(1);
        appInfoFields = new com.dalmeria.sdk.g0.P1(Descriptors.appInfoType, new String[] { "", "Bundle", "", "", "Unity", "Source", "UpdateTime" });
    }
    public static final com.dalmeria.sdk.descriptor.MessageType localeType;
    public static final com.dalmeria.sdk.g0.P1 localeFields;
    static {
        // Top-level position 2. Net is last, at position 5, and also appears at position 0 of
        // requestAdFields.
        localeType = (com.dalmeria.sdk.descriptor.MessageType) Descriptors.getRootType().getMessageTypes().get(2);
        localeFields = new com.dalmeria.sdk.g0.P1(Descriptors.localeType, new String[] { "Country", "SimCountry", "SystemCountry", "Timezone", "", "Net" });
    }
    public static final com.dalmeria.sdk.descriptor.MessageType sdkConfigType;
    public static final com.dalmeria.sdk.g0.P1 sdkConfigFields;
    static {
        // Top-level position 3. AbtestIds sits at position 3 here, at position 0 in
        // configResponseFields, and at position 30 in bidResultFields, so the same name does not
        // imply the same position.
        sdkConfigType = (com.dalmeria.sdk.descriptor.MessageType) Descriptors.getRootType().getMessageTypes().get(3);
        sdkConfigFields = new com.dalmeria.sdk.g0.P1(Descriptors.sdkConfigType, new String[] { "SdkBootTime", "", "", "AbtestIds", "Sign", "Ccpa", "Coppa", "", "Consent" });
    }
    public static final com.dalmeria.sdk.descriptor.MessageType paramsType;
    public static final com.dalmeria.sdk.g0.P1 paramsFields;
    static {
        // Top-level position 4, passed an array of three entries.
        paramsType = (com.dalmeria.sdk.descriptor.MessageType) Descriptors.getRootType().getMessageTypes().get(4);
        paramsFields = new com.dalmeria.sdk.g0.P1(Descriptors.paramsType, new String[] { "", "", "" });
    }
    public static final com.dalmeria.sdk.descriptor.MessageType statsType;
    public static final com.dalmeria.sdk.g0.P1 statsFields;
    static {
        // Top-level position 5, passed an array of four entries.
        statsType = (com.dalmeria.sdk.descriptor.MessageType) Descriptors.getRootType().getMessageTypes().get(5);
        statsFields = new com.dalmeria.sdk.g0.P1(Descriptors.statsType, new String[] { "", "", "", "" });
    }
    public static final com.dalmeria.sdk.descriptor.MessageType responseType;
    public static final com.dalmeria.sdk.g0.P1 responseFields;
    static {
        // Top-level position 6, and the parent of the seven types read through its
        // getNestedTypes() at positions 0 to 6. This block must stay above every block that reads
        // responseType, or those blocks would read null and throw NullPointerException.
        responseType = (com.dalmeria.sdk.descriptor.MessageType) Descriptors.getRootType().getMessageTypes().get(6);
        // The same four-entry array as bidResponseFields.
        responseFields = new com.dalmeria.sdk.g0.P1(Descriptors.responseType, new String[] { "Code", "Msg", "", "Data" });
    }
    public static final com.dalmeria.sdk.descriptor.MessageType configResponseType;
    public static final com.dalmeria.sdk.g0.P1 configResponseFields;
    static {
        // Nested position 0 under responseType. This works only because responseType was assigned
        // by the preceding block.
        configResponseType = (com.dalmeria.sdk.descriptor.MessageType) Descriptors.responseType.getNestedTypes().get(0);
        // Nine names, from AbtestIds at position 0 to Thread at position 8.
        configResponseFields = new com.dalmeria.sdk.g0.P1(Descriptors.configResponseType, new String[] { "AbtestIds", "Country", "Status", "ConfigStrategy", "Timeout", "Creative", "Event", "Report", "Thread" });
    }
    public static final com.dalmeria.sdk.descriptor.MessageType configRetryType;
    public static final com.dalmeria.sdk.g0.P1 configRetryFields;
    static {
        configRetryType = (com.dalmeria.sdk.descriptor.MessageType) Descriptors.responseType.getNestedTypes().get(1);
        // Nested position 1. Retry and RetryInterval sit at positions 1 and 2, matching
        // retryPolicyFields, which differs only at position 0.
        configRetryFields = new com.dalmeria.sdk.g0.P1(Descriptors.configRetryType, new String[] { "ConfigInterval", "Retry", "RetryInterval" });
    }
    public static final com.dalmeria.sdk.descriptor.MessageType requestAdType;
    public static final com.dalmeria.sdk.g0.P1 requestAdFields;
    static {
        requestAdType = (com.dalmeria.sdk.descriptor.MessageType) Descriptors.responseType.getNestedTypes().get(2);
        // Nested position 2. ReqAd at position 1 also appears at position 0 of adConfigFields.
        requestAdFields = new com.dalmeria.sdk.g0.P1(Descriptors.requestAdType, new String[] { "Net", "ReqAd" });
    }
    public static final com.dalmeria.sdk.descriptor.MessageType cacheType;
    public static final com.dalmeria.sdk.g0.P1 cacheFields;
    static {
        cacheType = (com.dalmeria.sdk.descriptor.MessageType) Descriptors.responseType.getNestedTypes().get(3);
        // Nested position 3. Its four names alternate between a maximum count and an expiry, for
        // video and then image.
        cacheFields = new com.dalmeria.sdk.g0.P1(Descriptors.cacheType, new String[] { "MaxCacheVideo", "VideoExp", "MaxCacheImg", "ImgExp" });
    }
    public static final com.dalmeria.sdk.descriptor.MessageType eventConfigType;
    public static final com.dalmeria.sdk.g0.P1 eventConfigFields;
    static {
        eventConfigType = (com.dalmeria.sdk.descriptor.MessageType) Descriptors.responseType.getNestedTypes().get(4);
        // Nested position 4, with two names.
        eventConfigFields = new com.dalmeria.sdk.g0.P1(Descriptors.eventConfigType, new String[] { "EventExp", "EventRetry" });
    }
    public static final com.dalmeria.sdk.descriptor.MessageType reportConfigType;
    public static final com.dalmeria.sdk.g0.P1 reportConfigFields;
    static {
        reportConfigType = (com.dalmeria.sdk.descriptor.MessageType) Descriptors.responseType.getNestedTypes().get(5);
        // Nested position 5, with three names.
        reportConfigFields = new com.dalmeria.sdk.g0.P1(Descriptors.reportConfigType, new String[] { "ReportExp", "ReportConfig", "ReportRetry" });
    }
    public static final com.dalmeria.sdk.descriptor.MessageType adConfigType;
    public static final com.dalmeria.sdk.g0.P1 adConfigFields;
    static {
        adConfigType = (com.dalmeria.sdk.descriptor.MessageType) Descriptors.responseType.getNestedTypes().get(6);
        // Nested position 6, the last type read from responseType.
        adConfigFields = new com.dalmeria.sdk.g0.P1(Descriptors.adConfigType, new String[] { "ReqAd", "DlCrid", "Config", "Event" });
    }
    public static final com.dalmeria.sdk.descriptor.MessageType bidRequestType;
    public static final com.dalmeria.sdk.g0.P1 bidRequestFields;
    static {
        // Top-level position 7. Device and App sit at positions 0 and 1, the same as in
        // eventReportFields and reportFields.
        bidRequestType = (com.dalmeria.sdk.descriptor.MessageType) Descriptors.getRootType().getMessageTypes().get(7);
        bidRequestFields = new com.dalmeria.sdk.g0.P1(Descriptors.bidRequestType, new String[] { "Device", "App", "", "", "Pid", "SellerAdType", "SessionId", "Test", "Mediation" });
    }
    public static final com.dalmeria.sdk.descriptor.MessageType bidResponseType;
    public static final com.dalmeria.sdk.g0.P1 bidResponseFields;
    static {
        // Top-level position 8, and the parent of nine nested types at positions 0 to 8. One of
        // them, skAdNetworkType, is in turn a parent, so this block must precede all of them.
        bidResponseType = (com.dalmeria.sdk.descriptor.MessageType) Descriptors.getRootType().getMessageTypes().get(8);
        // Identical to responseFields, entry for entry.
        bidResponseFields = new com.dalmeria.sdk.g0.P1(Descriptors.bidResponseType, new String[] { "Code", "Msg", "", "Data" });
    }
    public static final com.dalmeria.sdk.descriptor.MessageType bidResultType;
    public static final com.dalmeria.sdk.g0.P1 bidResultFields;
    static {
        bidResultType = (com.dalmeria.sdk.descriptor.MessageType) Descriptors.bidResponseType.getNestedTypes().get(0);
        // The longest array here at 34 names: Bidid at 0, Pid at 12, AdType at 14, AbtestIds at 30
        // and Template at 33. Blank slots at 3, 15, 16, 22 and 29 keep the later names at those
        // positions.
        bidResultFields = new com.dalmeria.sdk.g0.P1(Descriptors.bidResultType, new String[] { "Bidid", "Adid", "Country", "", "Crid", "Adomain", "Bundle", "Video", "Banner", "Native", "Deeplink", "LandUrl", "Pid", "AuctionType", "AdType", "", "", "AdExp", "Skadn", "Title", "Desc", "Icon", "", "ImpTracks", "ClickTracks", "VideoRatio", "BannerPreload", "WebMode", "Privacy", "", "AbtestIds", "TrackStrategy", "TemplateId", "Template" });
    }
    public static final com.dalmeria.sdk.descriptor.MessageType bidMetaType;
    public static final com.dalmeria.sdk.g0.P1 bidMetaFields;
    static {
        bidMetaType = (com.dalmeria.sdk.descriptor.MessageType) Descriptors.bidResponseType.getNestedTypes().get(1);
        // Nested position 1 under bidResponseType, passed four entries.
        bidMetaFields = new com.dalmeria.sdk.g0.P1(Descriptors.bidMetaType, new String[] { "", "", "", "" });
    }
    public static final com.dalmeria.sdk.descriptor.MessageType winNoticeType;
    public static final com.dalmeria.sdk.g0.P1 winNoticeFields;
    static {
        winNoticeType = (com.dalmeria.sdk.descriptor.MessageType) Descriptors.bidResponseType.getNestedTypes().get(2);
        // Nested position 2, passed three entries.
        winNoticeFields = new com.dalmeria.sdk.g0.P1(Descriptors.winNoticeType, new String[] { "", "", "" });
    }
    public static final com.dalmeria.sdk.descriptor.MessageType emptyBidType;
    public static final com.dalmeria.sdk.g0.P1 emptyBidFields;
    static {
        emptyBidType = (com.dalmeria.sdk.descriptor.MessageType) Descriptors.bidResponseType.getNestedTypes().get(3);
        // Nested position 3. This is the only block that passes a zero-length name array.
        emptyBidFields = new com.dalmeria.sdk.g0.P1(Descriptors.emptyBidType, new String[] {  });
    }
    public static final com.dalmeria.sdk.descriptor.MessageType keyValueType;
    public static final com.dalmeria.sdk.g0.P1 keyValueFields;
    static {
        keyValueType = (com.dalmeria.sdk.descriptor.MessageType) Descriptors.bidResponseType.getNestedTypes().get(4);
        // Nested position 4, with two names.
        keyValueFields = new com.dalmeria.sdk.g0.P1(Descriptors.keyValueType, new String[] { "Name", "Value" });
    }
    public static final com.dalmeria.sdk.descriptor.MessageType adInfoType;
    public static final com.dalmeria.sdk.g0.P1 adInfoFields;
    static {
        adInfoType = (com.dalmeria.sdk.descriptor.MessageType) Descriptors.bidResponseType.getNestedTypes().get(5);
        // Nested position 5, with two names.
        adInfoFields = new com.dalmeria.sdk.g0.P1(Descriptors.adInfoType, new String[] { "AdInfo", "Erid" });
    }
    public static final com.dalmeria.sdk.descriptor.MessageType retryPolicyType;
    public static final com.dalmeria.sdk.g0.P1 retryPolicyFields;
    static {
        retryPolicyType = (com.dalmeria.sdk.descriptor.MessageType) Descriptors.bidResponseType.getNestedTypes().get(6);
        // Nested position 6. It shares Retry and RetryInterval, at positions 1 and 2, with
        // configRetryFields.
        retryPolicyFields = new com.dalmeria.sdk.g0.P1(Descriptors.retryPolicyType, new String[] { "", "Retry", "RetryInterval" });
    }
    public static final com.dalmeria.sdk.descriptor.MessageType skAdNetworkType;
    public static final com.dalmeria.sdk.g0.P1 skAdNetworkFields;
    static {
        // Nested position 7. The next two blocks read skAdNetworkType, so this block must come
        // before them. Its 13 names run from Version at 0 to the last entry at 12, with Fidelities
        // at 8 pointing at its first child type.
        skAdNetworkType = (com.dalmeria.sdk.descriptor.MessageType) Descriptors.bidResponseType.getNestedTypes().get(7);
        skAdNetworkFields = new com.dalmeria.sdk.g0.P1(Descriptors.skAdNetworkType, new String[] { "Version", "Network", "Campaign", "Itunesitem", "Sourceapp", "Nonce", "Timestamp", "Signature", "Fidelities", "Sourceidentifier", "Productpageid", "", "Skoverlay" });
    }
    public static final com.dalmeria.sdk.descriptor.MessageType skFidelityType;
    public static final com.dalmeria.sdk.g0.P1 skFidelityFields;
    static {
        // Nested position 0 under skAdNetworkType, two levels below the root. Nonce, Timestamp and
        // Signature repeat here at positions 1 to 3, compared with positions 5 to 7 in the parent.
        skFidelityType = (com.dalmeria.sdk.descriptor.MessageType) Descriptors.skAdNetworkType.getNestedTypes().get(0);
        skFidelityFields = new com.dalmeria.sdk.g0.P1(Descriptors.skFidelityType, new String[] { "Fidelity", "Nonce", "Timestamp", "Signature" });
    }
    public static final com.dalmeria.sdk.descriptor.MessageType playbackType;
    public static final com.dalmeria.sdk.g0.P1 playbackFields;
    static {
        // Nested position 1 under skAdNetworkType.
        playbackType = (com.dalmeria.sdk.descriptor.MessageType) Descriptors.skAdNetworkType.getNestedTypes().get(1);
        // Eight names in two parallel halves. Position n pairs with position n+4, which adds the
        // Wrapper suffix; for example, Delay is at 0 and DelayWrapper is at 4.
        playbackFields = new com.dalmeria.sdk.g0.P1(Descriptors.playbackType, new String[] { "Delay", "Dismissible", "Endcarddelay", "Pos", "DelayWrapper", "DismissibleWrapper", "EndcarddelayWrapper", "PosWrapper" });
    }
    public static final com.dalmeria.sdk.descriptor.MessageType endcardType;
    public static final com.dalmeria.sdk.g0.P1 endcardFields;
    static {
        // Back to bidResponseType at nested position 8. It is declared after skAdNetworkType's
        // children, which is fine because it depends only on bidResponseType.
        endcardType = (com.dalmeria.sdk.descriptor.MessageType) Descriptors.bidResponseType.getNestedTypes().get(8);
        endcardFields = new com.dalmeria.sdk.g0.P1(Descriptors.endcardType, new String[] { "FirstPage", "Endcard1", "Endcard2" });
    }
    public static final com.dalmeria.sdk.descriptor.MessageType endcardLayoutType;
    public static final com.dalmeria.sdk.g0.P1 endcardLayoutFields;
    static {
        // Nested position 0 under endcardType, which must already be assigned by the block above.
        endcardLayoutType = (com.dalmeria.sdk.descriptor.MessageType) Descriptors.endcardType.getNestedTypes().get(0);
        // Nine names, from Layout at 0 to SkippableTime at 8.
        endcardLayoutFields = new com.dalmeria.sdk.g0.P1(Descriptors.endcardLayoutType, new String[] { "Layout", "BackgroundColour", "CtaColour", "CtaGuide", "MediaClickable", "ContainerClickable", "CardviewClickable", "ClickType", "SkippableTime" });
    }
    public static final com.dalmeria.sdk.descriptor.MessageType trackingEventType;
    public static final com.dalmeria.sdk.g0.P1 trackingEventFields;
    static {
        // Top-level position 9. Of its 22 names, Bidid is at 7, whereas bidResultFields has it at
        // 0. Pid, AuctionType and AdType sit at 12 to 14, the same positions they hold in
        // bidResultFields.
        trackingEventType = (com.dalmeria.sdk.descriptor.MessageType) Descriptors.getRootType().getMessageTypes().get(9);
        trackingEventFields = new com.dalmeria.sdk.g0.P1(Descriptors.trackingEventType, new String[] { "Country", "IsRealRequest", "Reason", "SessionTs", "SessionId", "", "", "Bidid", "Adid", "", "Crid", "Adomain", "Pid", "AuctionType", "AdType", "SellerAdType", "", "", "", "TemplateId", "Mediation", "SkadnVer" });
    }
    public static final com.dalmeria.sdk.descriptor.MessageType eventReportType;
    public static final com.dalmeria.sdk.g0.P1 eventReportFields;
    static {
        // Top-level position 10, and the parent of eventActionType, so this block must come first.
        eventReportType = (com.dalmeria.sdk.descriptor.MessageType) Descriptors.getRootType().getMessageTypes().get(10);
        eventReportFields = new com.dalmeria.sdk.g0.P1(Descriptors.eventReportType, new String[] { "Device", "App", "", "", "Event" });
    }
    public static final com.dalmeria.sdk.descriptor.MessageType eventActionType;
    public static final com.dalmeria.sdk.g0.P1 eventActionFields;
    static {
        eventActionType = (com.dalmeria.sdk.descriptor.MessageType) Descriptors.eventReportType.getNestedTypes().get(0);
        // Action and TrackBidInfo at positions 0 and 1 match the start of reportActionFields.
        eventActionFields = new com.dalmeria.sdk.g0.P1(Descriptors.eventActionType, new String[] { "Action", "TrackBidInfo", "" });
    }
    public static final com.dalmeria.sdk.descriptor.MessageType ackType;
    public static final com.dalmeria.sdk.g0.P1 ackFields;
    static {
        // Top-level position 11. Code and Msg match errorAckFields and resultFields.
        ackType = (com.dalmeria.sdk.descriptor.MessageType) Descriptors.getRootType().getMessageTypes().get(11);
        ackFields = new com.dalmeria.sdk.g0.P1(Descriptors.ackType, new String[] { "Code", "Msg" });
    }
    public static final com.dalmeria.sdk.descriptor.MessageType reportType;
    public static final com.dalmeria.sdk.g0.P1 reportFields;
    static {
        // Top-level position 12, and the parent of the largest nested group: 22 types at positions
        // 0 to 21. All of them read reportType, so this block must precede every one of them.
        reportType = (com.dalmeria.sdk.descriptor.MessageType) Descriptors.getRootType().getMessageTypes().get(12);
        reportFields = new com.dalmeria.sdk.g0.P1(Descriptors.reportType, new String[] { "Device", "App", "", "", "Report" });
    }
    public static final com.dalmeria.sdk.descriptor.MessageType reportActionType;
    public static final com.dalmeria.sdk.g0.P1 reportActionFields;
    static {
        reportActionType = (com.dalmeria.sdk.descriptor.MessageType) Descriptors.reportType.getNestedTypes().get(0);
        // 26 names. Init is at 3, Click at 15, Error at 17 and the last name at 25. Blanks at 2,
        // 18 and 19 keep the later names aligned.
        reportActionFields = new com.dalmeria.sdk.g0.P1(Descriptors.reportActionType, new String[] { "Action", "TrackBidInfo", "", "Init", "Config", "AdRequest", "VastLoad", "CreativeDownload", "AdResponseCallback", "ShowEvent", "MediaPlayer", "Impression", "ViewableImpression", "ImpTrack", "VideoPlay", "Click", "ClickTrack", "Error", "", "", "Appstore", "CompanionCreativeDownload", "AdReward", "BannerLoad", "Event", "Skoverlay" });
    }
    public static final com.dalmeria.sdk.descriptor.MessageType reportCostType;
    public static final com.dalmeria.sdk.g0.P1 reportCostFields;
    static {
        reportCostType = (com.dalmeria.sdk.descriptor.MessageType) Descriptors.reportType.getNestedTypes().get(1);
        // Nested position 1 under reportType, with Cost at position 1.
        reportCostFields = new com.dalmeria.sdk.g0.P1(Descriptors.reportCostType, new String[] { "", "Cost" });
    }
    public static final com.dalmeria.sdk.descriptor.MessageType downloadType;
    public static final com.dalmeria.sdk.g0.P1 downloadFields;
    static {
        downloadType = (com.dalmeria.sdk.descriptor.MessageType) Descriptors.reportType.getNestedTypes().get(2);
        // Nested position 2, with seven names. Msg and Code are at 1 and 2 here, in the reverse
        // order from loadCostFields.
        downloadFields = new com.dalmeria.sdk.g0.P1(Descriptors.downloadType, new String[] { "", "Msg", "Code", "Cost", "Src", "States", "Retry" });
    }
    public static final com.dalmeria.sdk.descriptor.MessageType loadCostType;
    public static final com.dalmeria.sdk.g0.P1 loadCostFields;
    static {
        loadCostType = (com.dalmeria.sdk.descriptor.MessageType) Descriptors.reportType.getNestedTypes().get(3);
        // Nested position 3. Its six names are exactly the first six entries of adLoadFields.
        loadCostFields = new com.dalmeria.sdk.g0.P1(Descriptors.loadCostType, new String[] { "", "Code", "Msg", "AdloadCost", "ReqQueueTime", "NetCost" });
    }
    public static final com.dalmeria.sdk.descriptor.MessageType vastType;
    public static final com.dalmeria.sdk.g0.P1 vastFields;
    static {
        vastType = (com.dalmeria.sdk.descriptor.MessageType) Descriptors.reportType.getNestedTypes().get(4);
        // Nested position 4, with ten names ending in CompanionType at position 9.
        vastFields = new com.dalmeria.sdk.g0.P1(Descriptors.vastType, new String[] { "", "Code", "Msg", "VideoDuration", "WrapperUrl", "ErrorUrl", "Wrap", "VastCost", "VideoUrl", "CompanionType" });
    }
    public static final com.dalmeria.sdk.descriptor.MessageType downloadStatusType;
    public static final com.dalmeria.sdk.g0.P1 downloadStatusFields;
    static {
        downloadStatusType = (com.dalmeria.sdk.descriptor.MessageType) Descriptors.reportType.getNestedTypes().get(5);
        // Nested position 5, with eleven names. DlStatus and IsPartSupport at 7 and 8 also appear
        // at 10 and 11 in adLoadFields.
        downloadStatusFields = new com.dalmeria.sdk.g0.P1(Descriptors.downloadStatusType, new String[] { "", "Code", "Msg", "Source", "FromBreakpoint", "Cost", "Size", "DlStatus", "IsPartSupport", "Url", "MediaType" });
    }
    public static final com.dalmeria.sdk.descriptor.MessageType adLoadType;
    public static final com.dalmeria.sdk.g0.P1 adLoadFields;
    static {
        adLoadType = (com.dalmeria.sdk.descriptor.MessageType) Descriptors.reportType.getNestedTypes().get(6);
        // Nested position 6, with fifteen names. Positions 0 to 5 repeat loadCostFields, and Cost
        // through the last entry continue at 6 to 14.
        adLoadFields = new com.dalmeria.sdk.g0.P1(Descriptors.adLoadType, new String[] { "", "Code", "Msg", "AdloadCost", "ReqQueueTime", "NetCost", "Cost", "ResponseCost", "IsCache", "Scene", "DlStatus", "IsPartSupport", "CompanionType", "MediaType", "SkadnVer" });
    }
    public static final com.dalmeria.sdk.descriptor.MessageType renderType;
    public static final com.dalmeria.sdk.g0.P1 renderFields;
    static {
        renderType = (com.dalmeria.sdk.descriptor.MessageType) Descriptors.reportType.getNestedTypes().get(7);
        // Nested position 7, with five names ending in Rendered.
        renderFields = new com.dalmeria.sdk.g0.P1(Descriptors.renderType, new String[] { "", "Code", "Msg", "Url", "Rendered" });
    }
    public static final com.dalmeria.sdk.descriptor.MessageType videoPathType;
    public static final com.dalmeria.sdk.g0.P1 videoPathFields;
    static {
        videoPathType = (com.dalmeria.sdk.descriptor.MessageType) Descriptors.reportType.getNestedTypes().get(8);
        // Nested position 8. PathT and VideoUrl at 0 and 1 match the start of videoStatFields.
        videoPathFields = new com.dalmeria.sdk.g0.P1(Descriptors.videoPathType, new String[] { "PathT", "VideoUrl", "Code", "Msg" });
    }
    public static final com.dalmeria.sdk.descriptor.MessageType showType;
    public static final com.dalmeria.sdk.g0.P1 showFields;
    static {
        showType = (com.dalmeria.sdk.descriptor.MessageType) Descriptors.reportType.getNestedTypes().get(9);
        // Nested position 9, with thirteen names. A blank entry at 11 keeps CustomPage at position
        // 12.
        showFields = new com.dalmeria.sdk.g0.P1(Descriptors.showType, new String[] { "ShowProportion", "Cost", "RenderCost", "CreativeSize", "CompanionType", "DlStatus", "MediaType", "Mraid", "SkadnVer", "Fidelity", "Skoverlay", "", "CustomPage" });
    }
    public static final com.dalmeria.sdk.descriptor.MessageType trackType;
    public static final com.dalmeria.sdk.g0.P1 trackFields;
    static {
        trackType = (com.dalmeria.sdk.descriptor.MessageType) Descriptors.reportType.getNestedTypes().get(10);
        // Nested position 10, with eight names, from TrackName at 0 to the last entry at 7.
        trackFields = new com.dalmeria.sdk.g0.P1(Descriptors.trackType, new String[] { "TrackName", "TrackUrl", "States", "Retry", "Code", "Msg", "Cost", "SkadnVer" });
    }
    public static final com.dalmeria.sdk.descriptor.MessageType videoStatType;
    public static final com.dalmeria.sdk.g0.P1 videoStatFields;
    static {
        videoStatType = (com.dalmeria.sdk.descriptor.MessageType) Descriptors.reportType.getNestedTypes().get(11);
        // Nested position 11, with six names. VideoDuration sits at 4 here but at 3 in vastFields.
        videoStatFields = new com.dalmeria.sdk.g0.P1(Descriptors.videoStatType, new String[] { "PathT", "VideoUrl", "VideoStat", "VideoActualDuration", "VideoDuration", "SkadnVer" });
    }
    public static final com.dalmeria.sdk.descriptor.MessageType clickType;
    public static final com.dalmeria.sdk.g0.P1 clickFields;
    static {
        clickType = (com.dalmeria.sdk.descriptor.MessageType) Descriptors.reportType.getNestedTypes().get(12);
        // Nested position 12, with seventeen names. The only blank entry, at 14, places CustomPage
        // at 15 and ClickWay at 16, matching the last two names of deepLinkFields.
        clickFields = new com.dalmeria.sdk.g0.P1(Descriptors.clickType, new String[] { "OpenWay", "ClickSource", "ClickModule", "ClickArea", "UrlT", "CreativeSize", "Cost", "PageCost", "CompanionType", "TotalNum", "CurrentNum", "SkadnVer", "Fidelity", "Skoverlay", "", "CustomPage", "ClickWay" });
    }
    public static final com.dalmeria.sdk.descriptor.MessageType resultType;
    public static final com.dalmeria.sdk.g0.P1 resultFields;
    static {
        resultType = (com.dalmeria.sdk.descriptor.MessageType) Descriptors.reportType.getNestedTypes().get(13);
        // Nested position 13, with the same two names as ackFields.
        resultFields = new com.dalmeria.sdk.g0.P1(Descriptors.resultType, new String[] { "Code", "Msg" });
    }
    public static final com.dalmeria.sdk.descriptor.MessageType redirectType;
    public static final com.dalmeria.sdk.g0.P1 redirectFields;
    static {
        redirectType = (com.dalmeria.sdk.descriptor.MessageType) Descriptors.reportType.getNestedTypes().get(14);
        // Nested position 14. This array differs from redirectDurationFields only at position 3,
        // Cost here versus Duration there.
        redirectFields = new com.dalmeria.sdk.g0.P1(Descriptors.redirectType, new String[] { "Status", "FinalUrlType", "RedirectNum", "Cost", "Progress", "Url", "SkadnVer" });
    }
    public static final com.dalmeria.sdk.descriptor.MessageType redirectDurationType;
    public static final com.dalmeria.sdk.g0.P1 redirectDurationFields;
    static {
        redirectDurationType = (com.dalmeria.sdk.descriptor.MessageType) Descriptors.reportType.getNestedTypes().get(15);
        // Nested position 15, paired with the block above.
        redirectDurationFields = new com.dalmeria.sdk.g0.P1(Descriptors.redirectDurationType, new String[] { "Status", "FinalUrlType", "RedirectNum", "Duration", "Progress", "Url", "SkadnVer" });
    }
    public static final com.dalmeria.sdk.descriptor.MessageType deepLinkType;
    public static final com.dalmeria.sdk.g0.P1 deepLinkFields;
    static {
        deepLinkType = (com.dalmeria.sdk.descriptor.MessageType) Descriptors.reportType.getNestedTypes().get(16);
        // Nested position 16, with sixteen entries. Seven are blank, so OpenWay sits at 5 here but
        // at 0 in clickFields.
        deepLinkFields = new com.dalmeria.sdk.g0.P1(Descriptors.deepLinkType, new String[] { "", "OpenWayGp", "", "FailedDeepLink", "", "OpenWay", "Source", "Scene", "", "Msg", "Cost", "SkadnVer", "Fidelity", "", "CustomPage", "ClickWay" });
    }
    public static final com.dalmeria.sdk.descriptor.MessageType companionType;
    public static final com.dalmeria.sdk.g0.P1 companionFields;
    static {
        companionType = (com.dalmeria.sdk.descriptor.MessageType) Descriptors.reportType.getNestedTypes().get(17);
        // Nested position 17. CompanionType is at position 2.
        companionFields = new com.dalmeria.sdk.g0.P1(Descriptors.companionType, new String[] { "", "Cost", "CompanionType" });
    }
    public static final com.dalmeria.sdk.descriptor.MessageType pathType;
    public static final com.dalmeria.sdk.g0.P1 pathFields;
    static {
        pathType = (com.dalmeria.sdk.descriptor.MessageType) Descriptors.reportType.getNestedTypes().get(18);
        // Nested position 18, with two names.
        pathFields = new com.dalmeria.sdk.g0.P1(Descriptors.pathType, new String[] { "PathT", "SkadnVer" });
    }
    public static final com.dalmeria.sdk.descriptor.MessageType preloadType;
    public static final com.dalmeria.sdk.g0.P1 preloadFields;
    static {
        preloadType = (com.dalmeria.sdk.descriptor.MessageType) Descriptors.reportType.getNestedTypes().get(19);
        // Nested position 19, with five names. Mraid is at 3 here but at 7 in showFields.
        preloadFields = new com.dalmeria.sdk.g0.P1(Descriptors.preloadType, new String[] { "Status", "Cost", "Preload", "Mraid", "Msg" });
    }
    public static final com.dalmeria.sdk.descriptor.MessageType retryReportType;
    public static final com.dalmeria.sdk.g0.P1 retryReportFields;
    static {
        retryReportType = (com.dalmeria.sdk.descriptor.MessageType) Descriptors.reportType.getNestedTypes().get(20);
        // Nested position 20. Msg, Code and Cost at 1 to 3 match downloadFields, with Retry at 4.
        retryReportFields = new com.dalmeria.sdk.g0.P1(Descriptors.retryReportType, new String[] { "", "Msg", "Code", "Cost", "Retry" });
    }
    public static final com.dalmeria.sdk.descriptor.MessageType sourceCostType;
    public static final com.dalmeria.sdk.g0.P1 sourceCostFields;
    static {
        sourceCostType = (com.dalmeria.sdk.descriptor.MessageType) Descriptors.reportType.getNestedTypes().get(21);
        // Nested position 21, the last type read from reportType.
        sourceCostFields = new com.dalmeria.sdk.g0.P1(Descriptors.sourceCostType, new String[] { "", "Source", "Cost", "SkadnVer", "Fidelity", "Skoverlay" });
    }
    public static final com.dalmeria.sdk.descriptor.MessageType errorAckType;
    public static final com.dalmeria.sdk.g0.P1 errorAckFields;
    static {
        // Top-level position 13, the highest index read from the root. It comes after reportType's
        // children but depends only on rootType.
        errorAckType = (com.dalmeria.sdk.descriptor.MessageType) Descriptors.getRootType().getMessageTypes().get(13);
        errorAckFields = new com.dalmeria.sdk.g0.P1(Descriptors.errorAckType, new String[] { "Code", "Msg" });
    }
}
