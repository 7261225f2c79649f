// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): the TT MSDK feed interstitial wrapper (no TT MSDK feed ad shows).
package com.valmevik.ntadsdk.ad.tt.msdk;

import com.valmevik.ntadsdk.itr.UnavailableScreenAd;

public class TTMSDKScreenFeedAd extends UnavailableScreenAd {

    public TTMSDKScreenFeedAd() {
        super("TT MSDK feed");
    }
}
