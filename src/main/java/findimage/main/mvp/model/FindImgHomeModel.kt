/*
 * Model behind FindImgHomePresenter that fulfils FindImgListView without any requests of its own;
 * it injects Gson and Application and passes onDestroy on to BaseModel.
 */
package findimage.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import findimage.main.contract.FindImgListView
import javax.inject.Inject

class FindImgHomeModel
@Inject
constructor(repositoryManager: IRepositoryManager)
    : BaseModel(repositoryManager), FindImgListView {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application
    override fun onDestroy() {
        super.onDestroy()
    }
}
