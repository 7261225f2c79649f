package search.main.net

import find.model.LevelBean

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
