/*
 * Activity-scoped model behind the creative center: one call fetches the center's entries and
 * another fetches a page of posts, both by delegating to MineApiDao and returning its Observables
 * unchanged for the presenter to subscribe to.
 */
package mine.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.PostInfo
import io.reactivex.Observable
import javax.inject.Inject
import mine.main.contract.CreativeCenterModel
import mine.main.net.MineApiDao
import mine.main.net.UserCreativeCenter

@ActivityScope
class UserCreativeCenterModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), CreativeCenterModel {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    /**
     * pageStart is forwarded unchanged to MineApiDao.creativeClass, so the caller decides which
     * page to request next.
     */
    override fun loadPosts(pageStart: Int): Observable<BaseResponse<BaseListBean<PostInfo>>> {
        return MineApiDao.creativeClass(pageStart)
    }

    override fun loadCreativeCenter(): Observable<BaseResponse<BaseListBean<UserCreativeCenter>>> {
        return MineApiDao.creativeCenter()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
