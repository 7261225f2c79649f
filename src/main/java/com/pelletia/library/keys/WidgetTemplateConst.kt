package com.pelletia.library.keys

/**
 * Template ids equal their numbers, 1 to 30, and -1 is the default. The jump target types (scheme
 * 1, mini program 2, WeChat scan 3) and the third-party flags (Alipay 1, WeChat 2) are separate
 * code sets in the same object. Equal numbers in different sets mean different things, so check
 * which set a value comes from before comparing it.
 */
object WidgetTemplateConst {
    //默认模板
    const val WIDGET_TEMPLATE_DEFAULT = -1

    //模板1
    const val WIDGET_TEMPLATE_1 = 1

    //模板2
    const val WIDGET_TEMPLATE_2 = 2

    //模板3
    const val WIDGET_TEMPLATE_3 = 3

    //模板4
    const val WIDGET_TEMPLATE_4 = 4

    //模板5
    const val WIDGET_TEMPLATE_5 = 5

    //模板6
    const val WIDGET_TEMPLATE_6 = 6

    //模板7
    const val WIDGET_TEMPLATE_7 = 7

    //模板8
    const val WIDGET_TEMPLATE_8 = 8

    //模板9
    const val WIDGET_TEMPLATE_9 = 9

    //模板10
    const val WIDGET_TEMPLATE_10 = 10

    //模板11
    const val WIDGET_TEMPLATE_11 = 11

    //模板12
    const val WIDGET_TEMPLATE_12 = 12

    //模板13
    const val WIDGET_TEMPLATE_13 = 13

    //模板14
    const val WIDGET_TEMPLATE_14 = 14

    //模板15
    const val WIDGET_TEMPLATE_15 = 15

    //模板16
    const val WIDGET_TEMPLATE_16 = 16

    //模板17
    const val WIDGET_TEMPLATE_17 = 17

    //模板18
    const val WIDGET_TEMPLATE_18 = 18

    //模板19
    const val WIDGET_TEMPLATE_19 = 19

    //模板20
    const val WIDGET_TEMPLATE_20 = 20

    //模板21
    const val WIDGET_TEMPLATE_21 = 21

    //模板22
    const val WIDGET_TEMPLATE_22 = 22

    //模板23
    const val WIDGET_TEMPLATE_23 = 23

    //模板24
    const val WIDGET_TEMPLATE_24 = 24

    //模板25
    const val WIDGET_TEMPLATE_25 = 25

    //模板26
    const val WIDGET_TEMPLATE_26 = 26

    //模板27
    const val WIDGET_TEMPLATE_27 = 27

    //模板28
    const val WIDGET_TEMPLATE_28 = 28

    //模板29
    const val WIDGET_TEMPLATE_29 = 29

    //模板30
    const val WIDGET_TEMPLATE_30 = 30

    //跳转类型-线上小程序路径
    const val FAST_TARGET_TYPE_MINI = 2

    //跳转类型-协议
    const val FAST_TARGET_TYPE_SCHEME = 1

    //跳转类型-微信扫一扫
    const val FAST_TARGET_TYPE_WX_SCAN = 3

    //跳转第三方参数: 支付宝跳转标识
    const val FAST_TYPE_ALI = 1

    //跳转第三方参数: 微信跳转标识
    const val FAST_TYPE_WX = 2

    //微信扫一扫协议
    const val WX_SCAN = "weixin://scanQRCode"

    /**
     * 第三方调用参数
     */
    //微信乘车跳转小程序ID
    const val WX_BUYBUS_MINI_APPID = "gh_3cf62f4f1d52"

    //微信乘车跳转小程序路径
    const val WX_BUYBUS_MINI_PATH = "pages/qrcode/index"

    //支付宝乘车跳转协议
    const val ALI_BUYBUS =
        "alipayqr://platformapi/startapp?saId=200011235"

    //微信健康跳转小程序ID
    const val WX_HEALTH_MINI_APPID = "gh_8950e79a44c2"

    //微信健康跳转小程序路径
    const val WX_HEALTH_MINI_PATH = "pages/index/index"

    //支付宝健康跳转协议
    const val ALI_HEALTH =
        "alipays://platformapi/startapp?appId=68687564"


}
