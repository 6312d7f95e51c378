package com.dalmeria.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dalmeria.sdk.ad.base.CutoutManager;

/**
 * The SDK's activities host a screen class named by the "impl_clazz" extra, built through its
 * (Activity) constructor, and pass it the lifecycle. Back goes to the screen's onBackPressed
 * (which may go back a page or ignore the key); onStop reaches it only once the activity is really
 * going, so a page or dialog on top does not end the screen under it.
 */
public abstract class HostActivity extends Activity {
    public CutoutManager impl;
    public boolean stopped;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            String name = getIntent().getStringExtra("impl_clazz");
            impl = (CutoutManager) Class.forName(name).getConstructor(Activity.class).newInstance(this);
        } catch (Exception e) {
            finish();
            return;
        }
        impl.onCreate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (impl != null) {
            impl.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (impl != null) {
            impl.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (isFinishing()) {
            stopImpl();
        }
    }

    @Override
    protected void onDestroy() {
        stopImpl();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (impl != null) {
            impl.onBackPressed();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (impl != null) {
            impl.onWindowFocusChanged(hasFocus);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (impl != null) {
            impl.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void stopImpl() {
        if (impl != null && !stopped) {
            stopped = true;
            impl.onStop();
        }
    }
}
