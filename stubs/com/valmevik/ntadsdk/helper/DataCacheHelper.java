// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): the last configuration fetched
// for each placement, kept in memory for when the next fetch fails.
package com.valmevik.ntadsdk.helper;

import java.util.HashMap;
import java.util.Map;

public class DataCacheHelper {

    private static final DataCacheHelper INSTANCE = new DataCacheHelper();

    private final Map<String, Object> cache = new HashMap<>();

    public static DataCacheHelper initialized() {
        return INSTANCE;
    }

    public synchronized <T> void saveObject(T value, Class<T> type, String key) {
        cache.put(type.getName() + "/" + key, value);
    }

    public synchronized <T> T getCacheResp(Class<T> type, String key) {
        return type.cast(cache.get(type.getName() + "/" + key));
    }
}
