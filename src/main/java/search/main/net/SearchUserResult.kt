package search.main.net

/**
 * 查找用户的返回结果
 */
data class SearchUserResult(
        val code: Int = 0,
        val msg: String? = null,
        val data: MutableList<SearchUserEntity>? = null
)
