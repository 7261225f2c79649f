// Stand-in for the desktop-pet engine's server calls (pet.module.core; neither in the first commit nor served):
// the pet server is not rebuilt, so loading the pet tabs fails.
package pet.module.core.data;

import android.content.Context;

import com.lansarex.petmoudle.network.TabBean;

import bolts.Task;

public class PetApi {

    private static final PetApi INSTANCE = new PetApi();

    public static PetApi getInstance() {
        return INSTANCE;
    }

    public Task<TabBean> loadTabs(Context context) {
        return Task.forError(new IllegalStateException("pet service not available"));
    }
}
