// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): the GDT template interstitial wrapper (no GDT template ad shows).
package com.valmevik.ntadsdk.ad.gdt.templatead;

import com.valmevik.ntadsdk.itr.UnavailableScreenAd;

public class GDTScreenTemplateAd extends UnavailableScreenAd {

    public GDTScreenTemplateAd() {
        super("GDT template");
    }
}
