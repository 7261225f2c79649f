// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): the in-house image-ad wrapper (no in-house ad shows).
package com.valmevik.ntadsdk.ad.nt;

import com.valmevik.ntadsdk.itr.UnavailableImageAd;

public class NTImageAd extends UnavailableImageAd {

    public NTImageAd() {
        super("in-house");
    }
}
