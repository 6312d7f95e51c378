package com.dalmeria.sdk.R;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient.FileChooserParams;

/**
 * Answers a page's file input: starts the system picker that the page's parameters describe and
 * hands the picked files back to the page.
 */
public final class FileChooser {
    public static final int REQUEST_CODE = 0x5E1F;

    public final Activity activity;
    public ValueCallback<Uri[]> callback;

    public FileChooser(Activity activity) {
        this.activity = activity;
    }

    /**
     * The page waits until its callback is answered, so every path answers it once, with null
     * when nothing is picked.
     */
    public void open(ValueCallback<Uri[]> callback, FileChooserParams params) {
        if (this.callback != null) {
            this.callback.onReceiveValue(null);
        }
        this.callback = callback;
        try {
            activity.startActivityForResult(params.createIntent(), REQUEST_CODE);
        } catch (Exception e) {
            answer(null);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE && callback != null) {
            answer(FileChooserParams.parseResult(resultCode, data));
        }
    }

    private void answer(Uri[] files) {
        ValueCallback<Uri[]> pending = callback;
        callback = null;
        if (pending != null) {
            pending.onReceiveValue(files);
        }
    }
}
