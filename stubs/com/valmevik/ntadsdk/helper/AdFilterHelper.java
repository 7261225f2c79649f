// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): picks which network slot of a
// placement's configuration to try next. The stand-in takes the first slot still in the list (failed slots are removed
// by the caller); it keeps no frequency caps.
package com.valmevik.ntadsdk.helper;

import android.content.Context;

import com.valmevik.ntadsdk.bean.ImageAdConfigBean;
import com.valmevik.ntadsdk.bean.ScreenAdConfigBean;

import java.util.List;

public class AdFilterHelper {

    public static ImageAdConfigBean.AdConfigsBean getImageFilteredAd(Context context, String placeId, ImageAdConfigBean config) {
        return config == null ? null : first(config.getAdConfigs());
    }

    public static ScreenAdConfigBean.AdConfigsBean getScreenFilteredAd(Context context, String placeId, ScreenAdConfigBean config) {
        return config == null ? null : first(config.getAdConfigs());
    }

    private static <T> T first(List<T> list) {
        return list == null || list.isEmpty() ? null : list.get(0);
    }
}
