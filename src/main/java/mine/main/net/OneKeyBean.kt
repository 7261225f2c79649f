/*
 * Mutable record in which innerCode is required, and every other field is a nullable string that
 * callers must null-check before use.
 */
package mine.main.net

data class OneKeyBean(
    var innerCode: Int,

    /**
     * 可选。对innerCode的补充描述
     */
    var innerDesc: String?,

    /**
     * 可选。错误信息
     */
    var message: String?,

    /**
     * 可选，取号成功的掩盖手机号
     */
    var number: String?,

    /**
     * 可选。运营商
     */
    var telecom: String?,

    /**
     * 可选。协议名
     */
    var protocolName: String?,

    /**
     * 可选。协议url
     */
    var protocolUrl: String?
)
