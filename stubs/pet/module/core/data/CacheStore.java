// Stand-in for the desktop-pet engine (pet.module.core; neither in the first commit nor served): cached texts
// (such as the pet tabs) with the time they were stored, in the app's preferences.
package pet.module.core.data;

import android.content.Context;
import android.content.SharedPreferences;

public class CacheStore {

    private static final String PREFS = "pet_cache";
    private static final String TIME_SUFFIX = "_time";

    private static CacheStore sInstance;

    private final SharedPreferences mPrefs;

    private CacheStore(Context context) {
        mPrefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized CacheStore getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new CacheStore(context);
        }
        return sInstance;
    }

    public String getString(String key) {
        return mPrefs.getString(key, "");
    }

    /** True when nothing is stored under key, or it was stored more than maxAgeMillis ago. */
    public boolean isExpired(String key, long maxAgeMillis) {
        long stored = mPrefs.getLong(key + TIME_SUFFIX, 0L);
        return stored == 0L || System.currentTimeMillis() - stored > maxAgeMillis;
    }
}
