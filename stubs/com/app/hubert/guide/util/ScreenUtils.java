// Stand-in for the NewbieGuide library (not served): its screen helper, status bar height only.
package com.app.hubert.guide.util;

import android.content.Context;

public class ScreenUtils {

    /** The system status bar height in pixels, 0 when the system names none. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
