// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): the GDT interstitial wrapper (no GDT ad shows).
package com.valmevik.ntadsdk.ad.gdt.sdkad;

import com.valmevik.ntadsdk.itr.UnavailableScreenAd;

public class GDTScreenAd2 extends UnavailableScreenAd {

    public GDTScreenAd2() {
        super("GDT");
    }
}
