/*
 * Holds a single sign string, which is never null.
 */
package circle.main.net

data class NextInfoBean(
    //标识
    val sign:String
)
