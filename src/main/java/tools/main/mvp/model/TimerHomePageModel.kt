/*
 * Model for the timer home page. It loads the home page data for one category and sends a new
 * timer ordering, each through a single ApiDao call returned as an unsubscribed Observable.
 */
package tools.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.EmptyBean
import io.reactivex.Observable
import tools.main.contract.TimerHomePageModelContract
import tools.main.net.ApiDao
import tools.main.net.TimerHomePageBean

/**
 * 计时器首页
 */
class TimerHomePageModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
        TimerHomePageModelContract {
    lateinit var gson: Gson
    lateinit var application: Application

    /**
     * 请求主页数据
     */
    override fun fetchTimerHomePage(cate_id:Int): Observable<BaseResponse<TimerHomePageBean>> {
        return ApiDao.getTimerHomePageList(cate_id)
    }

    /**
     * The sort string goes to ApiDao.timersOrder unchanged, so its format is whatever that
     * endpoint accepts; nothing here builds or checks it.
     */
    override fun updateTimerTitle(sort: String): Observable<BaseResponse<EmptyBean>> {
        return ApiDao.timersOrder(sort)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
