package post.main.net

/**
 * 已曝光之后的
 */
data class ExposedBean(
    var points:String? =null,
    var like_res:String? =null,
    var expose_rank:ExposeRankBean? =null,
    var expose_data:ExposeDataBean? =null

)
