// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): the GDT template image-ad wrapper (no GDT template ad shows).
package com.valmevik.ntadsdk.ad.gdt.templatead;

import com.valmevik.ntadsdk.itr.UnavailableImageAd;

public class GDTImageTemplateAd extends UnavailableImageAd {

    public GDTImageTemplateAd() {
        super("GDT template");
    }
}
