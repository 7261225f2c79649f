package com.pelletia.library.api

import java.io.Serializable

/**
 * No serialVersionUID is declared, so any field change alters the computed one.
 */
data class SignInShareBean(
    var card_type: Int, //卡片样式(1-4)
    var goldCoin: Int, //金币
    var copywriting: String, //文案内容
    var image_url: String, //背景图
    var author: String, //节日名称等
    var shareTaskGold: Int   //分享奖励金币
): Serializable
