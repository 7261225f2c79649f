// Stand-in for the old download-ad loader (it drives the ad SDKs' download ads, which are not served):
// it serves no ad. getAdData answers null, so NTAdShowUtil.notShowDownloadAd skips the ad and the
// screen saves the picture without one; the show calls, which only ad callbacks reach, show nothing.
package find.util;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.qq.e.ads.nativ.NativeADDataRef;
import com.xiaomi.applibrary.model.bean.AdDataBean2018;

public class DownloadAdLoader {

    private final Activity activity;
    private final String place;
    private final String filePath;
    private int shownCount;

    public DownloadAdLoader(Activity activity, String place, String filePath) {
        this.activity = activity;
        this.place = place;
        this.filePath = filePath;
    }

    /** No ad is configured for any place. */
    public AdDataBean2018.DataBean getAdData() {
        return null;
    }

    /** Start time (seconds) the skip rule measures from: now, as no ad was ever shown. */
    public long getDownloadCount() {
        return System.currentTimeMillis() / 1000;
    }

    /** How many download ads were shown by this loader. */
    public int getAdInterval() {
        return shownCount;
    }

    public void recordAdShow() {
        shownCount++;
    }

    public void showGdtAd(NativeADDataRef ad, AdDataBean2018.DataBean adData, FragmentManager fm) {
    }

    public void showTtFeedAd(TTFeedAd ad, AdDataBean2018.DataBean adData, FragmentManager fm) {
    }

    public void showDefaultAd(FragmentManager fm, AdDataBean2018.DataBean adData) {
    }

    public void showNormalAd(FragmentManager fm, AdDataBean2018.DataBean adData) {
    }

    public void showPicture(FragmentManager fm) {
    }
}
