/*
 * Loads praise history one page at a time: loadPraiseHistory forwards type and page to
 * MineApiDao.getGoodHistory and returns a PostPraiseHistoryBean.
 */
package mine.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import javax.inject.Inject
import mine.main.contract.PostPraiseHistoryModel
import mine.main.net.MineApiDao
import mine.main.net.PostPraiseHistoryBean

class MineGoodHistroyPostListModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    PostPraiseHistoryModel {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * type comes first and page second, matching getGoodHistory's order; both are Ints, so the
     * compiler would not catch them if swapped.
     */
    override fun loadPraiseHistory(
        type: Int,
        page: Int
    ): Observable<BaseResponse<PostPraiseHistoryBean>> {
        return MineApiDao.getGoodHistory(type, page)
    }
}
