// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): the TT native interstitial wrapper (no TT native ad shows).
package com.valmevik.ntadsdk.ad.tt.nativead;

import com.valmevik.ntadsdk.itr.UnavailableScreenAd;

public class TTScreenNativeAd extends UnavailableScreenAd {

    public TTScreenNativeAd() {
        super("TT native");
    }
}
