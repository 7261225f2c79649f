// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): the TT MSDK feed image-ad wrapper (no TT MSDK feed ad shows).
package com.valmevik.ntadsdk.ad.tt.msdk;

import com.valmevik.ntadsdk.itr.UnavailableImageAd;

public class TTMSDKImageFeedAd extends UnavailableImageAd {

    public TTMSDKImageFeedAd() {
        super("TT MSDK feed");
    }
}
