/*
 * Runs an in-app browser page inside an Activity given to the constructor. onCreate inflates the
 * layout, reads the "url" extra, lets subclasses veto through shouldHandleIntent, builds the
 * views, and then either hands non-network links to WebLoader or loads the page in a SafeWebView.
 * ChromeClient and TouchUpListener receive this object and write back into its public fields such
 * as title, progressBar, fileChooser and touched. Empty hooks let subclasses react to preparation,
 * clicks, page events and closing. The close paths shown here all end in closeWindow.
 */
package com.dalmeria.sdk.R;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.URLUtil;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalmeria.sdk.ad.base.CutoutManager;
import com.dalmeria.sdk.publish.R;
import com.dalmeria.sdk.util.DrawableUtils;
import com.dalmeria.sdk.util.StringUtils;
import com.dalmeria.sdk.util.UiUtils;
import com.dalmeria.sdk.view.ViewUtils;
import com.dalmeria.sdk.log.Logger2;
import com.dalmeria.sdk.webview.SafeWebView;

/**
 * Describe:内置浏览器视图
 */
public class WebActivity extends CutoutManager implements View.OnClickListener {

    /**
     * 用于加载web页面的视图组件
     */
    public SafeWebView webView;

    /**
     * url地址
     */
    public String url;

    /**
     * 进度条
     */
    public ProgressBar progressBar;

    /**
     * 标题
     */
    public TextView title;

    /**
     * Stays null until ChromeClient gets its first file-chooser request; onActivityResult forwards
     * results only once it exists.
     */
    public FileChooser fileChooser;

    public long startTime = -1L;
    /**
     * 是否已经关闭
     */
    public boolean finished = false;

    /**
     * 是否有手指抬起的触摸
     */
    public boolean touched = false;

    public int loadCount = 0;

    /**
     * 点击关闭代码
     */
    public int defaultCloseCode = 3;

    public WebActivity(Activity activity) {
        super(activity);
    }

    /**
     * 关闭窗口
     *
     * @param code 原因
     */
    public void closeWindow(int code) {
        // Set first, so onBeforeClose already sees the page as finished.
        finished = true;
        onBeforeClose();
        if (webView != null) {
            // Stops any in-flight load before finishing; webView may already be null after onStop
            // or a failed construction.
            webView.stopLoading();
        }
        activity.finish();
    }

    /**
     * 初始化视图
     */
    public final void initViews() {
        // Any of these views may be missing from the layout, so listeners are attached only to
        // views that were found; onClick later tells the buttons apart by string tag, not by id.
        progressBar = activity.findViewById(R.id.webview_progress_bar);
        title = activity.findViewById(R.id.webview_title);
        View backButton = activity.findViewById(R.id.webview_back);
        View closeButton = activity.findViewById(R.id.webview_close);
        if (backButton != null) {
            backButton.setOnClickListener(this);
        }
        if (closeButton != null) {
            closeButton.setOnClickListener(this);
        }
        bind(activity.findViewById(R.id.webview_title_bar_left), 1, new TitleBarListener(this));
        try {
            // If construction throws, webView stays null, and every later use checks for null, so
            // the page then runs without a web view.
            webView = new SafeWebView(activity);
        } catch (Exception e) {
            webView = null;
        }
        if (webView != null) {
            webView.setWebViewClient(new WebClient(this));
            webView.setWebChromeClient(new ChromeClient(this));
            ViewGroup parent = activity.findViewById(R.id.webview_container);
            // The web view fills its container.
            ViewUtils.addViewSafely(webView, parent, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT), -1);
            // The touch listener only records finger-up events and never consumes them.
            webView.setOnTouchListener(new TouchUpListener(this));
        }
    }

    /**
     * 打开链接
     *
     * @param uri uri
     * @return 结果
     */
    public final boolean openUri(Uri uri) {
        // Reports a ClickResult through onCustomEvent whether or not the load succeeded, then
        // returns the success flag.
        AdLoadResult result = WebLoader.load(activity, uri, null);
        onCustomEvent(new ClickResult(uri.toString(), getDefaultFlags(), 2, result, true));
        return result.isSuccess();
    }

    @Override
    public void onCreate() {
        Window window = activity.getWindow();
        if (window != null) {
            UiUtils.enableImmersiveMode(window);
        }
        View root = DrawableUtils.inflate(activity, R.layout.dalmeria_ad_activity_webview, null, false);
        activity.setContentView(root);
        // A missing intent, an empty url or a subclass veto each close the page with code 0 before
        // any views are built.
        Intent intent = activity.getIntent();
        if (intent == null) {
            closeWindow(0);
            return;
        }
        url = intent.getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            Logger2.error("WebView", "url is null.");
            closeWindow(0);
            return;
        }
        if (!shouldHandleIntent(intent)) {
            closeWindow(0);
            return;
        }
        // Failures while building views are swallowed, so webView may still be null here.
        try {
            initViews();
        } catch (RuntimeException ignored) {
        }
        onPrepare();
        // 非网络链接先尝试由外部打开，打开成功则关闭页面
        if (StringUtils.isEmpty(url) || (!URLUtil.isNetworkUrl(url) && openUri(Uri.parse(url)))) {
            closeWindow(0);
            return;
        }
        loadPageUrl();
    }

    /**
     * 准备完成，可子类打开链接
     */
    public void onPrepare() {

    }

    @Override
    public final void onResume() {
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    public final void onPause() {
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onStop() {
        // After onStop the web view is gone for good, so returning to the page shows no content
        // and a back press then closes it.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }

    /**
     * Override point for closing; the codes used are 1 for the back key, 2 for the back button
     * with no history and 3 for the close button.
     */
    public void closeWithCode(int code) {
        closeWindow(code);
    }

    @Override
    public final void onBackPressed() {
        // Navigates back through the page history when possible and closes with code 1 only when
        // the history is exhausted.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            closeWithCode(1);
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {

    }

    public void loadPageUrl() {
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    /**
     * Passed as the flags of every ClickResult built by openUri; subclasses may override it.
     */
    public int getDefaultFlags() {
        return 0;
    }

    /**
     * 自定义事件
     *
     * @param clickResult 点击结果
     */
    public void onCustomEvent(ClickResult clickResult) {

    }

    @Override
    public final void onClick(View v) {
        // Buttons are matched by comparing their string tag with the close and back tag resources;
        // views with other tags or non-string tags do nothing.
        Object tag = v.getTag();
        if (tag instanceof String) {
            if (tag.equals(DrawableUtils.getString(activity, R.string.dalmeria_ad_tag_close))) {
                closeWithCode(3);
                return;
            }
            if (tag.equals(DrawableUtils.getString(activity, R.string.dalmeria_ad_tag_back))) {
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                    return;
                }
                closeWithCode(2);
            }
        }
    }

    public boolean shouldHandleIntent(Intent intent) {
        return true;
    }

    public void onPageLoaded(String url, boolean success) {

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results arriving before any chooser was created are dropped.
        if (fileChooser != null) {
            fileChooser.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onPageStarted() {

    }

    public void onPageError() {

    }

    public void onBeforeClose() {

    }
}
