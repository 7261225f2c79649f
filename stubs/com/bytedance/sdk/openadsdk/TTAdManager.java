// Stand-in for the Pangle (CSJ) ad SDK (not served): the SDK's manager (it offers nothing here).
package com.bytedance.sdk.openadsdk;

public interface TTAdManager {
}
