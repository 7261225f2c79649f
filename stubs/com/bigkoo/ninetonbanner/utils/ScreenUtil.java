// Stand-in for the "ninetonbanner" banner library (a ConvenientBanner fork; not served): screen width and dp to px, as the banner uses them.
package com.bigkoo.ninetonbanner.utils;

import android.content.Context;

public final class ScreenUtil {
    private ScreenUtil() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
