/*
 * Model contract for avatar widgets: the list loads with no arguments as a BaseListBean, and
 * wearing or taking off a widget by id both answer with WearAvatarWidgetResult.
 */
package mine.main.contract

import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import mine.main.net.AvatarWidgetBean
import mine.main.net.WearAvatarWidgetResult

interface AvatarWidgetModel : com.jess.arms.mvp.IModel {
    fun loadAvatarWidgets(): Observable<BaseResponse<com.pelletia.library.api.BaseListBean<AvatarWidgetBean>>>

    fun wearAvatarWidget(id: Int): Observable<BaseResponse<WearAvatarWidgetResult>>

    fun takeOffAvatarWidget(id: Int): Observable<BaseResponse<WearAvatarWidgetResult>>
}
