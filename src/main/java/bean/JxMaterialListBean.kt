package bean

import find.bean.DynamicInfo

/**
 * One page of a material list (latest, hot, favourite or a category's): the materials, and what to ask for
 * the next page.
 */
data class JxMaterialListBean(
    var feature_list: MutableList<DynamicInfo> = mutableListOf(),
    var next_req_param: NextReqParam = NextReqParam()
) {
    /** The next page's request values: page for the paged lists, l_time for the latest list. */
    data class NextReqParam(
        var page: Int? = null,
        var l_time: Int? = null
    )
}
