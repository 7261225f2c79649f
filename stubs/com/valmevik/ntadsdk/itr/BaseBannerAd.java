// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): the base of one ad network's banner; the network wrappers in the project extend it.
package com.valmevik.ntadsdk.itr;

import android.app.Activity;
import android.view.ViewGroup;

import com.valmevik.ntadsdk.bean.BannerAdConfigBean;
import com.valmevik.ntadsdk.itr.manager.BannerManagerAdCallBack;

public abstract class BaseBannerAd {

    public abstract void showBannerAd(Activity activity, boolean flag, String tag, String id, int number,
                                      ViewGroup container, String text, boolean option,
                                      BannerAdConfigBean.AdConfigsBean adConfigsBean,
                                      BannerManagerAdCallBack bannerAdCallBack,
                                      BannerAdSizeCallBack bannerAdSizeCallBack, int width);

    public void adResume() {
    }

    public void adDestroy() {
    }
}
