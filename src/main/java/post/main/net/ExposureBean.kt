/*
 * Bundles expose data, rank and a goods list, each nullable and defaulting to null.
 */
package post.main.net

data class ExposureBean(
    var expose_data: ExposeDataBean? = null ,
    var expose_rank:ExposeRankBean? =null ,
    var expose_goods:  List<ExposeGoodsBean>? = null
)
