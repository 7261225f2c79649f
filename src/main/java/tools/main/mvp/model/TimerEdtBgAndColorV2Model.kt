/*
 * Model behind the timer background and colour editor, covering four network calls: fetching the
 * background list, saving a timer, saving a timer category and deleting a timer category. Each
 * method is a single ApiDao call whose Observable is returned unsubscribed, so the caller chooses
 * order and scheduling.
 */
package tools.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.CommBg
import com.pelletia.library.api.EmptyBean
import io.reactivex.Observable
import tools.main.contract.TimerEdtBgAndColorV2ModelContract
import tools.main.net.ApiDao
import tools.main.net.Cate
import tools.main.net.SaveCateSucBean
import tools.main.net.SaveTimer
import tools.main.net.SaveTimerSucBean

/**
 * 编辑计时器背景model
 */
class TimerEdtBgAndColorV2Model(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
        TimerEdtBgAndColorV2ModelContract {
    lateinit var gson: Gson
    lateinit var application: Application

    override fun fetchCommBgList(): Observable<BaseResponse<BaseListBean<CommBg>>> {
        return ApiDao.getColorBgList()
    }

    override fun saveTimer(saveTimer: SaveTimer): Observable<BaseResponse<SaveTimerSucBean>> {
        return ApiDao.saveTimer(saveTimer)
    }

    /**
     * 删除计时器分类
     */
    override fun deleteTimer(id: Int): Observable<BaseResponse<EmptyBean>> {
        // Unlike TimerDetailModel.deleteTimer, which calls ApiDao.delTimer, this method calls
        // ApiDao.delTimerType. The id it expects is therefore a category id.
        return ApiDao.delTimerType(id)
    }

    /**
     * 保存分类
     */
    override fun saveCate(cate: Cate): Observable<BaseResponse<SaveCateSucBean>> {
        // The Cate is sent as given. The SaveCateSucBean in the response is the only place the
        // saved category's result comes back.
        return ApiDao.saveTimerType(cate)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
