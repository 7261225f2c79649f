/*
 * Builds form field maps for post actions and sends them through one lazily created
 * PostApiService, passing each resulting observable through applyIoSchedulers. The remove and
 * not-interested calls also send the current user id. toggleTopping sends action_type "1" when top
 * is true and "2" otherwise. transferCon sends only the content id.
 */
package com.belviria.api

import com.pelletia.library.api.RepositoryProvider
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.applyIoSchedulers

/**
 * 帖子相关的数据访问层
 */
object PostApiDao {
    private val manager = RepositoryProvider.manager

    /**
     * Created on first use and then shared by every call on this object.
     */
    private val api: PostApiService by lazy { manager.obtainRetrofitService(PostApiService::class.java) }


    /**
     * 移除帖子
     */
    fun removeCircleCon(postId: Int) = api.removeCircleCon(hashMapOf(
        Pair("circle_con_id", "$postId"),
        Pair("user_id", "${UserInfoExt.getUserId()}")
    )).applyIoSchedulers()


    /**
     * 不感兴趣
     */
    fun notInterest(modleId: Int) = api.notInterest(hashMapOf(
        Pair("circle_con_id", "$modleId"),
        Pair("user_id", "${UserInfoExt.getUserId()}")
    )).applyIoSchedulers()


    /**
     * 管理员置顶帖子
     */
    fun toggleTopping(postId: Int, top: Boolean, title: String) = api.topping(
        hashMapOf(
            Pair("p_id", "$postId"),
            Pair("action_type", if (top) "1" else "2"),
            Pair("title", title)
        )
    ).applyIoSchedulers()


    /**
     * 转移帖子
     */
    fun transferCon(modleId: Int) = api.transferCon(hashMapOf(
        Pair("con_id", "$modleId")
    )).applyIoSchedulers()
}
