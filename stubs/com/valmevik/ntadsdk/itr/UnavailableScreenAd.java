// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): an interstitial wrapper whose ad network
// is not rebuilt. Showing reports an error at once (the interstitial then tries the configuration's next network).
package com.valmevik.ntadsdk.itr;

import android.app.Activity;

import com.valmevik.ntadsdk.bean.ScreenAdConfigBean;
import com.valmevik.ntadsdk.itr.manager.ScreenManagerAdImageLoadCallBack;
import com.valmevik.ntadsdk.view.NTInterstitialAdViewNoWeb;

public class UnavailableScreenAd extends BaseScreenAd {

    private final String network;

    protected UnavailableScreenAd(String network) {
        this.network = network;
    }

    @Override
    public void showScreenAd(Activity activity, String tag, NTInterstitialAdViewNoWeb adView, boolean option,
                             ScreenAdConfigBean.AdConfigsBean adConfigsBean,
                             ScreenManagerAdImageLoadCallBack screenAdImageLoadCallBack) {
        if (screenAdImageLoadCallBack != null) {
            screenAdImageLoadCallBack.onScreenImageLoadFailed(network, 91001, network + " ad network not available", adConfigsBean);
        }
    }
}
