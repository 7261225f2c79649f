// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): the base of one ad network's reward video; the network wrappers in the project extend it.
package com.valmevik.ntadsdk.itr;

import android.app.Activity;

import com.valmevik.ntadsdk.bean.VideoAdConfigBean;
import com.valmevik.ntadsdk.itr.manager.VideoManagerAdCallBack;

public abstract class BaseVideoAd {

    public abstract void showVideoAd(Activity activity, String tag, VideoAdConfigBean.AdConfigsBean adConfigsBean,
                                     VideoAdTypeCallBack videoAdTypeCallBack, VideoManagerAdCallBack videoAdCallBack);

    public void showVideo() {
    }
}
