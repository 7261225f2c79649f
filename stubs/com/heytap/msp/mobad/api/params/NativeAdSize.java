// Stand-in for the OPPO (HeyTap) ad SDK (not served): the size asked for a native template ad (null: the SDK's own).
package com.heytap.msp.mobad.api.params;

public class NativeAdSize {
    public final int widthInDp;
    public final int heightInDp;

    public NativeAdSize(int widthInDp, int heightInDp) {
        this.widthInDp = widthInDp;
        this.heightInDp = heightInDp;
    }
}
