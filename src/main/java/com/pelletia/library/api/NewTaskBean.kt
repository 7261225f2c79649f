/*
 * Holds one task's server fields, such as name, description, counts, reward, completion flag and
 * links, without any behavior.
 */
package com.pelletia.library.api

data class NewTaskBean (
        val btnname : String?,
        val btnname_com : String?,
        val complete_num:Int,
        val desc:String?,
        val experience:Int,
        val icon:String?,
        val id:Int,
        val is_complete:Int,
        val msg:String?,
        val name:String?,
        val num:Int,
        val reward:Int,
        val url : String?
)
