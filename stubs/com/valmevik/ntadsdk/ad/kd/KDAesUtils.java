// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): the KD network's price
// encoding. The network is not reached (see getAdData), so the text passes unchanged.
package com.valmevik.ntadsdk.ad.kd;

public class KDAesUtils {

    public static String encrypt(String text) {
        return text;
    }
}
