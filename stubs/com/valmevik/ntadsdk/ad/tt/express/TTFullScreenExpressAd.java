// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): the TT full-screen express interstitial wrapper (no TT full-screen express ad shows).
package com.valmevik.ntadsdk.ad.tt.express;

import com.valmevik.ntadsdk.itr.UnavailableScreenAd;

public class TTFullScreenExpressAd extends UnavailableScreenAd {

    public TTFullScreenExpressAd() {
        super("TT full-screen express");
    }
}
