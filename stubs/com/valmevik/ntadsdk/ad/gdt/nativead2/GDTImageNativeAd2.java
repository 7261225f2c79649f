// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): the GDT native 2.0 image-ad wrapper (no GDT native 2.0 ad shows).
package com.valmevik.ntadsdk.ad.gdt.nativead2;

import android.view.ViewGroup;
import com.valmevik.ntadsdk.itr.UnavailableImageAd;

public class GDTImageNativeAd2 extends UnavailableImageAd {

    public GDTImageNativeAd2(ViewGroup adContainer) {
        super("GDT native 2.0");
    }
}
