package mine.main.net

/**
 * 挂件商店 实体类
 */
data class AvatarWidgetBean(//创建时间
        val create_time: Int,
        //是否佩戴
        var is_wear: Int,
        //挂件id
        val ornament_id: Int,
        //挂件图标
        var ornament_image: String? = null,
        //挂件名称
        val ornament_name: String? = null,
        //挂件简介
        val ornament_desc: String? = null,
        //是否拥有
        val has_own: Int,
        //点击
        var select: Boolean)
