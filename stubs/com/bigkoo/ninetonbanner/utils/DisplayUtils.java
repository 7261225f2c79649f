// Stand-in for the "ninetonbanner" banner library (a ConvenientBanner fork; not served): dp to px.
package com.bigkoo.ninetonbanner.utils;

import android.content.Context;

public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
