// Stand-in for the desktop-pet engine's downloader (pet.module.core; neither in the first commit
// nor served): it fetches no pet archive (the stand-in renderer needs none), so nothing is ever
// downloading, and using a pet applies it at once.
package pet.module.core.download;

import android.content.Context;

import com.lansarex.petmoudle.network.PetBean;
import com.lansarex.petmoudle.network.TabBean;

import java.util.List;

import pet.lib.core.manager.PetActionManager;

public class PetDownloader {

    private static final PetDownloader INSTANCE = new PetDownloader();

    public static PetDownloader getInstance() {
        return INSTANCE;
    }

    public boolean isDownloading(String zipUrl) {
        return false;
    }

    /** Nothing to fetch ahead for the tabs' pets. */
    public void syncTabs(Context context, List<TabBean.Tab> tabs) {
    }

    /** No paused downloads to resume. */
    public void resume(Context context) {
    }

    public void usePet(Context context, PetBean bean) {
        PetActionManager.getInstance().applyPet(context, bean);
    }
}
