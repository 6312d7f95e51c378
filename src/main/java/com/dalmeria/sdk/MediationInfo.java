/*
 * Immutable record of the mediation layer name, its version and the adapter version; load
 * callbacks put it, possibly null, into each LoadTrace.
 */
package com.dalmeria.sdk;

public class MediationInfo {
    final private String mediationName;
    final private String mediationVersion;
    final private String adapterVersion;

    public MediationInfo(String mediationName, String mediationVersion, String adapterVersion) {
        this.mediationName = mediationName;
        this.mediationVersion = mediationVersion;
        this.adapterVersion = adapterVersion;
    }
    public String getMediationName() {
        return mediationName;
    }

    public String getMediationVersion() {
        return mediationVersion;
    }

    public String getAdapterVersion() {
        return adapterVersion;
    }
}
