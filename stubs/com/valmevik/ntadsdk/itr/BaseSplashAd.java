// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): the base of one ad network's splash ad; the network wrappers in the project extend it.
package com.valmevik.ntadsdk.itr;

import android.app.Activity;
import android.view.ViewGroup;

import com.valmevik.ntadsdk.bean.SplashAdConfigBean;
import com.valmevik.ntadsdk.itr.manager.SplashManagerAdCallBack;
import com.valmevik.ntadsdk.view.NTSkipView;

public abstract class BaseSplashAd {

    public abstract void showSplashAd(Activity activity, String tag, ViewGroup container, NTSkipView skipView,
                                      SplashAdConfigBean.AdConfigsBean adConfigsBean, int width, int height,
                                      boolean shouldBePaused, int index, int adCode,
                                      SplashManagerAdCallBack splashAdCallBack);
}
