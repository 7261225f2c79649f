// Stand-in for the desktop-pet engine (pet.lib.core; neither in the first commit nor served):
// applying a pet makes it the current pet, starts the pet service and tells the lists (PetOpenEvent).
package pet.lib.core.manager;

import android.content.Context;

import com.lansarex.petmoudle.PetService;
import com.lansarex.petmoudle.network.PetBean;

import org.greenrobot.eventbus.EventBus;

import pet.lib.core.store.PetStore;
import pet.module.core.event.PetOpenEvent;

public class PetActionManager {

    private static final PetActionManager INSTANCE = new PetActionManager();

    public static PetActionManager getInstance() {
        return INSTANCE;
    }

    public void applyPet(Context context, PetBean petBean) {
        if (petBean == null) {
            return;
        }
        PetStore.getInstance(context).setCurrentPet(petBean.code);
        PetService.startPet(context);
        EventBus.getDefault().post(new PetOpenEvent());
    }
}
