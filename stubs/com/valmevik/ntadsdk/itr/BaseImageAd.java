// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): the base of one ad network's image ad; the network wrappers in the project extend it.
package com.valmevik.ntadsdk.itr;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valmevik.ntadsdk.bean.ImageAdConfigBean;
import com.valmevik.ntadsdk.bean.ImageOptionsBean;
import com.valmevik.ntadsdk.itr.manager.ImageManagerAdCallBack;

import java.util.List;

public abstract class BaseImageAd {

    public abstract void showImageAd(Context context, boolean updateAfterClicked, boolean showCloseButton, String imageAdPlaceId,
                                     ImageAdConfigBean.AdConfigsBean adConfigsBean, ViewGroup adContainer,
                                     ImageOptionsBean imageOptionsBean, boolean showAdSign,
                                     ImageManagerAdCallBack imageAdCallBack, ImageAdSizeCallBack adSizeCallBack);

    /** The views a tap on which counts as a click on the ad. */
    public abstract void registerClickedViews(List<View> clickedViews);

    public abstract void adPause();

    public abstract void adResume();

    public abstract void adDestroy();

    /**
     * Shows the ad for showTime seconds, then hides it for reShowTime seconds, and so on. The stand-in wrappers never
     * show an ad, so there is nothing to time.
     */
    public void doShowAndHind(int showTime, int reShowTime, List<View> clickViews) {
    }
}
