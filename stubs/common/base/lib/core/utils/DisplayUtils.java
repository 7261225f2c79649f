// Stand-in for the "common.base.lib" core utilities (not served): dp to px for the meme editor's rounded corners.
package common.base.lib.core.utils;

import android.content.Context;

public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int dpToPx(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
