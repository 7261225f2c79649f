// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): the Baidu native interstitial wrapper (no Baidu native ad shows).
package com.valmevik.ntadsdk.ad.baidu.nativead;

import com.valmevik.ntadsdk.itr.UnavailableScreenAd;

public class BaiduScreenNativeAd extends UnavailableScreenAd {

    public BaiduScreenNativeAd() {
        super("Baidu native");
    }
}
