// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): the API image-ad wrapper (no API ad shows).
package com.valmevik.ntadsdk.ad.api;

import com.valmevik.ntadsdk.itr.UnavailableImageAd;

public class ApiImageAd extends UnavailableImageAd {

    public ApiImageAd(String placeId) {
        super("API");
    }
}
