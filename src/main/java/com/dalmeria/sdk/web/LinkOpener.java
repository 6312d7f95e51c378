package com.dalmeria.sdk.web;

import android.app.Activity;

/**
 * Opens the page behind a row of the feedback dialog (why this ad, recommendation rules, user
 * privacy). Those links are blank in this build, as are the tests that would show the rows, so
 * there is no page to open and nothing is done.
 */
public final class LinkOpener {

    private LinkOpener() {
    }

    public static void open(Activity activity) {
    }
}
