package com.dalmeria.sdk.R;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Opens a link outside the SDK, in whichever app handles it (ACTION_VIEW): store, dialer and
 * deep links that a web page cannot load itself.
 */
public final class WebLoader {

    private WebLoader() {
    }

    /**
     * @param packageName the app to open it in, or null for any app that can
     */
    public static AdLoadResult load(Activity activity, Uri uri, String packageName) {
        if (uri == null || TextUtils.isEmpty(uri.toString())) {
            return new AdLoadResult(0, "empty url");
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(packageName)) {
                intent.setPackage(packageName);
            }
            activity.startActivity(intent);
            return new AdLoadResult(1, "");
        } catch (Exception e) {
            // ActivityNotFoundException when no app takes the link.
            return new AdLoadResult(4, e.getMessage());
        }
    }
}
