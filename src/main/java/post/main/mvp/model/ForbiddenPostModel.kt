/*
 * Loads the report reasons and submits a post to be banned. Each call forwards to PostDetailApiDao
 * and returns its Observable untouched.
 */
package post.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import javax.inject.Inject
import post.main.contract.ReportListApi
import post.main.net.PostDetailApiDao
import post.main.net.ReportListBean

/**
 * ================================================
 * [ForbiddenPostModel] 获取举报类型并提交禁帖
 * ================================================
 */

@ActivityScope
class ForbiddenPostModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), ReportListApi {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application


    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * This is the same getReportTypeList call that ReportActivityModel.getReportList makes, so for
     * a given reportType both screens get the same list.
     */
    override fun getReportList(reportType: Int): Observable<BaseResponse<ReportListBean>> {
        return PostDetailApiDao.getReportTypeList(reportType)
    }

    /**
     * pid, reasonId and reason go to trashPost in that order; the reason text is sent as passed,
     * with no trimming or empty check.
     */
    override fun submitReport(
            pid: Int,
            reasonId: Int,
            reason: String
    ): Observable<BaseResponse<String>> {
        return PostDetailApiDao.trashPost(pid, reasonId, reason)
    }


}
