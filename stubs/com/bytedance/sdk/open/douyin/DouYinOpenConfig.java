// Stand-in for the Douyin OpenSDK (not served): the app's client key.
package com.bytedance.sdk.open.douyin;

public class DouYinOpenConfig {
    public final String clientKey;

    public DouYinOpenConfig(String clientKey) {
        this.clientKey = clientKey;
    }
}
