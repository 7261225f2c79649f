// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): the TT feed image-ad wrapper (no TT feed ad shows).
package com.valmevik.ntadsdk.ad.tt.feed;

import com.valmevik.ntadsdk.itr.UnavailableImageAd;

public class TTImageFeedAd extends UnavailableImageAd {

    public TTImageFeedAd() {
        super("TT feed");
    }
}
