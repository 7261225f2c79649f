/*
 * Model for an MVP screen, built by injection with a repository manager handed to BaseModel; it
 * holds injected Gson and Application but defines no requests of its own, and its teardown only
 * defers to BaseModel.
 */
package sticker.main.emojiSticker.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject
import sticker.main.contract.EmojiShareModelContract

//emoji的分享页面
class EmojiShareModel @Inject constructor(repositoryManager: IRepositoryManager): BaseModel(repositoryManager), EmojiShareModelContract {
    
    /**
     * Filled by member injection after construction; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var gson: Gson;
    @Inject
    lateinit var application: Application;

    override fun onDestroy() {
        super.onDestroy();
    }
}
