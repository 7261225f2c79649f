// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): the KS native interstitial wrapper (no KS native ad shows).
package com.valmevik.ntadsdk.ad.ks.nativead;

import com.valmevik.ntadsdk.itr.UnavailableScreenAd;

public class KSScreenNativeAd extends UnavailableScreenAd {

    public KSScreenNativeAd() {
        super("KS native");
    }
}
