package talvilia.lib.utils.display;

import android.content.Context;

/**
 * dp to pixels on the given context's screen.
 */
public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
