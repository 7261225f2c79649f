/*
 * Model for the image-only slide preview with no request methods. It keeps only the injected Gson
 * and Application fields, and its onDestroy just calls BaseModel.onDestroy.
 */
package post.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject
import post.main.contract.SlidOnlyImgPreviewApi

/**
 * ================================================
 * [SlidOnlyImgPreviewModel] 只有图片的幻灯片对应的Model
 * ================================================
 */
@ActivityScope
class SlidOnlyImgPreviewModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), SlidOnlyImgPreviewApi {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application


    override fun onDestroy() {
        super.onDestroy()
    }




}
