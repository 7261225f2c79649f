// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): the KS native image-ad wrapper (no KS native ad shows).
package com.valmevik.ntadsdk.ad.ks.nativead;

import com.valmevik.ntadsdk.itr.UnavailableImageAd;

public class KSImageNativeAd extends UnavailableImageAd {

    public KSImageNativeAd() {
        super("KS native");
    }
}
