package com.android.valmevik.lordador.start;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * MMKV (the app's key-value store, com.tencent:mmkv) keeps its data through a native library built for Android;
 * under Robolectric this shadow stands in for that library: MMKV's own Java code runs, and its native calls
 * store the values in memory, one store per MMKV id, for the life of a test.
 */
@Implements(className = "com.tencent.mmkv.MMKV", isInAndroidSdk = false)
public class ShadowMMKV {

    private static final Map<String, Long> HANDLES = new HashMap<>();
    private static final Map<Long, Map<String, Object>> STORES = new HashMap<>();

    @RealObject
    private Object realMmkv;

    @Resetter
    public static synchronized void reset() {
        HANDLES.clear();
        STORES.clear();
    }

    private static synchronized long handle(String id) {
        Long h = HANDLES.get(id);
        if (h == null) {
            h = (long) (HANDLES.size() + 1);
            HANDLES.put(id, h);
            STORES.put(h, new LinkedHashMap<>());
        }
        return h;
    }

    private static synchronized Map<String, Object> store(long handle) {
        Map<String, Object> m = STORES.get(handle);
        if (m == null) {
            m = new LinkedHashMap<>();
            STORES.put(handle, m);
        }
        return m;
    }

    private long myHandle() {
        try {
            Field f = realMmkv.getClass().getDeclaredField("nativeHandle");
            f.setAccessible(true);
            return f.getLong(realMmkv);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T read(long handle, String key, T fallback, Class<T> type) {
        synchronized (ShadowMMKV.class) {
            Object v = store(handle).get(key);
            return type.isInstance(v) ? (T) v : fallback;
        }
    }

    private static boolean write(long handle, String key, Object value) {
        synchronized (ShadowMMKV.class) {
            store(handle).put(key, value);
            return true;
        }
    }

    @Implementation
    protected static void jniInitialize(String rootDir, int logLevel) {
    }

    @Implementation
    protected static void setLogLevel(int level) {
    }

    @Implementation
    protected static void setCallbackHandler(boolean log, boolean error) {
    }

    @Implementation
    protected static void setWantsContentChangeNotify(boolean notify) {
    }

    @Implementation
    protected static long getDefaultMMKV(int mode, String cryptKey) {
        return handle("mmkv.default");
    }

    @Implementation
    protected static long getMMKVWithID(String id, int mode, String cryptKey, String rootPath) {
        return handle(id);
    }

    @Implementation
    protected static long getMMKVWithIDAndSize(String id, int size, int mode, String cryptKey) {
        return handle(id);
    }

    @Implementation
    protected static boolean checkProcessMode(long handle) {
        return true;
    }

    @Implementation
    protected boolean encodeBool(long h, String key, boolean value) {
        return write(h, key, value);
    }

    @Implementation
    protected boolean decodeBool(long h, String key, boolean fallback) {
        return read(h, key, fallback, Boolean.class);
    }

    @Implementation
    protected boolean encodeInt(long h, String key, int value) {
        return write(h, key, value);
    }

    @Implementation
    protected int decodeInt(long h, String key, int fallback) {
        return read(h, key, fallback, Integer.class);
    }

    @Implementation
    protected boolean encodeLong(long h, String key, long value) {
        return write(h, key, value);
    }

    @Implementation
    protected long decodeLong(long h, String key, long fallback) {
        return read(h, key, fallback, Long.class);
    }

    @Implementation
    protected boolean encodeFloat(long h, String key, float value) {
        return write(h, key, value);
    }

    @Implementation
    protected float decodeFloat(long h, String key, float fallback) {
        return read(h, key, fallback, Float.class);
    }

    @Implementation
    protected boolean encodeDouble(long h, String key, double value) {
        return write(h, key, value);
    }

    @Implementation
    protected double decodeDouble(long h, String key, double fallback) {
        return read(h, key, fallback, Double.class);
    }

    @Implementation
    protected boolean encodeString(long h, String key, String value) {
        if (value == null) {
            removeValueForKey(h, key);
            return true;
        }
        return write(h, key, value);
    }

    @Implementation
    protected String decodeString(long h, String key, String fallback) {
        return read(h, key, fallback, String.class);
    }

    @Implementation
    protected boolean encodeSet(long h, String key, String[] value) {
        return write(h, key, value == null ? null : value.clone());
    }

    @Implementation
    protected String[] decodeStringSet(long h, String key) {
        String[] v = read(h, key, null, String[].class);
        return v == null ? null : v.clone();
    }

    @Implementation
    protected boolean encodeBytes(long h, String key, byte[] value) {
        return write(h, key, value == null ? null : value.clone());
    }

    @Implementation
    protected byte[] decodeBytes(long h, String key) {
        byte[] v = read(h, key, null, byte[].class);
        return v == null ? null : v.clone();
    }

    @Implementation
    protected boolean containsKey(long h, String key) {
        synchronized (ShadowMMKV.class) {
            return store(h).containsKey(key);
        }
    }

    @Implementation
    protected long count(long h) {
        synchronized (ShadowMMKV.class) {
            return store(h).size();
        }
    }

    @Implementation
    protected void removeValueForKey(long h, String key) {
        synchronized (ShadowMMKV.class) {
            store(h).remove(key);
        }
    }

    @Implementation
    protected String[] allKeys() {
        synchronized (ShadowMMKV.class) {
            return store(myHandle()).keySet().toArray(new String[0]);
        }
    }

    @Implementation
    protected void removeValuesForKeys(String[] keys) {
        synchronized (ShadowMMKV.class) {
            for (String k : keys) {
                store(myHandle()).remove(k);
            }
        }
    }

    @Implementation
    protected void clearAll() {
        synchronized (ShadowMMKV.class) {
            store(myHandle()).clear();
        }
    }

    @Implementation
    protected String mmapID() {
        synchronized (ShadowMMKV.class) {
            long h = myHandle();
            for (Map.Entry<String, Long> e : HANDLES.entrySet()) {
                if (e.getValue() == h) {
                    return e.getKey();
                }
            }
            return null;
        }
    }

    @Implementation
    protected void sync(boolean now) {
    }
}
