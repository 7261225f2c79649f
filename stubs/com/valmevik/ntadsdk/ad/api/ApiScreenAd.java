// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): the API interstitial wrapper (no API ad shows).
package com.valmevik.ntadsdk.ad.api;

import com.valmevik.ntadsdk.itr.UnavailableScreenAd;

public class ApiScreenAd extends UnavailableScreenAd {

    public ApiScreenAd(String placeId) {
        super("API");
    }
}
