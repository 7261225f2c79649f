/*
 * Merges a background-list response and a colour-list response into one WidgetColorBgBean. As an
 * RxJava BiFunction it fits pairing two requests, for example with Observable.zip.
 */
package tools.main.mvp.presenter

import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.CommBg
import com.pelletia.library.api.CommColor
import io.reactivex.functions.BiFunction
import tools.main.net.WidgetColorBgBean

/**
 * 合并背景列表和颜色列表，任一请求失败时返回空列表
 */

internal class ColorBgZipper private constructor() :
    BiFunction<BaseResponse<BaseListBean<CommBg>>,
        BaseResponse<BaseListBean<CommColor>>,
        WidgetColorBgBean> {

    /**
     * Example: codes 200 and 200 pass the colour list as the first constructor argument and the
     * background list as the second. Codes 200 and 500 give two empty lists, so downstream a
     * failed request looks the same as empty data.
     */
    override fun apply(
        baseListBaseResponse: BaseResponse<BaseListBean<CommBg>>,
        baseListBaseResponse2: BaseResponse<BaseListBean<CommColor>>
    ): WidgetColorBgBean {

        if (baseListBaseResponse.code == 200
            && baseListBaseResponse2.code == 200
        ) {
            return WidgetColorBgBean(baseListBaseResponse2.data.list, baseListBaseResponse.data.list)
        }else{
            return WidgetColorBgBean(mutableListOf(), mutableListOf())
        }
    }

    companion object {

        /**
         * Each call returns a new instance rather than a shared one, and the private constructor
         * makes this the only way to obtain one from outside the class.
         */
        fun instance(): ColorBgZipper {
            return ColorBgZipper()
        }
    }

}
