/*
 * Order result whose fields are all nullable except the two Int payment codes.
 */
package mine.main.net

data class OrderResult(
    val order_info: OrderInfoBean?,
    val order_num: String?,
    val payment_type: Int,
    val payment_deal_type: Int,
    val payment_deal_result: String?,
    val payment_result_ext: PayExtraInfo?
)
