/*
 * Six nullable string fields, each defaulting to an empty string rather than null.
 */
package widget.main.net

data class SaveFastCodeBean(
    var schemeName: String? = "",
    var schemeType: String? = "",
    var schemeIcon: String? = "",
    var schemeTarget: String? = "",
    var schemePath: String? = "",
    var targetType: String? = ""
)
