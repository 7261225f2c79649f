package mine.main.net

import com.google.gson.annotations.SerializedName

/**
 * @description  经验值与等级的对应数据

 */
data class LevelExperienceBean (
    val TYPE_1: Int = 1, // 类型未1 等级在左 leftParams  经验在右 rightParams
    val TYPE_2: Int = 2,
    val type: Int = TYPE_2,
    @SerializedName("img")
    val leftParams:String? = null, // 左边数据
    @SerializedName("experience")
    val rightParams:Long,
    val level:Int
)
