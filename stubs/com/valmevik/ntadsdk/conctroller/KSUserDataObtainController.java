// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): what the KS ad SDK may
// read from the device; without the user's agreement nothing.
package com.valmevik.ntadsdk.conctroller;

import com.kwad.sdk.api.KsCustomController;

public class KSUserDataObtainController extends KsCustomController {

    private static final KSUserDataObtainController INSTANCE = new KSUserDataObtainController();

    private boolean mUserAgree;

    public static KSUserDataObtainController getInstance() {
        return INSTANCE;
    }

    public KSUserDataObtainController setUserAgree(boolean userAgree) {
        mUserAgree = userAgree;
        return this;
    }

    @Override
    public boolean canReadLocation() {
        return mUserAgree;
    }

    @Override
    public boolean canUsePhoneState() {
        return mUserAgree;
    }

    @Override
    public boolean canUseOaid() {
        return mUserAgree;
    }

    @Override
    public boolean canUseMacAddress() {
        return mUserAgree;
    }

    @Override
    public boolean canReadInstalledPackages() {
        return mUserAgree;
    }

    @Override
    public boolean canUseStoragePermission() {
        return mUserAgree;
    }
}
