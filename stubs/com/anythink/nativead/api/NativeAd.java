// Stand-in for the AnyThink (TopOn) ad SDK (not served): a loaded native ad (none are ever loaded here).
package com.anythink.nativead.api;

import android.view.View;

public interface NativeAd {
    boolean isNativeExpress();

    ATNativeMaterial getAdMaterial();

    void setNativeEventListener(ATNativeEventListener listener);

    void renderAdContainer(ATNativeAdView view, View container);

    void prepare(ATNativeAdView view, ATNativePrepareExInfo info);
}
