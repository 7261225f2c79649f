package im.main.net

import com.pelletia.library.api.SystemPushMessageBean

data class SystemPushMessageResult(
    val list: MutableList<SystemPushMessageBean>,
    val max_time: Int,
    val next_time: Int,
)
