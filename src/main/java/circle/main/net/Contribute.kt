/*
 * Holds four nullable strings for member, administrator, level and rank text.
 */
package circle.main.net

data class Contribute(
    var member: String? = null,
    var administrator: String? = null,
    var level: String? = null,
    var rank: String? = null
)
