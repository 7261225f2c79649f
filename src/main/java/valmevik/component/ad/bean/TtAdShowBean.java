/*
 * Pairs a TTFeedAd with a show-close flag, with the same layout and constructor argument order as
 * GdtAdShowBean.
 */
package valmevik.component.ad.bean;

import com.bytedance.sdk.openadsdk.TTFeedAd;

public class TtAdShowBean {
    private boolean isShowClose = false;
    private TTFeedAd ttFeedAd;

    public TtAdShowBean(TTFeedAd ttFeedAd, boolean isShowClose) {
        this.ttFeedAd = ttFeedAd;
        this.isShowClose = isShowClose;
    }

    public TTFeedAd getTtFeedAd() {
        return ttFeedAd;
    }

    public void setTtFeedAd(TTFeedAd ttFeedAd) {
        this.ttFeedAd = ttFeedAd;
    }

    public boolean isShowClose() {
        return isShowClose;
    }

    public void setShowClose(boolean showClose) {
        this.isShowClose = showClose;
    }
}
