package com.dalmeria.sdk.error;

import com.dalmeria.sdk.AdError;

/**
 * The SDK's own errors: one constant per failure the loaders, parsers, players and show calls
 * report, each an AdError the app receives. An error may carry a cause, a detail text that goes
 * into reports but not into getMessage.
 *
 * Codes that the code itself compares or maps are kept: 20011 (load timeout, db/EventReporter),
 * 20014, 20017, 20018, 20022, 20023 and 20024 (the VAST errors that ad2/VastLoadTask maps to VAST
 * tracker codes 303, 401, 403, 302, 300 and 301). 20030 to 20035 (transport failures) and 31000
 * (MediaPlayer error) are built where they occur. The other codes are numbered in the same
 * ranges: 200xx loading, 2004x showing, 310xx media.
 */
public class AdError2 extends AdError {

    public static final AdError2 NOT_INITIALIZED = new AdError2(20001, "SDK not initialized");
    public static final AdError2 NO_BID = new AdError2(20002, "No ad fill");
    public static final AdError2 NO_AD_DATA = new AdError2(20003, "No ad data in the response");
    public static final AdError2 AD_TYPE_MISMATCH = new AdError2(20004, "Ad type does not match the request");
    public static final AdError2 REQUEST_REJECTED = new AdError2(20005, "Ad request rejected");
    public static final AdError2 UNEXPECTED_STATUS = new AdError2(20006, "Unexpected response status");
    public static final AdError2 UNSUPPORTED_TYPE = new AdError2(20007, "Unsupported impression type");
    public static final AdError2 UNSUPPORTED_IMP_TYPE = new AdError2(20008, "Impression type is not video");
    public static final AdError2 INVALID_BANNER = new AdError2(20009, "Invalid banner content");
    public static final AdError2 INVALID_VIDEO = new AdError2(20010, "Invalid video content");
    public static final AdError2 LOAD_TIMEOUT = new AdError2(20011, "Load timeout");
    public static final AdError2 NO_VIDEO_CONTENT = new AdError2(20012, "No video content");
    public static final AdError2 EMPTY_VAST = new AdError2(20013, "Empty VAST document");
    public static final AdError2 NO_AD = new AdError2(20014, "No ad in the VAST response");
    public static final AdError2 PARSE_ERROR = new AdError2(20015, "VAST parse error");
    public static final AdError2 NO_INLINE_OR_WRAPPER = new AdError2(20016, "VAST ad has neither InLine nor Wrapper");
    public static final AdError2 NO_MEDIA_FILE = new AdError2(20017, "No media file");
    public static final AdError2 UNSUPPORTED_MEDIA_TYPE = new AdError2(20018, "No media file of a supported type");
    public static final AdError2 NO_HTTPS_MEDIA_FILE = new AdError2(20019, "No https media file");
    public static final AdError2 NO_MATCHING_MEDIA_FILE = new AdError2(20020, "No media file suits the network");
    public static final AdError2 NO_SUITABLE_CREATIVE = new AdError2(20021, "No suitable creative");
    public static final AdError2 TOO_MANY_REDIRECTS = new AdError2(20022, "Too many wrapper redirects");
    public static final AdError2 WRAPPER_REQUEST_FAILED = new AdError2(20023, "Wrapper request failed");
    public static final AdError2 WRAPPER_REQUEST_NETWORK_ERROR = new AdError2(20024, "Wrapper request network error");
    public static final AdError2 INVALID_WRAPPER_URL = new AdError2(20025, "Invalid wrapper URL");
    public static final AdError2 INSECURE_WRAPPER_URL = new AdError2(20026, "Wrapper URL is not https");
    public static final AdError2 WRAPPER_ERROR = new AdError2(20027, "Wrapper error");
    public static final AdError2 NON_HTTPS_URL = new AdError2(20028, "Media URL is not https");
    public static final AdError2 REWARD_TOO_SHORT = new AdError2(20029, "Rewarded video is shorter than 5 seconds");
    public static final AdError2 DOWNLOAD_FAILED = new AdError2(20036, "Media download failed");

    public static final AdError2 SHOW_FAILED = new AdError2(20040, "Ad failed to show");
    public static final AdError2 ACTIVITY_NULL = new AdError2(20041, "Activity is null");
    public static final AdError2 AD_EXPIRED = new AdError2(20042, "Ad expired");
    public static final AdError2 AD_DESTROYED = new AdError2(20043, "Ad destroyed");
    public static final AdError2 AD_ALREADY_SHOWN = new AdError2(20044, "Ad already shown");

    public static final AdError2 MEDIA_ERROR = new AdError2(31001, "Media error");
    /** A code alone: the caller builds the error with the failure's stack trace as message. */
    public static final int SET_VOLUME_ERROR = 31002;
    public static final AdError2 MEDIA_LOAD_FAILED = new AdError2(31003, "Failed to load media");

    public final String cause;

    public AdError2(int code, String message) {
        this(code, message, null);
    }

    public AdError2(int code, String message, String cause) {
        super(code, message);
        this.cause = cause;
    }

    /**
     * The text that reports carry for an error: its message, then its cause when it has one.
     * Null for a null error.
     */
    public static String messageOf(AdError error) {
        if (error == null) {
            return null;
        }
        String message = error.getMessage();
        if (error instanceof AdError2) {
            String cause = ((AdError2) error).cause;
            if (cause != null && !cause.isEmpty()) {
                return message + ", " + cause;
            }
        }
        return message;
    }
}
