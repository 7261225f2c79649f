/*
 * Mutable holder for one user row, pairing profile and level fields with honors and an optional
 * simple post.
 */
package com.pelletia.library.api

class RankingBean (
        var id: Int, var nickname: String? = null,var picurl: String? = null,
        var isvip: Int, var rankinfo: String? = null,// 等级信息
        var level: LevelBean? = null,var rankimg_new: String? = null, // 等级图片
        var care_status: Int,// 关注状态
        val honors: List<HonorInfo>?,// 勋章
        val postinfo: PostSimpleBean?
)
