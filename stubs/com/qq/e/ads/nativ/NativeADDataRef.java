// Stand-in for the Tencent GDT ad SDK (not served): a native ad of the SDK's older API (none are ever loaded here).
package com.qq.e.ads.nativ;

import android.view.View;

public interface NativeADDataRef {
    String getTitle();

    String getDesc();

    String getImgUrl();

    void onExposured(View view);

    void onClicked(View view);
}
