/*
 * Model for the meme screen built on BaseModel; it holds injected Gson and Application fields,
 * defines no requests and only forwards onDestroy to the base class.
 */
package sticker.main.emojiSticker.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject
import sticker.main.contract.MemeModelContract

class MemeModel @Inject constructor(repositoryManager: IRepositoryManager): BaseModel(repositoryManager), MemeModelContract {
    
    @Inject
    lateinit var gson: Gson;
    @Inject
    lateinit var application: Application;

    override fun onDestroy() {
        super.onDestroy();
    }
}
