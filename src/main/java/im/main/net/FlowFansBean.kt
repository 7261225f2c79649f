/*
 * Pairs a list of FlowFansInfo that may be null, defaulting to null, with a separate num count.
 */
package im.main.net

data class FlowFansBean(
    val list: MutableList<FlowFansInfo>? = null,
    val num: Int,
)
