// Stand-in for the AnyThink (TopOn) ad SDK (not served): facts about a shown ad (none is ever shown here).
package com.anythink.core.api;

public class ATAdInfo {
    private final int networkFirmId;
    private final double ecpm;
    private final String networkPlacementId;

    public ATAdInfo(int networkFirmId, double ecpm, String networkPlacementId) {
        this.networkFirmId = networkFirmId;
        this.ecpm = ecpm;
        this.networkPlacementId = networkPlacementId;
    }

    public String getNetworkPlacementId() {
        return networkPlacementId;
    }

    public int getNetworkFirmId() {
        return networkFirmId;
    }

    public double getEcpm() {
        return ecpm;
    }
}
