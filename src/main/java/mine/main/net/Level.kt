package mine.main.net

/**
 * @description  等级对应的 等级称号 数值的对应关系

 */
data class Level(
    val img:String,
    val value:Int
)
