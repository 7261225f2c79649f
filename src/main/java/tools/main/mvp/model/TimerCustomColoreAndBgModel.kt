/*
 * Model that supplies the background list for the timer colour-and-background picker by delegating
 * to ApiDao.getColorBgList.
 */
package tools.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.CommBg
import io.reactivex.Observable
import tools.main.contract.CommBgModelContract
import tools.main.net.ApiDao

/**
 * 计时器颜色背景model类
 */
class TimerCustomColoreAndBgModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    CommBgModelContract {
    lateinit var gson: Gson
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 请求背景列表
     */
    override fun fetchCommBgList(): Observable<BaseResponse<BaseListBean<CommBg>>> {
        // It takes no paging or filter arguments, so every call makes the same request. The
        // Observable is returned unsubscribed, which leaves scheduling and error handling to the
        // caller.
        return ApiDao.getColorBgList()
    }
}
