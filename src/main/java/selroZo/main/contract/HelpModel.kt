package selroZo.main.contract

import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.HelpBean
import io.reactivex.Observable

interface HelpModel : IModel {
    /** The tutorial of a tool, for the named page. */
    fun getHelp(id: Int, page: String): Observable<BaseResponse<HelpBean>>
}
