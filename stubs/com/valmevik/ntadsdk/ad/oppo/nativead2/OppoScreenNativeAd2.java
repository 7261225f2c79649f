// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): the OPPO native 2.0 interstitial wrapper (no OPPO native 2.0 ad shows).
package com.valmevik.ntadsdk.ad.oppo.nativead2;

import com.valmevik.ntadsdk.itr.UnavailableScreenAd;

public class OppoScreenNativeAd2 extends UnavailableScreenAd {

    public OppoScreenNativeAd2() {
        super("OPPO native 2.0");
    }
}
