package talvilia.lib.utils.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.common.AppContextHolder;

/**
 * Whether the device has a network connection now.
 */
public class NetworkUtils2 {

    public static boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) AppContextHolder.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
