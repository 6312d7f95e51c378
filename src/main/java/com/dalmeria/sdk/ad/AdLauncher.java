/*
 * Opens ad web pages and companion screens and resolves ad clicks. launchAdActivity and
 * launchCompanionActivity put the ad into the shared weak registry under its hash code and pass
 * that number in the intent. The started page, such as AdPageController, reads the ad back through
 * findByIdentifier, so the registry put has to happen before the activity starts. resolveClick
 * runs click actions in order and reports every attempt, using resolveClickType to turn the click
 * page into the reported click type.
 */
package com.dalmeria.sdk.ad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dalmeria.sdk.AdActivity;
import com.dalmeria.sdk.CompanionAdActivity;
import com.dalmeria.sdk.ad.base.AbstractAd;
import com.dalmeria.sdk.ad.base.AdContext;
import com.dalmeria.sdk.ad.base.NativeAd;
import com.dalmeria.sdk.db.EventReporter;
import com.dalmeria.sdk.db.WebViewReporter;
import com.dalmeria.sdk.loader.TrackedAd;
import com.dalmeria.sdk.interstitial.NativeAdData;
import com.dalmeria.sdk.R.AdLoadResult;
import com.dalmeria.sdk.R.ClickAction;
import com.dalmeria.sdk.R.ClickResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class AdLauncher {
    /**
     * Maps each launched ad to its hashCode identifier. Keys are held weakly, so an entry
     * disappears once nothing else holds the ad, and every access locks the map because
     * WeakHashMap is not thread-safe.
     */
    public final static WeakHashMap registry = new WeakHashMap();

    /**
     * Turns a click page into a click type. Page 3 gives 5. Page 2 gives 4, unless the ad is a
     * NativeAd whose cachedState (read through NativeAdData) is 1, giving 2, or 2, giving 3. Any
     * other page gives 1. For example, a native ad with cachedState 2 clicked on page 2 yields 3.
     */
    public static int resolveClickType(AdContext ad, int clickPage) {
        int clickType;
        switch (clickPage) {
            case 2:
                if (!(ad instanceof NativeAd)) {
                    clickType = 4;
                } else {
                    NativeAdData nativeAd = (NativeAdData) ad;
                    switch (nativeAd.cachedState) {
                        case 1:
                            clickType = 2;
                            break;
                        case 2:
                            clickType = 3;
                            break;
                        default:
                            clickType = 4;
                            break;
                    }
                }
                break;
            case 3:
                clickType = 5;
                break;
            default:
                clickType = 1;
                break;
        }
        return clickType;
    }

    // tries the actions in order, reporting each attempt, until one succeeds
    public static ClickResult resolveClick(Context context, AdContext ad, int clickPage,
                                           long clickTime, ClickAction... actions) {

        EventReporter eventLogger = ((AbstractAd) ad).eventLogger;
        int clickType = resolveClickType(ad, clickPage);
        ClickResult result = null;
        // Null actions are dropped first so that last below marks the final real action; with
        // actions (a, null, b), b is performed with last set to true.
        List<ClickAction> list = new ArrayList<>();
        for (ClickAction action : actions) if (action != null) list.add(action);
        for (int index = 0; index < list.size(); ++index) {
            ClickAction action = list.get(index);
            if (action == null) continue;

            boolean last = (index == list.size() - 1);
            // Each attempt is reported whether it worked or not, and the loop stops at the first
            // success. With three actions where the second succeeds, two reports are sent, the
            // third is never performed and the second result is returned; if all fail, the last
            // result is returned.
            result = action.perform(context, last);
            int code = result.code, group = result.group, subCode = result.subCode;
            String url = result.label;
            // Primary results are reported as page 2, all others as page 1.
            int pageId = result.primary ? 2 : 1;
            int priority = result.priority;
            int weight = result.weight;
            int flags = result.flag;
            String detail = result.detail;
            // Milliseconds elapsed since the click, narrowed to int.
            int installTime = (int) (System.currentTimeMillis() - clickTime);
            eventLogger.reportAppStore(ad, code, group, subCode, url, pageId,
                    priority, weight, clickType, flags, detail, installTime);
            if (result.loadResult.isSuccess()) break;
        }
        // Reached only when no non-null action was given: a failure result with an empty URL and
        // the message "empty url" is built and reported once, so callers never receive null.
        if (result == null) {
            String url = "";
            result = new ClickResult(url, 0, 0, new AdLoadResult(0, "empty url"), true);
            int code = result.code, group = result.group, subCode = result.subCode;
            String urlReported = result.label;
            int pageId = result.primary ? 2 : 1;
            int priority = result.priority;
            int weight = result.weight;
            int flags = result.flag;
            String detail = result.detail;
            int installTime = (int) (System.currentTimeMillis() - clickTime);
            eventLogger.reportAppStore(ad, code, group, subCode, urlReported, pageId,
                    priority, weight, clickType, flags, detail, installTime);
        }
        return result;
    }

    /**
     * Starts AdActivity hosting AdPageController for the URL. Any exception, for instance from
     * startActivity, becomes result code 4 with the exception's message; otherwise the open is
     * reported with state 1 and code 1 is returned.
     */
    public static AdLoadResult launchAdActivity(Context context, String url, int clickSource,
                                                AdContext ad, int clickPage, long clickTime) {
        try {
            Class adClass = AdPageController.class;
            Intent intent = new Intent(context, AdActivity.class);
            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("impl_clazz", adClass.getName());
            intent.putExtra("url", url);
            // Without an ad no ad extras are written, so the page controller reads the default
            // identifier -1.
            if (ad != null) {
                // The ad is registered before startActivity so the new page can find it by this
                // identifier. The click page is stored already resolved to a click type, which
                // AdPageController reports unchanged.
                int identifier = ad.hashCode();
                synchronized (registry) {
                    registry.put(ad, identifier);
                }
                intent.putExtra("ad_identifier", identifier);
                intent.putExtra("ad_click_page", resolveClickType(ad, clickPage));
                intent.putExtra("ad_click_ts", clickTime);
                intent.putExtra("ad_click_source", clickSource);
            }
            context.startActivity(intent);
            WebViewReporter.reportWebViewOpen(ad, 1, 0, 0, 0, 0, url);
            return new AdLoadResult(1, "");
        } catch (Exception e) {
            return new AdLoadResult(4, e.getMessage());
        }
    }

    /**
     * Opens CompanionAdActivity with the given implementation class and registers the ad the same
     * way launchAdActivity does. Any exception makes it return false instead of throwing.
     */
    public static boolean launchCompanionActivity(Activity context, Class clazz, TrackedAd ad) {
        try {
            Intent intent = new Intent(context, CompanionAdActivity.class);
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("impl_clazz", clazz.getName());
            int identifier = ad.hashCode();
            synchronized (registry) {
                registry.put(ad, identifier);
            }
            intent.putExtra("ad_identifier", identifier);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns the first registered ad whose stored identifier equals the given one. Because
     * identifiers are hash codes, two ads with equal hash codes can resolve to either of them.
     * Returns null when no live entry matches.
     */
    public static AdContext findByIdentifier(int identifier) {
        synchronized (registry) {
            Iterator iterator = registry.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                if (entry.getValue().equals(identifier)) return (AdContext) entry.getKey();
            }
        }
        return null;
    }
}
