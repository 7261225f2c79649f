/*
 * Builds a map of common request fields: device model, app name, platform, version, a timestamp in
 * seconds, a signature, the MAC address and the device id.
 */
package com.xiaomi.applibrary.base;

import android.os.Build;

import com.android.nineton.elfinapp.R;
import com.common.AppConfig;
import com.common.AppContextHolder;
import com.common.DeviceIdProvider;
import com.common.MacAddressProvider;
import com.common.Md5Util;

import talvilia.lib.base.BaseViewModel2;

import java.util.HashMap;
import java.util.Map;

public class AppBaseRxViewModel<T> extends BaseViewModel2<T> {

    /**
     * 公共参数
     */
    public Map<String, Object> getBaseParams(String params) {
        Map<String, Object> map = new HashMap<>();
        map.put("model", Build.MODEL);
        map.put("app_name", AppContextHolder.getContext().getResources().getString(R.string.app_name));
        // Seconds since the epoch, narrowed to int and used both in the signature and in the
        // timestamps field.
        long timestamps = System.currentTimeMillis() / 1000;
        int timestamp = (int) timestamps;
        String key = "YOUR_SIGN_SALT";
        map.put("platform", "2");
        map.put("versions", AppConfig.getVersionCode(AppContextHolder.getContext()) + "");
        map.put("timestamps", timestamp + "");
        // The signature is the MD5 of timestamp, salt and the lowercased params string, joined in
        // that order; with params "AbC" the hashed text ends in "abc". params must not be null,
        // since toLowerCase is called on it.
        map.put("key", Md5Util.md5(timestamp + key + params.toLowerCase()));
        map.put("ori_version", AppConfig.getVersionCode(AppContextHolder.getContext()) + "");
        //手机硬件的MAC
        map.put("base_x_mac", MacAddressProvider.getMacAddress(AppContextHolder.getContext()));
        //设备唯一id
        map.put("base_x_dev_id", DeviceIdProvider.getDeviceId());
        return map;
    }

}
