// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): the KS express interstitial wrapper (no KS express ad shows).
package com.valmevik.ntadsdk.ad.ks.express;

import com.valmevik.ntadsdk.itr.UnavailableScreenAd;

public class KSScreenExpressAd extends UnavailableScreenAd {

    public KSScreenExpressAd() {
        super("KS express");
    }
}
