// Stand-in for the desktop-pet engine (pet.module.core; neither in the first commit nor served):
// the code of the pet in use, as the engine's store (pet.lib.core.store.PetStore) keeps it.
package pet.module.core.util;

import android.content.Context;

import pet.lib.core.store.PetStore;

public class CurrentPetStore {

    private static CurrentPetStore sInstance;

    private final Context mContext;

    private CurrentPetStore(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized CurrentPetStore getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new CurrentPetStore(context);
        }
        return sInstance;
    }

    public String getCurrentCode() {
        return PetStore.getInstance(mContext).getCurrentPet();
    }
}
