/*
 * Plain data for one system push message and not Parcelable; hasRead defaults to true unless it is
 * passed in.
 */
package com.pelletia.library.api

data class SystemPushMessageBean(
    val active_time: Long,
    val content: String,
    val cover: String,
    val id: Int,
    val jump_type: Int,
    val target: String,
    val title: String,
    val tool: NewToolBean?,
    val text:String,
    val target_topic: TargetTopic?,
    var hasRead: Boolean = true
){
    fun getActionText():String{
        // An empty text falls back to a fixed label.
        if(text.isEmpty()){
            return "去看看"
        }else{
            return text
        }
    }
}
