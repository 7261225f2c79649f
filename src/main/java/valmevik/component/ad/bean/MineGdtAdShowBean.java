/*
 * Pairs a NativeADDataRef ad with an isShow flag. Its constructor takes the flag first, the
 * reverse of GdtAdShowBean's argument order.
 */
package valmevik.component.ad.bean;

import com.qq.e.ads.nativ.NativeADDataRef;

public class MineGdtAdShowBean {
    private NativeADDataRef nativeADDataRef;
    private boolean isShow;

    public MineGdtAdShowBean(boolean isShow, NativeADDataRef nativeADDataRef) {
        this.isShow = isShow;
        this.nativeADDataRef = nativeADDataRef;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public NativeADDataRef getNativeADDataRef() {
        return nativeADDataRef;
    }

    public void setNativeADDataRef(NativeADDataRef nativeADDataRef) {
        this.nativeADDataRef = nativeADDataRef;
    }
}
