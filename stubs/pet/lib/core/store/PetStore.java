// Stand-in for the desktop-pet engine (pet.lib.core; neither in the first commit nor served):
// keeps the current pet's code and the codes of pets unlocked by a reward video in the app's
// preferences.
package pet.lib.core.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public class PetStore {

    private static final String PREFS = "pet_store";
    private static final String KEY_CURRENT = "current_pet";
    private static final String KEY_REWARDED = "rewarded_pets";

    private static PetStore sInstance;

    private final SharedPreferences mPrefs;

    private PetStore(Context context) {
        mPrefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized PetStore getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PetStore(context);
        }
        return sInstance;
    }

    public String getCurrentPet() {
        return mPrefs.getString(KEY_CURRENT, "");
    }

    public void setCurrentPet(String code) {
        mPrefs.edit().putString(KEY_CURRENT, code == null ? "" : code).apply();
    }

    public void saveRewardedPet(String code) {
        if (code == null) {
            return;
        }
        Set<String> codes = new HashSet<>(mPrefs.getStringSet(KEY_REWARDED, new HashSet<String>()));
        codes.add(code);
        mPrefs.edit().putStringSet(KEY_REWARDED, codes).apply();
    }
}
