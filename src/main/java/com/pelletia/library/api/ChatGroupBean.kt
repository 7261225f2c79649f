package com.pelletia.library.api

/**
 * Unlike the other beans here, this is not Parcelable, and is_recommend is private to the class.
 */
data class ChatGroupBean (
     var id:Long,        //群组Id（话题Id）
     var name:String? = null,      //群名
     var max_num:Int,        //最大成员数
     var member_state:Int,   //是否加入
     var current_num:Int,    //成员数
     var members:List<GroupMemberInfo>? = null, //成员
     var bg:String? = null,          //背景图
     private var is_recommend: Int //是否推荐
) {
}
