/*
 * Pairs a NativeUnifiedADData ad with a flag saying whether a close control is shown. The
 * constructor sets both, and setters can replace either later.
 */
package valmevik.component.ad.bean;

import com.qq.e.ads.nativ.NativeUnifiedADData;

public class GdtAdShowBean {
    /**
     * The false default is always overwritten, since the only constructor sets this flag.
     */
    private boolean isShowClose = false;
    private NativeUnifiedADData nativeMediaADData;

    public GdtAdShowBean(NativeUnifiedADData nativeMediaADData, boolean isShowClose) {
        this.nativeMediaADData = nativeMediaADData;
        this.isShowClose = isShowClose;
    }

    public NativeUnifiedADData getNativeMediaADData() {
        return nativeMediaADData;
    }

    public void setNativeMediaADData(NativeUnifiedADData nativeMediaADData) {
        this.nativeMediaADData = nativeMediaADData;
    }

    public boolean isShowClose() {
        return isShowClose;
    }

    public void setShowClose(boolean showClose) {
        this.isShowClose = showClose;
    }
}
