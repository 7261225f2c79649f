/*
 * Immutable order record whose fields are all non-null, with create_time held as an Int.
 */
package mine.main.net

data class OrderInfoBean(
    val create_time: Int,
    val goods_id: Int,
    val goods_title: String,
    val order_num: String,
    val pay_type: Int,
    val trade_no: String,
    val type: Int,
    val user_id: Int
)
