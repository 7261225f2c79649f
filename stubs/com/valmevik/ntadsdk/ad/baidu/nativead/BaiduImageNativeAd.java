// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): the Baidu native image-ad wrapper (no Baidu native ad shows).
package com.valmevik.ntadsdk.ad.baidu.nativead;

import com.valmevik.ntadsdk.itr.UnavailableImageAd;

public class BaiduImageNativeAd extends UnavailableImageAd {

    public BaiduImageNativeAd() {
        super("Baidu native");
    }
}
