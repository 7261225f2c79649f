/*
 * Response body for category detail: a list of groups plus optional circle info and extension,
 * each null by default.
 */
package findimage.main.net

import com.pelletia.library.api.CircleInfoBean

data class FindDetailBean(
    val list: MutableList<FindCateDetail>? = null,
    val circle_info: CircleInfoBean? = null,
    val circle_ext: FindCircleExt? = null,
)
