/*
 * Drives the ad web page opened by AdLauncher and reports its life cycle. shouldHandleIntent
 * recovers the ad from AdLauncher's registry along with the click extras. Later callbacks report
 * states through reportState: 2 when the intent is accepted, 3 on prepare, 4 after the URL load is
 * started, 6 when the page starts, 5 on a successful load and 7 on error. This goes on until
 * onBeforeClose sends the single close report and sets reported. closeWindow holds back closing
 * during the first three seconds after onCreate, until the page has started.
 */
package com.dalmeria.sdk.ad;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;

import com.dalmeria.sdk.ad.base.AbstractAd;
import com.dalmeria.sdk.ad.base.AdContext;
import com.dalmeria.sdk.db.EventReporter;
import com.dalmeria.sdk.db.WebViewReporter;
import com.dalmeria.sdk.proto.BidRequest;
import com.dalmeria.sdk.stats.AdInfoProvider;
import com.dalmeria.sdk.proto.EventType;
import com.dalmeria.sdk.proto.PageOptionsBuilder;
import com.dalmeria.sdk.proto.SessionInfo;
import com.dalmeria.sdk.R.ClickResult;
import com.dalmeria.sdk.R.WebActivity;

public class AdPageController extends WebActivity {
    /**
     * Last reported state; onBeforeClose includes it in the close report.
     */
    public int state = 2;
    /**
     * Set in onCreate; -1 until then.
     */
    public long resumeTime;
    public long clickWindow;
    public int clickSource, clickPage;
    public long clickTime;
    public AdContext ad;
    /**
     * Becomes true once the page has started; from then on closeWindow closes without delay.
     */
    public boolean closed;
    /**
     * Set once the close report is queued; afterwards reportState still updates state but sends
     * nothing.
     */
    public boolean reported;

    public AdPageController(Activity hostActivity) {
        super(hostActivity);
        resumeTime = -1;
        closed = false;
        reported = false;
    }

    @Override
    public final boolean shouldHandleIntent(Intent intent) {
        // If the registry entry is gone, because the ad was collected or no ad was passed, the
        // intent is refused.
        ad = AdLauncher.findByIdentifier(intent.getIntExtra("ad_identifier", -1));
        if (ad == null) return false;

        clickPage = intent.getIntExtra("ad_click_page", 0);
        clickSource = intent.getIntExtra("ad_click_source", 0);
        clickTime = intent.getLongExtra("ad_click_ts", 0);
        // The extras have to be read before this report because it uses clickTime.
        reportState(2);
        clickWindow = 3 * 1000L;
        return true;
    }

    @Override
    public final void onCreate() {
        // Taken before super.onCreate so the stay time and the close delay count from creation.
        resumeTime = SystemClock.elapsedRealtime();
        super.onCreate();
    }

    @Override
    public final void onPrepare() {
        reportState(3);
    }

    @Override
    public final void onBeforeClose() {
        // Must run while ad is set: onStop clears it, and reading eventLogger through a null ad
        // throws.
        int progress = super.progressBar == null ? 0 : super.progressBar.getProgress();
        AdContext ad = this.ad;
        int state = this.state;
        int closeCode = super.defaultCloseCode;
        int loadCount = super.loadCount;
        // Stay time in milliseconds since onCreate.
        int stayDuration = (int) (SystemClock.elapsedRealtime() - resumeTime);
        String pageUrl = super.url;
        EventReporter eventLogger = ((AbstractAd) ad).eventLogger;
        BidRequest adInfo = AdInfoProvider.create(ad).build();
        EventType eventType = EventType.WEBVIEW_CLOSE;
        PageOptionsBuilder builder = SessionInfo.defaultInstance.f();
        builder.index_ = state;
        builder.o();
        builder.size_ = closeCode;
        builder.o();
        builder.limit_ = loadCount;
        builder.o();
        builder.offset_ = stayDuration;
        builder.o();
        builder.timeout_ = progress;
        builder.o();
        // A missing URL is sent as an empty string.
        builder.title_ = pageUrl == null ? "" : pageUrl;
        builder.o();
        SessionInfo closeInfo = builder.j();
        // When d() returns false, the exception returned by c is thrown, so no report is queued
        // and reported stays false.
        if (!closeInfo.d()) {
            throw com.dalmeria.sdk.g0.a.c(closeInfo);
        }
        eventLogger.enqueueReport(adInfo, eventType, closeInfo);
        // Stops later reportState calls from sending open reports after the close report.
        reported = true;
    }

    @Override
    public final void loadPageUrl() {
        // Without a web view nothing is loaded and state 4 is not reported.
        if (super.webView == null) return;
        super.loadPageUrl();
        reportState(4);
    }

    @Override
    public final void closeWindow(int closeCode) {
        // shortly after opening, close requests are ignored until the page has started
        long elapsed;
        // Example with clickWindow 3000: a close request at 1200 ms, before the page starts, is
        // dropped; one at 3500 ms, or any request after onPageStarted, goes through.
        if (closed || (elapsed = SystemClock.elapsedRealtime() - resumeTime) <= 0 || elapsed >= clickWindow) {
            super.closeWindow(closeCode);
        }
    }

    @Override
    public final int getDefaultFlags() {
        // The click source from the intent serves as the default flags.
        return clickSource;
    }

    @Override
    public final void onCustomEvent(ClickResult result) {
        // Ignored before the intent supplies an ad and after onStop clears it.
        if (ad == null) return;

        EventReporter eventLogger = ((AbstractAd) ad).eventLogger;
        int code = result.code, group = result.group, subCode = result.subCode;
        String url = result.label;
        int pageId = result.primary ? 2 : 1;
        int priority = result.priority;
        int weight = result.weight;
        // The intent's ad_click_page already holds the click type resolved by AdLauncher, so it is
        // reported without resolving it again.
        int clickType = clickPage;
        int flags = result.flag;
        String detail = result.detail;
        int installTime = (int) (System.currentTimeMillis() - clickTime);
        eventLogger.reportAppStore(ad, code, group, subCode, url, pageId,
                priority, weight, clickType, flags, detail, installTime);
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (ad != null) {
            // Dropping the reference lets the registry's weak entry go once nothing else holds the
            // ad; later onCustomEvent calls do nothing.
            ad = null;
        }
    }

    @Override
    public final void onPageStarted() {
        reportState(6);
        closed = true;
    }

    @Override
    public final void onPageLoaded(String url, boolean success) {
        if (!success) return;
        // Stored so later reports and the close report carry the loaded URL; failed loads keep the
        // previous one.
        super.url = url;
        reportState(5);
    }

    @Override
    public final void onPageError() {
        reportState(7);
    }

    /**
     * Always records the state, but sends an open report, timed from the click, only until the
     * close report has been queued.
     */
    public final void reportState(int state) {
        this.state = state;
        int progress = super.progressBar == null ? 0 : super.progressBar.getProgress();
        if (!reported) {
            WebViewReporter.reportWebViewOpen(ad, state, super.defaultCloseCode, super.loadCount,
                    (int) (System.currentTimeMillis() - clickTime), progress, super.url);
        }
    }
}
