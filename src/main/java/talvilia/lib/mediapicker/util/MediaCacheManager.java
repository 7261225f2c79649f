package talvilia.lib.mediapicker.util;

import java.util.HashMap;
import java.util.Map;

/**
 * In-memory hand-over between the picker's screens (a media list too large for an intent goes in
 * under a key and is read back by the next screen).
 */
public class MediaCacheManager {
    private static final MediaCacheManager INSTANCE = new MediaCacheManager();
    private final Map<String, Object> cache = new HashMap<>();

    public static MediaCacheManager getInstance() {
        return INSTANCE;
    }

    public synchronized void put(String key, Object value) {
        cache.put(key, value);
    }

    /** The value last put under key, or null. */
    public synchronized Object get(String key) {
        return cache.get(key);
    }
}
