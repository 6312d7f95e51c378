package com.dalmeria.sdk.util2;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The consent states that setUserConsent stores (CCPA, COPPA and GDPR at shifts 0, 2 and 4) are the
 * ones requests read back; the IAB TCF prefs decide the GDPR status when GDPR applies.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void storedStatesReadBackPerLaw() {
        DeviceUtils.setConsentOption(context, 0, 1);
        DeviceUtils.setConsentOption(context, 2, 2);
        DeviceUtils.setConsentOption(context, 4, 2);
        // a later change to one law leaves the others as they were
        DeviceUtils.setConsentOption(context, 0, 2);

        int options = DeviceUtils.getConsentOptions(context);
        assertEquals(2, DeviceUtils.getConsentOption(options, 0));
        assertEquals(2, DeviceUtils.getConsentOption(options, 2));
        assertEquals(2, DeviceUtils.getConsentStatus(context));
        DeviceUtils.setConsentOption(context, 4, 1);
        assertEquals(1, DeviceUtils.getConsentStatus(context));
    }

    @Test
    public void tcfPurposesDecideGdprWhenItApplies() {
        DeviceUtils.setConsentOption(context, 4, 2);
        // purposes 1, 3 and 4 consented; 2, 7, 9 and 10 held under legitimate interest
        context.getSharedPreferences(context.getPackageName() + "_preferences", 0).edit()
                .putInt("IABTCF_gdprApplies", 1)
                .putString("IABTCF_PurposeConsents", "10110000000")
                .putString("IABTCF_PurposeLegitimateInterests", "01000010110")
                .commit();
        assertEquals(1, DeviceUtils.getConsentStatus(context));

        // purpose 1 refused
        context.getSharedPreferences(context.getPackageName() + "_preferences", 0).edit()
                .putString("IABTCF_PurposeConsents", "00110000000")
                .commit();
        assertEquals(2, DeviceUtils.getConsentStatus(context));
    }
}
