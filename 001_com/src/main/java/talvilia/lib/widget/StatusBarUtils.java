package talvilia.lib.widget;

import android.content.Context;

/** The system status bar as the old screens lay out around it. */
public class StatusBarUtils {

    /** The status bar's height in pixels, 0 where the system names none. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
