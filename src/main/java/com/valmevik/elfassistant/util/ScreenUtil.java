package com.valmevik.elfassistant.util;

import android.content.Context;

/**
 * dp to pixels with the display's density, rounded to the nearest pixel.
 */
public class ScreenUtil {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
