/*
 * Wraps a MutableList of SupportGiftBean that callers can modify in place.
 */
package circle.main.net

data class SupportGiftListBean(
        var list: MutableList<SupportGiftBean>
)
