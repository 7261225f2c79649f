// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): the TT feed interstitial wrapper (no TT feed ad shows).
package com.valmevik.ntadsdk.ad.tt.feed;

import com.valmevik.ntadsdk.itr.UnavailableScreenAd;

public class TTScreenFeedAd extends UnavailableScreenAd {

    public TTScreenFeedAd() {
        super("TT feed");
    }
}
