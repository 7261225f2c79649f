package com.common;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Device facts for the older API's common parameters: the wlan MAC address, the operator's
 * MCC/MNC, the system version and the screen size.
 */
public class MacAddressProvider {

    private static final String DEFAULT_MAC = "02:00:00:00:00:00";

    public static String getMacAddress(Context context) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!"wlan0".equalsIgnoreCase(nif.getName())) continue;
                byte[] mac = nif.getHardwareAddress();
                if (mac == null) return DEFAULT_MAC;
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) sb.append(':');
                    sb.append(String.format("%02X", b));
                }
                return sb.toString();
            }
        } catch (Exception ignored) {
        }
        return DEFAULT_MAC;
    }

    private static String operator() {
        TelephonyManager tm = (TelephonyManager) AppContextHolder.getContext()
                .getSystemService(Context.TELEPHONY_SERVICE);
        String op = tm == null ? null : tm.getNetworkOperator();
        return op == null ? "" : op;
    }

    public static String getMcc() {
        String op = operator();
        return op.length() >= 3 ? op.substring(0, 3) : "";
    }

    public static String getMnc() {
        String op = operator();
        return op.length() > 3 ? op.substring(3) : "";
    }

    public static String getSysOs() {
        return "android";
    }

    public static String getSysVersion() {
        return Build.VERSION.RELEASE;
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
