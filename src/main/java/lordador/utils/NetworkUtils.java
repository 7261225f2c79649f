package lordador.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import com.common.AppContextHolder;

/** Network state checks of the older screens (connected at all, on Wi-Fi, on mobile data). */
public class NetworkUtils {

    /** The type the log records: 0 none, 1 Wi-Fi, 2 mobile, 3 other. */
    public static final int TYPE_NONE = 0, TYPE_WIFI = 1, TYPE_MOBILE = 2, TYPE_OTHER = 3;

    private static NetworkInfo active(Context context) {
        if (context == null) context = AppContextHolder.getContext();
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isConnected(Context context) {
        NetworkInfo info = active(context);
        return info != null && info.isConnected();
    }

    public static boolean isConnected() { return isConnected(null); }
    public static boolean isAvailable(Context context) { return isConnected(context); }
    public static boolean isNetworkAvailable(Context context) { return isConnected(context); }
    public static boolean isNetworkConnected(Context context) { return isConnected(context); }

    public static boolean isWifiConnected(Context context) {
        NetworkInfo info = active(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isWifiConnected() { return isWifiConnected(null); }

    /** Whether the connection in use is mobile data. */
    public static boolean getMobileDataState(Context context) {
        NetworkInfo info = active(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    public static int getNetWorkType(Context context) {
        NetworkInfo info = active(context);
        if (info == null || !info.isConnected()) return TYPE_NONE;
        if (info.getType() == ConnectivityManager.TYPE_WIFI) return TYPE_WIFI;
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) return TYPE_MOBILE;
        return TYPE_OTHER;
    }

    public static int getNetworkType() { return getNetWorkType(null); }

    public static boolean getWifiEnabled() {
        WifiManager wm = (WifiManager) AppContextHolder.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wm != null && wm.isWifiEnabled();
    }
}
