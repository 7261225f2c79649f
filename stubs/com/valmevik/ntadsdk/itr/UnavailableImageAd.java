// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): an image-ad wrapper whose ad network is
// not rebuilt. Showing reports an error at once (the manager then tries the configuration's next network).
package com.valmevik.ntadsdk.itr;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valmevik.ntadsdk.bean.ImageAdConfigBean;
import com.valmevik.ntadsdk.bean.ImageOptionsBean;
import com.valmevik.ntadsdk.itr.manager.ImageManagerAdCallBack;

import java.util.List;

public class UnavailableImageAd extends BaseImageAd {

    private final String network;

    protected UnavailableImageAd(String network) {
        this.network = network;
    }

    @Override
    public void showImageAd(Context context, boolean updateAfterClicked, boolean showCloseButton, String imageAdPlaceId,
                            ImageAdConfigBean.AdConfigsBean adConfigsBean, ViewGroup adContainer,
                            ImageOptionsBean imageOptionsBean, boolean showAdSign,
                            ImageManagerAdCallBack imageAdCallBack, ImageAdSizeCallBack adSizeCallBack) {
        if (imageAdCallBack != null) {
            imageAdCallBack.onImageAdError(network, 91001, network + " ad network not available", adConfigsBean);
        }
    }

    @Override
    public void registerClickedViews(List<View> clickedViews) {
    }

    @Override
    public void adPause() {
    }

    @Override
    public void adResume() {
    }

    @Override
    public void adDestroy() {
    }
}
