/*
 * Gathers device, app and session attributes, mostly by delegating to DeviceUtils, the Context and
 * the JVM default time zone, and exposes each through its own getter. toContentValues() copies
 * sixteen of those getters into one ContentValues under underscore-prefixed keys and keeps that
 * map in the values field. clearValues() drops the map so the next call reads everything again.
 * getTimestamp() and getSessionToken() are left out of the map and are read fresh on every call.
 */
package com.do_.do_.do_.do_.stats;

import android.content.ContentValues;
import android.content.Context;

import com.tracking.sdk.agent.core.session.SessionManager;
import com.tracking.sdk.agent.core.util.DeviceUtils;

import java.util.TimeZone;

public class DeviceInfoProvider {
    /**
     * Lazily built cache for toContentValues(); null means the map is rebuilt on the next call.
     */
    private ContentValues values;
    private String channel;
    private String uid;
    private Context context;

    public DeviceInfoProvider(Context context) {
        this.context = context;
    }

    public String getCmid() {
        return "";
    }

    public String getXaid() {
        return DeviceUtils.getXaid(context);
    }

    public short getMcc() {
        return 0;
    }

    public short getMnc() {
        return DeviceUtils.getMnc(context);
    }

    public String getSdkVersion() {
        return com.tracking.sdk.agent.core.StatsAgent.getSdkVersion();
    }

    public int getAppVersion() {
        return DeviceUtils.getAppVersionCode(context);
    }

    public String getChannel() {
        return channel;
    }

    public String getLanguage() {
        return DeviceUtils.getLanguage(context);
    }

    public String getBrand() {
        return DeviceUtils.getBrand();
    }

    public String getModel() {
        return DeviceUtils.getModel();
    }

    public String getTimezone() {
        // Read on each call, so a time zone change shows here at once but not in a map that is
        // already cached.
        return TimeZone.getDefault().getID();
    }

    public String getPackageName() {
        return context.getPackageName();
    }

    public String getOsVersion() {
        return DeviceUtils.getOsVersion();
    }

    public byte getOs() {
        return 1;
    }

    public short getApiLevel() {
        return (short) DeviceUtils.getApiLevel();
    }

    public String getUid() {
        return uid;
    }

    public int getTimestamp() {
        // Whole seconds since the epoch, truncated by integer division; for example, 5999 ms gives
        // 5.
        return (int) (System.currentTimeMillis() / 1000);
    }

    public String getSessionToken() {
        return SessionManager.getInstance().sessionToken;
    }

    /**
     * Call this after any attribute may have changed; without it, toContentValues() keeps
     * returning the first snapshot.
     */
    public void clearValues() {
        this.values = null;
    }

    // Built once and cached until clearValues() is called
    public ContentValues toContentValues() {
        // The same ContentValues instance is returned every time, so a caller that modifies it
        // also changes the cached copy.
        if (values == null) {
            values = new ContentValues();
            values.put("_cmid", getCmid());
            values.put("_xaid", getXaid());
            values.put("_mcc", getMcc());
            values.put("_mnc", getMnc());
            values.put("_version_sdk", getSdkVersion());
            values.put("_version_app", getAppVersion());
            values.put("_channel", getChannel());
            values.put("_language", getLanguage());
            values.put("_brand", getBrand());
            values.put("_model", getModel());
            values.put("_timezone", getTimezone());
            values.put("_package", getPackageName());
            values.put("_osver", getOsVersion());
            values.put("_os", getOs());
            values.put("_api_level", getApiLevel());
            values.put("_uid", getUid());
        }
        return values;
    }
}
