// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): the TT native express image-ad wrapper (no TT native express ad shows).
package com.valmevik.ntadsdk.ad.tt.feed;

import com.valmevik.ntadsdk.itr.UnavailableImageAd;

public class TTImageNativeExpressAd extends UnavailableImageAd {

    public TTImageNativeExpressAd() {
        super("TT native express");
    }
}
