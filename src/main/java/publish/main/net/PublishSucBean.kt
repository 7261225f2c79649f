package publish.main.net

import com.pelletia.library.api.PostInfo

/**
 * 发布帖子成功数据
 */
data class PublishSucBean(
        val points: Int,        // 奖励消豆
        val experience: Long,   // 奖励贡献值
        val returnid: Int,       // 发布的帖子id
        val post: PostInfo
)
