package com.dalmeria.sdk;

/**
 * The privacy laws whose consent DalmeriaSDK.setUserConsent records.
 */
public enum Consent {
    CCPA,
    COPPA,
    GDPR
}
