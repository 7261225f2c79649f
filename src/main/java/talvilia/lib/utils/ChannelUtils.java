package talvilia.lib.utils;

import android.content.Context;

import com.meituan.android.walle.WalleChannelReader;

/**
 * The install channel written into the APK (Walle), "gov" when it carries none, as the current
 * app reads it.
 */
public class ChannelUtils {

    public static String getChannel(Context context) {
        return WalleChannelReader.getChannel(context, "gov");
    }
}
