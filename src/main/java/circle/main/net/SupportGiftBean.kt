/*
 * Describes one gift entry; select is a mutable Boolean flag, while last_time alone stays
 * read-only.
 */
package circle.main.net

data class SupportGiftBean(var id: Int, var name: String,
                           var cover: String,
                           var integral: Long,
                           var value: Long,
                           val last_time: Long,
                           var select: Boolean
)
