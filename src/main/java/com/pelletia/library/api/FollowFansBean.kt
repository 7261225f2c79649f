/*
 * Immutable holder of an int id and non-null nickname and picurl strings.
 */
package com.pelletia.library.api

data class FollowFansBean(val id:Int,
                           val nickname:String,
                           val picurl:String)
