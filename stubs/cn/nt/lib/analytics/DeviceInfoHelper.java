// Stand-in for the app maker's analytics library cn.nt.lib.analytics (not served; the project holds only
// NTAnalytics itself). Nothing is sent: the maker's servers can't be had, so requests fail with "not available".
//
// Device identifiers, read only after the privacy agreement. IMEI can't be read by apps on this Android and
// the AAID/OAID services are absent, so those are empty; the Android id and IPv6 address are read for real.
package cn.nt.lib.analytics;

import android.provider.Settings;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public final class DeviceInfoHelper {
    public static final int EQUALITY_SAME = 1;
    public static final int EQUALITY_LOCAL_ONLY = 2;
    public static final int EQUALITY_OAID_ONLY = 3;
    public static final int EQUALITY_DIFFERENT = 4;

    private DeviceInfoHelper() {
    }

    private static boolean allowed() {
        return AnalyticsContext.context != null && AnalyticsPrefs.getInstance().isPrivacyAgreed();
    }

    /** Device information is read on demand, so it is always ready. */
    public static void runWhenReady(SimpleCallback callback) {
        if (callback != null) callback.onComplete();
    }

    public static String getAndroidId() {
        if (!allowed()) return "";
        String id = Settings.Secure.getString(AnalyticsContext.context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getImei() {
        return "";
    }

    public static String getRealImei() {
        return "";
    }

    public static String getAaid() {
        return "";
    }

    /** The OAID the Android_CN_OAID reader saved (empty when none). */
    public static String getAndroidCnOaid() {
        if (AnalyticsContext.context == null) return "";
        return AnalyticsPrefs.getInstance().preferences.getString("NT_ANALYTICS_DEVICE_OAID_CN", "");
    }

    public static String getOaid() {
        return getAndroidCnOaid();
    }

    /** The first global IPv6 address of this device, or "". */
    public static String getIpv6() {
        if (!allowed()) return "";
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (address instanceof Inet6Address && !address.isLoopbackAddress()
                            && !address.isLinkLocalAddress() && !address.isSiteLocalAddress()) {
                        String text = address.getHostAddress();
                        int zone = text.indexOf('%');
                        return zone < 0 ? text : text.substring(0, zone);
                    }
                }
            }
        } catch (SocketException | RuntimeException e) {
            return "";
        }
        return "";
    }
}
