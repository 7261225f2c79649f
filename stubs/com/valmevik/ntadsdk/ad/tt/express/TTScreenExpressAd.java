// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): the TT express interstitial wrapper (no TT express ad shows).
package com.valmevik.ntadsdk.ad.tt.express;

import com.valmevik.ntadsdk.itr.UnavailableScreenAd;

public class TTScreenExpressAd extends UnavailableScreenAd {

    public TTScreenExpressAd() {
        super("TT express");
    }
}
