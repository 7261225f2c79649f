/*
 * Model for the tools list. It fetches the list with one ApiDao.getToolList call and returns the
 * Observable without subscribing.
 */
package tools.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import tools.main.contract.ToolsModel2
import tools.main.net.ApiDao
import tools.main.net.ToolListBean

/**
 * 工具列表model
 */
class ToolsModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    ToolsModel2 {
    lateinit var gson: Gson
    lateinit var application: Application

    /**
     * 获取工具列表
     */
    override fun getToolList(): Observable<BaseResponse<ToolListBean>> {
        // With no arguments, each call makes the same request, and failures are left for the
        // subscriber to handle.
        return ApiDao.getToolList()
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
