/*
 * Backs the widget edit screen. Most methods forward their arguments unchanged to WidgetApiDao:
 * save, detail, pairing, shortcut codes, background colours and words. Each returns that
 * Observable for the presenter to subscribe to. The one local computation is the border list,
 * built in memory with no network call.
 */
package widget.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.EmptyBean
import com.pelletia.library.api.TodoListBean
import com.pelletia.library.api.WidgetBean
import io.reactivex.Observable
import javax.inject.Inject
import widget.main.R
import widget.main.contract.WidgetEditModelContract
import widget.main.net.FastCodeListBean
import widget.main.net.QueryOrPairBean
import widget.main.net.WidgetApiDao
import widget.main.net.WidgetBgBean
import widget.main.net.WidgetBoardBean
import widget.main.net.WidgetSaveResult

@ActivityScope
class WidgetEditModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), WidgetEditModelContract {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    /**
     * Forwards id to WidgetApiDao.cancelPair, not to a delete call, so trace removals through
     * cancelPair.
     */
    override fun removeWidget(id: Int): Observable<BaseResponse<EmptyBean>> {
        return WidgetApiDao.cancelPair(id)
    }

    /**
     * isEdit is passed straight through. Deciding between creating and updating is left to
     * WidgetApiDao.saveWidget.
     */
    override fun saveWidget(
        widgetBean: WidgetBean,
        isEdit: Boolean
    ): Observable<BaseResponse<WidgetSaveResult>> {
        return WidgetApiDao.saveWidget(widgetBean, isEdit)
    }

    /**
     * Both ids go to WidgetApiDao.queryOrPair in this order: id first, then user_widget_id.
     */
    override fun getQueryOrPair(id: Int, user_widget_id: Int): Observable<BaseResponse<QueryOrPairBean>> {
        return WidgetApiDao.queryOrPair(id, user_widget_id)
    }

    /**
     * Delegates to WidgetApiDao.getFastCode, whose name differs from this method's.
     */
    override fun getFastCodeList(): Observable<BaseResponse<FastCodeListBean>> {
        return WidgetApiDao.getFastCode()
    }

    /**
     * Builds a new mutable list of 11 entries on every call, so callers may change it without
     * affecting later calls. Order is fixed: ids -1 and -2 first, then 1 through 9. For ids 1 to 9
     * the list index is id + 1, so index 2 holds id 1 and index 10 holds id 9.
     */
    override fun getWidgetBoards(defaultColor: String): List<WidgetBoardBean> {
        val list: MutableList<WidgetBoardBean> = mutableListOf()
        // Takes only the id, so the remaining WidgetBoardBean fields keep their constructor
        // defaults.
        list.add(WidgetBoardBean(-1))
        // The only entry carrying defaultColor. It passes 0 where the numbered entries pass a
        // mipmap resource.
        list.add(WidgetBoardBean(-2, 0, defaultColor))
        // Each numbered entry pairs its id with the matching ic_widget_border_N_s resource. Adding
        // a border means adding a resource and a line here.
        list.add(WidgetBoardBean(1, R.mipmap.ic_widget_border_1_s))
        list.add(WidgetBoardBean(2, R.mipmap.ic_widget_border_2_s))
        list.add(WidgetBoardBean(3, R.mipmap.ic_widget_border_3_s))
        list.add(WidgetBoardBean(4, R.mipmap.ic_widget_border_4_s))
        list.add(WidgetBoardBean(5, R.mipmap.ic_widget_border_5_s))
        list.add(WidgetBoardBean(6, R.mipmap.ic_widget_border_6_s))
        list.add(WidgetBoardBean(7, R.mipmap.ic_widget_border_7_s))
        list.add(WidgetBoardBean(8, R.mipmap.ic_widget_border_8_s))
        list.add(WidgetBoardBean(9, R.mipmap.ic_widget_border_9_s))
        return list
    }

    /**
     * Forwards id to WidgetApiDao.getColorBgList and returns the list-wrapped result unchanged.
     */
    override fun getColorBgList(id: Int): Observable<BaseResponse<BaseListBean<WidgetBgBean>>> {
        return WidgetApiDao.getColorBgList(id)
    }

    /**
     * Returns the same WidgetSaveResult type as saveWidget, so both can feed the same handling
     * code.
     */
    override fun getWidgetDetail(id: Int): Observable<BaseResponse<WidgetSaveResult>> {
        return WidgetApiDao.getWidgetDetail(id)
    }

    /**
     * Passes type unchanged to WidgetApiDao.getWords.
     */
    override fun getWords(type: Int): Observable<BaseResponse<TodoListBean>> {
        return WidgetApiDao.getWords(type)
    }


    /**
     * Only runs BaseModel's cleanup.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
