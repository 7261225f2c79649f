// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): the YD image-ad wrapper (no YD ad shows).
package com.valmevik.ntadsdk.ad.yd;

import com.valmevik.ntadsdk.itr.UnavailableImageAd;

public class YDImageAd extends UnavailableImageAd {

    public YDImageAd() {
        super("YD");
    }
}
