package com.dalmeria.sdk.mraid;

import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.dalmeria.sdk.touch.TouchEvent;
import com.dalmeria.sdk.view.ViewUtils;

/**
 * Joins one MRAID page to its controller. The page gets an mraid object (SCRIPT: served for a
 * "mraid.js" request and run again once the page has loaded) whose open, playVideo, close and unload calls
 * come back through MraidJsInterface; the controller's state, placement, size and viewability
 * go to the page through mraid._set, and its events through mraid._fire.
 */
public final class MraidBridge implements View.OnTouchListener, View.OnAttachStateChangeListener {

    /**
     * The page side: MRAID 2.0 reads, event listeners, and open/playVideo/close/unload handed to the app.
     * Expand and resize are not offered (supports() answers false).
     */
    public static final String SCRIPT = "(function(){if(window.mraid){return;}"
            + "var host=window." + MraidJsInterface.NAME + ",ls={},p={state:'loading',viewable:false,"
            + "placement:'inline',screen:{width:0,height:0},size:{width:0,height:0}};"
            + "function fire(e,a){var l=(ls[e]||[]).slice();for(var i=0;i<l.length;i++){"
            + "try{l[i].apply(null,a||[]);}catch(x){}}}"
            + "function pos(){return {x:0,y:0,width:p.size.width,height:p.size.height};}"
            + "window.mraid={getVersion:function(){return '2.0';},"
            + "getState:function(){return p.state;},"
            + "getPlacementType:function(){return p.placement;},"
            + "isViewable:function(){return p.viewable;},"
            + "getScreenSize:function(){return {width:p.screen.width,height:p.screen.height};},"
            + "getMaxSize:function(){return {width:p.size.width,height:p.size.height};},"
            + "getCurrentPosition:pos,getDefaultPosition:pos,"
            + "supports:function(){return false;},useCustomClose:function(){},"
            + "addEventListener:function(e,f){(ls[e]=ls[e]||[]).push(f);},"
            + "removeEventListener:function(e,f){var l=ls[e]||[];for(var i=l.length-1;i>=0;i--){"
            + "if(!f||l[i]===f){l.splice(i,1);}}},"
            + "open:function(u){host.open(String(u));},"
            + "playVideo:function(u){host.playVideo(String(u));},"
            + "close:function(){host.close();},"
            + "unload:function(){host.unload();},"
            + "_set:function(o){for(var k in o){p[k]=o[k];}},"
            + "_fire:fire};})();";

    public final ConfigChangeCallback controller;
    public WebView webView;
    /**
     * Set when the page has finished loading; cleared before new content loads.
     */
    public boolean pageLoaded;
    /**
     * Where the page was last touched down, null until it is touched.
     */
    public Point touchPoint;

    public MraidBridge(ConfigChangeCallback controller) {
        this.controller = controller;
    }

    /**
     * Takes the web view the page will be loaded into; call it before loading.
     */
    public void attachView(WebView view) {
        webView = view;
        view.setWebViewClient(new MraidWebViewClient(this));
        view.addJavascriptInterface(new MraidJsInterface(this), MraidJsInterface.NAME);
        view.setOnTouchListener(this);
        view.addOnAttachStateChangeListener(this);
    }

    public void onPageFinished() {
        // A page that navigates within itself finishes again; it is one page load.
        if (pageLoaded) {
            return;
        }
        pageLoaded = true;
        run(SCRIPT);
        controller.onPageLoaded();
    }

    /**
     * A web view whose renderer is gone cannot be used again, so it is taken down.
     */
    public void onRenderGone() {
        WebView gone = webView;
        webView = null;
        pageLoaded = false;
        if (gone != null) {
            ViewUtils.removeFromParent(gone);
            gone.destroy();
        }
        controller.onRenderGone();
    }

    /**
     * Sends the page the controller's properties, then fires the event (none when null) with the
     * given JavaScript arguments.
     */
    public void update(String event, String args) {
        String fire = event == null ? "" : "mraid._fire('" + event + "',[" + args + "]);";
        run("if(window.mraid){mraid._set(" + properties() + ");" + fire + "}");
    }

    /**
     * The web view's size in dp, as "width,height".
     */
    public String size() {
        float density = controller.context.getResources().getDisplayMetrics().density;
        int width = webView == null ? 0 : (int) (webView.getWidth() / density);
        int height = webView == null ? 0 : (int) (webView.getHeight() / density);
        return width + "," + height;
    }

    public TouchEvent touch() {
        TouchEvent touch = new TouchEvent();
        touch.point = touchPoint;
        return touch;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchPoint = new Point((int) event.getX(), (int) event.getY());
        }
        // The touch still goes to the page.
        return false;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        controller.updateViewable();
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        controller.updateViewable();
    }

    private String properties() {
        DisplayMetrics metrics = controller.context.getResources().getDisplayMetrics();
        String[] size = size().split(",");
        return "{state:'" + controller.state.current.name + "',viewable:" + controller.viewable
                + ",placement:'" + (controller.holder.config.id == 2 ? "interstitial" : "inline")
                + "',screen:{width:" + (int) (metrics.widthPixels / metrics.density)
                + ",height:" + (int) (metrics.heightPixels / metrics.density)
                + "},size:{width:" + size[0] + ",height:" + size[1] + "}}";
    }

    private void run(String script) {
        if (webView != null && pageLoaded) {
            webView.evaluateJavascript(script, null);
        }
    }
}
