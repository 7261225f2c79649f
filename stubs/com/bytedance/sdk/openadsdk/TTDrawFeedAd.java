// Stand-in for the Pangle (CSJ) ad SDK (not served): a loaded full-screen video feed ad (none are ever loaded here).
package com.bytedance.sdk.openadsdk;

public interface TTDrawFeedAd extends TTFeedAd {
}
