// Stand-in for the desktop-pet engine's downloader (pet.module.core; neither in the first commit
// nor served): it fetches no pet archive (the stand-in renderer needs none), so nothing is ever
// downloading, and using a pet applies it at once.
package pet.module.core.download;

import android.content.Context;

import com.lansarex.petmoudle.network.PetBean;

import pet.lib.core.manager.PetActionManager;

public class PetDownloader {

    private static final PetDownloader INSTANCE = new PetDownloader();

    public static PetDownloader getInstance() {
        return INSTANCE;
    }

    public boolean isDownloading(String zipUrl) {
        return false;
    }

    public void usePet(Context context, PetBean bean) {
        PetActionManager.getInstance().applyPet(context, bean);
    }
}
