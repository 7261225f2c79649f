// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): the TT native express interstitial wrapper (no TT native express ad shows).
package com.valmevik.ntadsdk.ad.tt.feed;

import com.valmevik.ntadsdk.itr.UnavailableScreenAd;

public class TTScreenNativeExpressAd extends UnavailableScreenAd {

    public TTScreenNativeExpressAd() {
        super("TT native express");
    }
}
