/*
 * Immutable record of one notification, where only tool and target_topic are nullable and may be
 * absent.
 */
package mine.main.net

import com.pelletia.library.api.NewToolBean
import com.pelletia.library.api.TargetTopic

data class NotifyBean(
    val active_time: Long,
    val content: String,
    val cover: String,
    val id: Int,
    val jump_type: Int,
    val target: String,
    val title: String,
    val tool: NewToolBean?,
    val text: String,
    val target_topic: TargetTopic?
)
