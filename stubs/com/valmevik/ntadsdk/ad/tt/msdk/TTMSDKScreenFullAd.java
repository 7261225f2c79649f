// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): the TT MSDK full-screen interstitial wrapper (no TT MSDK full-screen ad shows).
package com.valmevik.ntadsdk.ad.tt.msdk;

import com.valmevik.ntadsdk.itr.UnavailableScreenAd;

public class TTMSDKScreenFullAd extends UnavailableScreenAd {

    public TTMSDKScreenFullAd() {
        super("TT MSDK full-screen");
    }
}
