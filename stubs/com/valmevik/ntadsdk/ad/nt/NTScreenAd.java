// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): the in-house interstitial wrapper (no in-house ad shows).
package com.valmevik.ntadsdk.ad.nt;

import com.valmevik.ntadsdk.itr.UnavailableScreenAd;

public class NTScreenAd extends UnavailableScreenAd {

    public NTScreenAd() {
        super("in-house");
    }
}
