package search.main.net

import com.pelletia.library.api.LevelBean

/**
 * 查找用户结果
 */
data class SearchUserEntity(
        val id: Int,
        val nickname: String,
        val picurl: String,
        var carestatus: Int,
        val levelBean: LevelBean?,
        var isvip: Int = 0
)
