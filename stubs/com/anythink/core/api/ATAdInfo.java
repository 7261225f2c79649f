// Stand-in for the AnyThink (TopOn) ad SDK (not served): facts about a shown ad (none is ever shown here).
package com.anythink.core.api;

public class ATAdInfo {
    private final int networkFirmId;
    private final double ecpm;

    public ATAdInfo(int networkFirmId, double ecpm) {
        this.networkFirmId = networkFirmId;
        this.ecpm = ecpm;
    }

    public int getNetworkFirmId() {
        return networkFirmId;
    }

    public double getEcpm() {
        return ecpm;
    }
}
