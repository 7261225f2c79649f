// Stand-in for the Tencent GDT ad SDK (not served): native ads loaded, or none.
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

import java.util.List;

public interface NativeADUnifiedListener {
    void onNoAD(AdError adError);

    void onADLoaded(List<NativeUnifiedADData> list);
}
