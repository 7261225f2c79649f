// Stand-in for the desktop-pet engine's display helpers (pet.module.core; neither in the first
// commit nor served): screen width and dp to pixels from the display metrics.
package pet.module.core.util;

import android.content.Context;

public class DisplayUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
