// Stand-in for the Tencent GDT ad SDK (not served): privacy and personalisation switches (kept).
package com.qq.e.comm.managers.setting;

public final class GlobalSetting {
    private static boolean agreeReadAndroidId = true;
    private static boolean agreeReadDeviceId = true;
    private static int personalizedState;

    private GlobalSetting() {
    }

    public static void setAgreeReadAndroidId(boolean agree) {
        agreeReadAndroidId = agree;
    }

    public static void setAgreeReadDeviceId(boolean agree) {
        agreeReadDeviceId = agree;
    }

    /** 0: personalised ads on, 1: off. */
    public static void setPersonalizedState(int state) {
        personalizedState = state;
    }
}
