// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): whether the device has a
// connected network.
package com.valmevik.ntadsdk.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.valmevik.ntadsdk.NTAdSDK;

public class NetStateUtil {

    public static boolean isNetConnetced() {
        Context context = NTAdSDK.getAppContext();
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
