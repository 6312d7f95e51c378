package com.dalmeria.sdk.util;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import java.security.MessageDigest;

/**
 * Facts about the host app read from the package manager. The package manager calls hold the
 * class lock, as DeviceInfo's own version-code lookup does.
 */
public final class AppUtil {

    private AppUtil() {
    }

    /**
     * Lower-hex MD5 of the app's first signing certificate; "" when it cannot be read.
     */
    public static synchronized String getSignature(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                return "";
            }
            MessageDigest digest = MessageDigest.getInstance("MD5");
            return StringUtils.bytesToHex(digest.digest(signatures[0].toByteArray()));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The package that installed packageName (the app field "Source"), for example the store's;
     * "" when it was not installed by another package or cannot be read.
     */
    public static synchronized String getAppLabel(Context context, String packageName) {
        try {
            PackageManager pm = context.getPackageManager();
            String installer;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                installer = pm.getInstallSourceInfo(packageName).getInstallingPackageName();
            } else {
                installer = pm.getInstallerPackageName(packageName);
            }
            return StringUtils.isNullSafe(installer);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * When packageName was last installed or updated, in ms since the epoch; 0 when unknown.
     */
    public static synchronized long getLastUpdateTime(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).lastUpdateTime;
        } catch (Exception e) {
            return 0L;
        }
    }

    /**
     * Whether READ_PHONE_STATE is granted, so that the SIM operator may be read.
     */
    public static boolean canReadPhoneState(Context context) {
        try {
            return context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Puts the text on the clipboard as plain text; false when it is empty or the clipboard cannot
     * be reached.
     */
    public static boolean copyToClipboard(Context context, String text) {
        if (StringUtils.isEmpty(text)) {
            return false;
        }
        try {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
