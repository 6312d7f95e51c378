package com.dalmeria.example;

import android.app.Activity;

import com.dalmeria.sdk.AdError;
import com.dalmeria.sdk.Consent;
import com.dalmeria.sdk.DalmeriaSDK;

import java.util.ArrayList;
import java.util.List;

/**
 * The host app's part: it inits the SDK, sets the user's consent, loads the ad that a job asks for
 * and shows it, and logs each callback it receives.
 */
public class ExampleActivity extends Activity {
    public final List<String> callbacks = new ArrayList<>();

    public void log(String callback) {
        synchronized (callbacks) {
            callbacks.add(callback);
        }
        System.out.println("callback " + callback);
    }

    public boolean received(String prefix) {
        synchronized (callbacks) {
            for (String callback : callbacks) {
                if (callback.startsWith(prefix)) {
                    return true;
                }
            }
            return false;
        }
    }

    public void init(String appId) {
        DalmeriaSDK.init(this, appId, new DalmeriaSDK.OnInitListener() {
            @Override
            public void onInitialized() {
                log("onInitialized");
            }

            @Override
            public void onInitFailed(int code, String message) {
                log("onInitFailed " + code + " " + message);
            }
        });
    }

    public void setConsent(String law, boolean granted) {
        DalmeriaSDK.setUserConsent(this, Consent.valueOf(law), granted);
        log("setUserConsent " + law + " " + granted);
    }

    public String describe(AdError error) {
        return error.getCode() + " " + error.getMessage();
    }
}
