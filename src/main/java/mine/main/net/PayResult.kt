/*
 * Payment result that wraps a single order record, which is never null.
 */
package mine.main.net

data class PayResult(
    val order_info: OrderInfoBean
)
