/*
 * Combines the category and album responses for Observable.zip into one FoundHeadData for the
 * found screen's header. Both responses must carry code 200, or else both fields come back null.
 */
package findimage.main.mvp.presenter

import com.pelletia.library.api.AlbumBean
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import findimage.main.net.FoundCircleCateBean
import findimage.main.net.FoundHeadData
import io.reactivex.functions.BiFunction

object FoundHeadZipper : BiFunction<
        BaseResponse<BaseListBean<FoundCircleCateBean>>,
        BaseResponse<AlbumBean>,
        FoundHeadData> {

    override fun apply(
        t1: BaseResponse<BaseListBean<FoundCircleCateBean>>, t2: BaseResponse<AlbumBean>
    ): FoundHeadData {
        if (t1.code == 200 && t2.code == 200) {
            var categories = mutableListOf<FoundCircleCateBean>()
            // Only categories with circle_id above 0 are kept, capped at 7, and then a
            // FoundCircleCateBean with id -1 is appended. For example, 10 valid categories give 8
            // entries, and 3 give 4.
            t1.data.list.forEach {
                if (it.circle_id > 0) categories.add(it)
            }
            if (categories.size >= 7) {
                categories = categories.subList(0, 7)
            }
            categories.add(FoundCircleCateBean(-1))
            return FoundHeadData(categories, t2.data)
        }
        return FoundHeadData(
            null, null
        )
    }
}
