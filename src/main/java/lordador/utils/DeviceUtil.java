package lordador.utils;

import android.content.Context;

/** Screen measures of the device. */
public class DeviceUtil {

    /** dp to pixels at the screen's density, rounded. */
    public static int dipToPX(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
