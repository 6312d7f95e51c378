package com.dalmeria.sdk.vast;

import android.text.TextUtils;

/**
 * One companion resource. width and height are in dp. content is what the end page loads: the
 * URL itself for an image (mimeType set), an HTML page framing the URL for an iframe resource
 * (mimeType null), since the MRAID end page loads content as HTML.
 */
public final class CompanionAsset {

    public final String url;
    public final String content;
    public final int width;
    public final int height;
    public final String mimeType;
    public final String clickUrl;

    public CompanionAsset(String url, int width, int height, String mimeType, String clickThrough) {
        this.url = url;
        this.width = width;
        this.height = height;
        this.mimeType = mimeType;
        this.clickUrl = clickThrough;
        this.content = mimeType != null || url == null ? url
                : "<html><body style=\"margin:0\"><iframe src=\"" + TextUtils.htmlEncode(url)
                + "\" width=\"100%\" height=\"100%\" frameborder=\"0\" scrolling=\"no\"></iframe></body></html>";
    }
}
