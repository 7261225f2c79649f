// Stand-in for the Kuaishou ad SDK (not served): what the app lets the SDK read (the SDK here reads nothing).
package com.kwad.sdk.api;

public abstract class KsCustomController {
    public boolean canReadLocation() {
        return true;
    }

    public boolean canUsePhoneState() {
        return true;
    }

    public boolean canUseOaid() {
        return true;
    }

    public boolean canUseMacAddress() {
        return true;
    }

    public boolean canReadInstalledPackages() {
        return true;
    }

    public boolean canUseStoragePermission() {
        return true;
    }

    public boolean canUseNetworkState() {
        return true;
    }
}
