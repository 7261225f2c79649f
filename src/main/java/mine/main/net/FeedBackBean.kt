/*
 * Holds one feedback record's fields; only createtime and updatetime lack defaults, so every
 * construction must supply them.
 */
package mine.main.net

class FeedBackBean(
    val id: Int = 0,
    val tuserid: Int = 0,
    val contents: String? = null,
    val results: String? = null,
    val platform: Int = 0,
    val version: String? = null,
    val status: Int = 2,
    val createtime: Long,
    val updatetime: Long,
    val model: String? = null,
    val app_name: String? = null,
    val pic: String? = null,
    val os_version: String? = null,
    val from : Int = 1
) {
}
