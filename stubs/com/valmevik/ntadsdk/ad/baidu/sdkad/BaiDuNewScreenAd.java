// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): the Baidu interstitial wrapper (no Baidu ad shows).
package com.valmevik.ntadsdk.ad.baidu.sdkad;

import com.valmevik.ntadsdk.itr.UnavailableScreenAd;

public class BaiDuNewScreenAd extends UnavailableScreenAd {

    public BaiDuNewScreenAd() {
        super("Baidu");
    }
}
