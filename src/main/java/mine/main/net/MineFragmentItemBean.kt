/*
 * Holds one row of data for a list: a type code, plus optional user, tool, banner and
 * message-count parts.
 */
package mine.main.net

import com.pelletia.library.api.BannerBean
import com.pelletia.library.api.MineToolListBean

data class MineFragmentItemBean(
    var type: Int,
    var mineUserBean: MineUserBean?,
    var toolBeans: MutableList<MineToolListBean>?,
    var bannar_list: MutableList<BannerBean>? = null,
    var messageCountBean: MineMessageCountBean? = null,
)
