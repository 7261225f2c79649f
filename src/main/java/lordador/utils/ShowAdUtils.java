package lordador.utils;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.nativ.NativeADDataRef;
import com.qq.e.comm.util.AdError;
import com.xiaomi.applibrary.model.bean.AdDataBean2018;

import java.util.List;
import java.util.Random;

/**
 * Decides how the older screens' in-list ads answer a press.
 */
public class ShowAdUtils {

    private static final ShowAdUtils INSTANCE = new ShowAdUtils();

    private final Random random = new Random();

    /** The ad now shown in the lists; none until an ad is loaded. */
    private AdDataBean2018.DataBean dataBean;

    public static ShowAdUtils getInstance() {
        return INSTANCE;
    }

    public AdDataBean2018.DataBean getDataBean() {
        return dataBean;
    }

    /** True for about percent presses out of a hundred: the press then goes to the ad itself. */
    public boolean isClickAd(int percent) {
        return random.nextInt(100) < percent;
    }

    /** What a preview page hears while its download ad loads, from each ad network or the fallbacks. */
    public interface OnShowAdListener {
        void loadGdtAdSuccess(List<NativeADDataRef> list);

        void onADStatusChanged(NativeADDataRef ad);

        void onADError(NativeADDataRef ad, AdError error);

        void onNoAD(AdError error);

        void onFeedAdLoad(List<TTFeedAd> ads);

        void onFeedAdError(int code, String msg);

        /** No network ad: show the page's own ad. */
        void onLoadNormal();

        /** Show the picture itself instead of an ad. */
        void onShowPic();
    }

    /** What a slide page hears while its full-screen (draw) feed ads load. */
    public interface OnTTDrawFeedAdListener {
        void onError(int code, String msg);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }
}
