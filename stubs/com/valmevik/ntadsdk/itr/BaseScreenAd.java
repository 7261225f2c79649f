// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): the base of one ad network's interstitial; the network wrappers in the project extend it.
package com.valmevik.ntadsdk.itr;

import android.app.Activity;

import com.valmevik.ntadsdk.bean.ScreenAdConfigBean;
import com.valmevik.ntadsdk.itr.manager.ScreenManagerAdImageLoadCallBack;
import com.valmevik.ntadsdk.view.NTInterstitialAdViewNoWeb;

public abstract class BaseScreenAd {

    public abstract void showScreenAd(Activity activity, String tag, NTInterstitialAdViewNoWeb adView, boolean option,
                                      ScreenAdConfigBean.AdConfigsBean adConfigsBean,
                                      ScreenManagerAdImageLoadCallBack screenAdImageLoadCallBack);

    public void destroy() {
    }
}
