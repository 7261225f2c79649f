// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): the OPPO native 2.0 image-ad wrapper (no OPPO native 2.0 ad shows).
package com.valmevik.ntadsdk.ad.oppo.nativead2;

import com.valmevik.ntadsdk.itr.UnavailableImageAd;

public class OppoImageNativeAd2 extends UnavailableImageAd {

    public OppoImageNativeAd2() {
        super("OPPO native 2.0");
    }
}
