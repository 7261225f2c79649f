/*
 * Pages through posts: loadMinePosts hands the page number to MineApiDao.creativeClass and returns
 * PostInfo items wrapped in BaseListBean and BaseResponse.
 */
package mine.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.PostInfo
import io.reactivex.Observable
import javax.inject.Inject
import mine.main.contract.PostListModel
import mine.main.net.MineApiDao

class CreativeClassModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PostListModel {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The page number is passed through without checks, and nothing here decides which number
     * counts as the first page.
     */
    override fun loadMinePosts(page: Int): Observable<BaseResponse<BaseListBean<PostInfo>>> {
        return MineApiDao.creativeClass(page)
    }
}
