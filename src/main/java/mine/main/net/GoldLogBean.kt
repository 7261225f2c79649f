package mine.main.net

/**
 * createtime is an Int here, while FeedBackBean uses Long timestamps.
 */
data class GoldLogBean(
    var id : Int,
    var userid : Int,//用户ID
    var createtime : Int,//创建时间
    var description : String? = null,//流水描述
    var platform : Int,//平台
    var income_expend : Int,
    var dev_id : String?,//设备
    var client_ip : String?,//设备ip
    var coins : Long,//金额
    var source : Int
)
