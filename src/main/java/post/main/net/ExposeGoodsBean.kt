/*
 * Describes one item with nullable details, a required expose_num and select defaulting false.
 */
package post.main.net

class ExposeGoodsBean(
    var id:Int? = null,
    var title:String? = null ,
    var cover:String? = null,
    var integral:String? =null,
    var expose_num:Int,
    var select:Boolean = false
)
