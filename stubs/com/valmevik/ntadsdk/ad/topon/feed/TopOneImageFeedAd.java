// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): the TopOn feed image-ad wrapper (no TopOn feed ad shows).
package com.valmevik.ntadsdk.ad.topon.feed;

import com.valmevik.ntadsdk.itr.UnavailableImageAd;

public class TopOneImageFeedAd extends UnavailableImageAd {

    public TopOneImageFeedAd() {
        super("TopOn feed");
    }
}
