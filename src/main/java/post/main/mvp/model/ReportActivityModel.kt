/*
 * Sends reports of several kinds and loads the report type list. Each submit method takes a target
 * id, a report type id and an extra text, then forwards them to a different PostDetailApiDao call.
 * The method the caller picks therefore decides which kind of target is reported.
 * submitReportImage also carries a second post id.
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
import post.main.contract.ReportApi
import post.main.net.PostDetailApiDao
import post.main.net.ReportListBean

@ActivityScope
class ReportActivityModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), ReportApi {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application


    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * Forwards to reportCard, while submitReportAction below sends the same three values to
     * reportHomePage instead.
     */
    override fun submitReportComment(
            fuid: Int, //举报的用户UID
            reportId: Int,
            extra: String
    ): Observable<BaseResponse<String>> {
        return PostDetailApiDao.reportCard(fuid, reportId, extra)

    }

    override fun submitReportAction(
            fuid: Int, //举报的用户UID
            reportId: Int,
            extra: String
    ): Observable<BaseResponse<String>> {
        return PostDetailApiDao.reportHomePage(fuid, reportId, extra)

    }



    /**
     * The fourth argument, mStealPostId, goes to reportPost with the others;
     * SearchUserHomePageModel.searchUsers makes the same call.
     */
    override fun submitReportImage(
            postId: Int,
            reportTypeId: Int,
            mStealPostId: Int,
            extra: String
    ): Observable<BaseResponse<String>> {
        return PostDetailApiDao.reportPost(postId, reportTypeId, mStealPostId, extra)
    }

    override fun getReportList(reportType: Int): Observable<BaseResponse<ReportListBean>> {
        return PostDetailApiDao.getReportTypeList(reportType)
    }

    /**
     * Reports through reportExpandCard, with mCardId as the target.
     */
    override fun submitAppeal(mCardId: Int, mReportTypeId: Int, extra: String): Observable<BaseResponse<String>> {
        return PostDetailApiDao.reportExpandCard(mCardId, mReportTypeId, extra)
    }

    /**
     * mReportUid goes to reportImPeople, together with the type id and the extra text.
     */
    override fun submitReportDetail(
            mReportUid: Int,
            mReportTypeId: Int,
            extra: String
    ): Observable<BaseResponse<String>> {
        return PostDetailApiDao.reportImPeople(mReportUid, mReportTypeId, extra)
    }

    /**
     * commentId goes to reportComment, together with the type id and the extra text.
     */
    override fun submitReportReason(
            commentId: Int,
            reportTypeId: Int,
            extra: String
    ): Observable<BaseResponse<String>> {
        return PostDetailApiDao.reportComment(commentId, reportTypeId, extra)
    }
}
