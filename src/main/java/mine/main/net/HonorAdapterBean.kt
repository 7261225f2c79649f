/*
 * Section entry whose isHeader is true only when title is non-null and non-empty; honor is carried
 * alongside.
 */
package mine.main.net

import android.text.TextUtils
import com.chad.library.adapter.base.entity.SectionEntity

data class HonorAdapterBean constructor(
    var title : String?,
    var honor : HonorListBean?
) : SectionEntity{
    override val isHeader: Boolean
        get() = !TextUtils.isEmpty(title)

}
