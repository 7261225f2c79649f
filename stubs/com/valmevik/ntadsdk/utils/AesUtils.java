// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): the ad server's payload
// encoding. That server is not rebuilt and nothing is sent to it (see HttpUtils), so the text passes unchanged.
package com.valmevik.ntadsdk.utils;

public class AesUtils {

    public static String encrypt(String text) {
        return text;
    }

    public static String decrypt(String text) {
        return text;
    }
}
