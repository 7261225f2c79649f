// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): the KS interstitial wrapper (no KS ad shows).
package com.valmevik.ntadsdk.ad.ks.sdkad;

import com.valmevik.ntadsdk.itr.UnavailableScreenAd;

public class KSScreenAd extends UnavailableScreenAd {

    public KSScreenAd() {
        super("KS");
    }
}
