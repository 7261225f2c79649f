// Stand-in for the desktop-pet engine's renderer (pet.lib.core; neither in the first commit nor
// served): it draws no pet over the desktop; it only keeps whether the pet is meant to be shown.
package pet.lib.core.display;

import android.content.Context;

public class PetDisplay {

    private static PetDisplay sInstance;

    private boolean mShowing;

    public static synchronized PetDisplay getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PetDisplay();
        }
        return sInstance;
    }

    public void showPet() {
        mShowing = true;
    }

    public void closePet() {
        mShowing = false;
    }
}
