package cn.valmevik.bubble.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.common.AppContextHolder;

import java.util.HashSet;
import java.util.Set;

/** One named SharedPreferences file (the app's default one when no name is given), read and written by key. */
public class PreferenceHelper {

    private final SharedPreferences prefs;

    private PreferenceHelper(String name) {
        Context context = AppContextHolder.getContext();
        prefs = context.getSharedPreferences(name == null ? context.getPackageName() + "_preferences" : name, Context.MODE_PRIVATE);
    }

    public static PreferenceHelper getInstance() {
        return new PreferenceHelper(null);
    }

    public static PreferenceHelper getInstance(String name) {
        return new PreferenceHelper(name);
    }

    public static PreferenceHelper get(String name) { return getInstance(name); }

    public static PreferenceHelper of(String name) { return getInstance(name); }

    public String getString(String key) { return prefs.getString(key, ""); }

    public String getString(String key, String defValue) { return prefs.getString(key, defValue); }

    public boolean getBoolean(String key, boolean defValue) { return prefs.getBoolean(key, defValue); }

    public int getInt(String key, int defValue) { return prefs.getInt(key, defValue); }

    public long getLong(String key) { return prefs.getLong(key, 0L); }

    public long getLong(String key, long defValue) { return prefs.getLong(key, defValue); }

    public Set<String> getStringSet(String key) { return new HashSet<>(prefs.getStringSet(key, new HashSet<>())); }

    public void putString(String key, String value) { prefs.edit().putString(key, value).apply(); }

    public void putBoolean(String key, boolean value) { prefs.edit().putBoolean(key, value).apply(); }

    public void putInt(String key, int value) { prefs.edit().putInt(key, value).apply(); }

    public void putLong(String key, long value) { prefs.edit().putLong(key, value).apply(); }

    public void putStringSet(String key, Set<String> value) { prefs.edit().putStringSet(key, value).apply(); }

    /** Stores a String, Boolean, Integer, Long or Float under key; anything else as its text. */
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else editor.putString(key, value == null ? null : String.valueOf(value));
        editor.apply();
    }

    public void clear() { prefs.edit().clear().apply(); }
}
