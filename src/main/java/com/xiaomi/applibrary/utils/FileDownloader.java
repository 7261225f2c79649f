/*
 * Overrides the VIP check to require a login, a stored VIP end time later than now in seconds, and
 * a stored flag equal to 1.
 */
package com.xiaomi.applibrary.utils;

import android.util.Base64;

import com.xiaomi.applibrary.data.UserInfoSPUtils;

public class FileDownloader extends UserInfoSPUtils {


    @Override
    public boolean IsVIP() {
        if(!isLogin()){
            return false;
        }
        long endTime = getVipTime();
        long endTimeCurrent = System.currentTimeMillis() / 1000;
        long l = endTime - endTimeCurrent;

        return getInt(new String(Base64.decode("S0VZX0lTVklQ", Base64.NO_WRAP)), 0) == 1 && l > 0;
    }

}
