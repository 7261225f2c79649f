package com.pelletia.library.statistics

/**
from分组
 */
object MiddleFrom {
    /**开通vip
     * 功能_信息流_去广告
     */
    const val FROM_FUNC_REMOVEAD = "功能_信息流_去广告"

    /**开通vip
     * 功能_表白图_保存
     */
    const val FROM_FUNC_VINDICATE = "功能_表白图_保存"

    /**开通vip
     * 功能_制作表情_保存
     */
    const val FROM_FUNC_MAKE_EMOJI = "功能_制作表情_保存"

    /**开通vip
     * 功能_宫格切图_保存
     */
    const val FROM_FUNC_GRID_CUT = "功能_宫格切图_保存"

    /**开通vip
     * 功能_隐藏图_保存
     */
    const val FROM_FUNC_HIDE_IMG = "功能_隐藏图_保存"

    /**开通vip
     * 功能_斜看图_保存
     */
    const val FROM_FUNC_OBLIQUE_IMG = "功能_斜看图_保存"

    /**开通vip
     * 功能_小组件_小组件保存多个
     */
    const val FROM_FUNC_SMALL_WIDGET_SAVE_MORE = "功能_小组件_小组件保存多个"


    //拍拍投 特效
    const val PAT_EFFECT_VIP = "功能_拍拍投_特效"

    //拍拍投 表情包
    const val PAT_EMOJI_VIP = "功能_拍拍投_表情包"

    /**开通vip
     * 功能_下载全部-信息流_开通vip
     */
    const val FROM_DOWN_ALL_FLOW = "功能_下载全部-信息流_开通vip"

    /**开通vip
     * 功能_下载全部-帖子详情_开通vip
     */
    const val FROM_DOWN_ALL_POST_DETAIL = "功能_下载全部-帖子详情_开通vip"

    /**开通vip
     * 功能_下载全部-分享_开通vip
     */
    const val FROM_DOWN_ALL_SHARE = "功能_下载全部-分享_开通vip"

    /**开通vip
     * 功能_多次下载图片_开通vip
     */
    const val FROM_DOWN_MORE_TIME = "功能_多次下载图片_开通vip"


    /**会员界面
     * 活动_首页_VIPPopup
     */
    const val FROM_ACTIVITY_HOME = "活动_首页_VIPPopup"

    /**会员界面
     * 常驻_我的_会员banner
     */
    const val FROM_MINE_VIP_BANNER = "常驻_我的_会员banner"

    /**会员界面
     * 活动_首页_VIPBanner
     */
    const val FROM_HOME_VIP_BANNER = "活动_首页_VIPBanner"

    //工具

    /**
     * 选择工具
     */
    const val FROM_FUNC_TOOL = "功能_工具_工具"

    /**
     * 应用皮肤
     */
    const val FROM_FUNC_SKIN_BEAUTIFY = "功能_应用皮肤_应用皮肤"

    /**
     * 主题美化
     */
    const val FROM_FUNC_BEAUTIFY = "功能_主题美化_主题美化"

    /**
     * 桌面图标
     */
    const val FROM_FUNC_DESK_ICON = "功能_桌面图标_桌面图标"

    /**
     * 小组件
     */
    const val FROM_FUNC_SMALL_WIDGET = "功能_小组件_小组件"

    /**
     * 倒计时
     */
    const val FROM_FUNC_TIME_SET = "功能_倒计时_倒计时"
}
