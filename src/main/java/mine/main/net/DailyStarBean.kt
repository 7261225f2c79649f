package mine.main.net

/**
 * 每日登录 实体类
 */
data class DailyStarBean(
        var id: Int = 0,//id
        val name: String? = null,//名称
        val icon: String? = null,//图标
        val integral: Int = 0//积分
)
