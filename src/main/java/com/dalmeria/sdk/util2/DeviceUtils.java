/*
 * Reads the user's ad consent. When GDPR applies, it uses IAB TCF values from the app's default
 * shared preferences. Otherwise it uses a two-bit option packed into an int in the SDK's own
 * preferences file.
 */
package com.dalmeria.sdk.util2;

import android.content.Context;

import com.dalmeria.sdk.util.StringUtils;

public abstract class DeviceUtils {
    public static final int[] purposeConsentIndices = {1, 3, 4};
    public static final int[] purposeLegitimateIndices = {2, 7, 9, 10};

    /**
     * Positions are 1-based. An empty index list or an empty purposes string counts as consent, a
     * string under 11 characters as none, and a '0' at any listed position as refusal. For
     * example, "10110000000" passes {1,3,4} and fails {2}.
     */
    public static boolean hasConsentFor(String purposes, int[] indices) {
        if (indices.length == 0) {
            return true;
        }
        if (StringUtils.isEmpty(purposes)) {
            return true;
        }
        if (purposes.length() < 11) {
            return false;
        }
        for (int i : indices) {
            if (purposes.charAt(i - 1) == '0') {
                return false;
            }
        }
        return true;
    }

    public static int getConsentStatus(Context context) {
        if (context.getSharedPreferences(new StringBuilder().append(context.getPackageName()).append("_preferences").toString(), Context.MODE_PRIVATE).getInt("IABTCF_gdprApplies", 0) == 1) {
            String legitimateInterests = context.getSharedPreferences(new StringBuilder().append(context.getPackageName()).append("_preferences").toString(), Context.MODE_PRIVATE).getString("IABTCF_PurposeLegitimateInterests", "");
            String consents = context.getSharedPreferences(new StringBuilder().append(context.getPackageName()).append("_preferences").toString(), Context.MODE_PRIVATE).getString("IABTCF_PurposeConsents", "");
            boolean hasPurposeConsents = hasConsentFor(consents, purposeConsentIndices);
            // The legitimate-interest positions may be satisfied by either string. Status 1 needs
            // both checks to pass, else 2; empty strings pass both.
            boolean hasLegitimateBasis = hasConsentFor(consents, purposeLegitimateIndices) || hasConsentFor(legitimateInterests, purposeLegitimateIndices);
            return (hasPurposeConsents && hasLegitimateBasis) ? 1 : 2;
        }
        // Outside GDPR, the stored option at shift 4 decides, and it is 0 when unset.
        return getConsentOption(getConsentOptions(context), 4);
    }

    public static int getConsentOptions(Context context) {
        if (context == null) {
            return 0;
        }
        return context.getSharedPreferences("bluex_sdk", Context.MODE_PRIVATE).getInt("consent_options", 0);
    }

    // two bits per option; only 1 and 2 are valid values
    public static int getConsentOption(int options, int shift) {
        // For example, options 36 (binary 100100) at shift 4 give 2, while a stored 0 or 3 gives
        // 0.
        int value = options >> shift & 3;
        if (value != 1 && value != 2) {
            return 0;
        }
        return value;
    }

    public static void setConsentOption(Context context, int shift, int value) {
        // Clears the two bits at shift, then writes the low two bits of value. For example,
        // options 36, shift 4, value 1 give 20.
        context.getSharedPreferences("bluex_sdk", Context.MODE_PRIVATE).edit().putInt("consent_options", getConsentOptions(context) & ~(3 << shift) | ((value & 3) << shift)).apply();
    }
}
