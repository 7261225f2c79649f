/*
 * Holds string constants that name where an action came from. Comment banners group them into
 * general pages and lists, the 拍拍投 entry points, and beautify features. Each value is a plain
 * Chinese label, so two constants with identical text cannot be told apart once the value is used.
 * Adding a new source means choosing text that no existing constant already uses.
 */
package com.pelletia.library.statistics

/**
 * 来源常量
 */
object EventFrom {

    const val FROM_HOME = "首页"
    const val FROM_TOOL = "工具页"
    const val FROM_RECOMMEND = "推荐"
    const val FROM_NEW = "最新"
    const val FROM_SPLASH = "开屏页面"
    const val FROM_BUTTON = "按钮"
    const val FROM_HEAD = "头像"
    const val FROM_NICKNAME = "网名"
    const val FROM_SINA = "签名"
    const val FROM_INPUT_TEXT = "输入文本"
    const val FROM_GRID_CUT = "宫格切图"
    const val FROM_USER_CREATIVE_CENTER = "创作者中心"
    const val FROM_FANS_LIST = "粉丝列表"
    const val FROM_HOT_LIST = "热门列表"
    const val FROM_RECOMMENT_LIST = "推荐列表"
    const val FROM_CIRCLE_LIST = "圈子列表"
    const val FROM_FOLLOW_LIST = "关注列表"
    const val FROM_TOPIC_LIST = "话题列表"
    const val FROM_CIRCLE_HOME = "圈子主页"
    /**
     * Same text as FROM_FOLLOW_LIST, so anything keyed on the value treats the two as one source.
     */
    const val FROM_FLOW_LIST = "关注列表"
    const val FROM_HOT = "热门"
    const val FROM_NO_AGREE_PRIVACY = "没有同意协议页面"
    const val FROM_SEARCH = "搜索"


    /*****************拍拍投来源统计**********************/
    const val PAT_CP = "拍拍投_合拍"
    const val PAT_WHAT_DOING = "拍拍投_在干嘛"
    const val PAT_FROM_TOOL = "拍拍投-工具页"
    const val PAT_FROM_CIRCLE = "拍拍投-圈子"
    const val PAT_FROM_PREVIEW = "拍拍投-预览"
    const val PAT_FROM_PUSH = "拍拍投-推送"
    const val PAT_EMOJI_VIP = "拍拍投-表情包"
    const val PAT_EFFECT_VIP = "拍拍投-特效"
    const val PAT_FROM_APNG_POP_REPLAY= "拍拍投-动图-弹框-回复"
    const val PAT_FROM_APNG_REPLAY= "拍拍投-动图-回复"
    const val PAT_FROM_DESK= "拍拍投_桌面"
    const val PAT_FROM_WHAT_REPLAY = "拍拍投-在干嘛-回复"
    const val PAT_FROM_WEB_SHARE = "拍拍投_网页_分享"

    /*****************美化来源统计**********************/
    const val FROM_USER_HOME = "用户主页"
    const val FROM_PERSONAL_HOME = "个人主页"
    const val FROM_MINE = "我的页面"
    const val FROM_WORDS = "句子"
    const val FROM_OBLIQUE_IMG = "斜看图"
    const val FROM_VINDICATE_IMG = "文字图"
    const val FROM_HIDE_IMG = "隐藏图"
    const val FROM_SLIDEPREVIEW = "沉浸式大图"
    const val FROM_PRAISE_HISTORY = "我的点赞记录"
    const val FROM_FOLLOW = "关注"
    const val FROM_EMOJI = "表情包"
    /**
     * Same text as FROM_EMOJI, so making and browsing emoji report as the same source.
     */
    const val FROM_MAKE_EMOJI = "表情包"
    const val FROM_TAOTU = "套图"
    const val FROM_COMMENT_FRAME = "评论框"
    const val FROM_WALLPAPER = "壁纸"
    const val FROM_FIND_IMAGE = "找图"
    const val FROM_RAINBOW_FART = "彩虹屁"
    const val FROM_HOME_TAB_WIDGET = "首页TAB小组件"
    const val FROM_HOME_SEARCH = "个人主页搜索"
    const val FROM_DESK_ICON = "桌面图标"
    const val FROM_SKIN_SETTING = "皮肤美化设置"
    const val FROM_SKIN_BEAUTY = "皮肤美化"
    const val FROM_ALL = "全部"
    const val FROM_BEAUTIFY_WIDGET_SAVE = "主题美化-小组件-保存"
    const val FROM_CREATIVE_CLASS = "创作小课堂"
    const val FROM_SPIRIT_BROADCAST_STATION = "精灵广播站"
    const val FROM_HOME_VIP_BANNER = "底部悬浮会员banner"
    const val FROM_BEAUTY_DESK_EFFECT = "桌面特效"
    const val FROM_SMALL_WIDGET_SAVE_MORE_LIMIT = "小组件-保存上限"
    const val FROM_SMALL_WIDGET_BG_ALBUM = "小组件背景-相册"
    const val FROM_SMALL_WIDGET_FONT_COLOR = "小组件-字体颜色"
    const val FROM_SMALL_WIDGET_BG_TRANSPARENT = "小组件背景-透明"
    const val FROM_SMALL_WIDGET_VIP = "小组件-vip"
    const val FROM_DESK_BEAUTIFY = "桌面美化"

    const val FROM_BEAUTY_WIDGET = "主题美化小组件"
    const val FROM_WIDGET_DETAIL = "小组件详情"
    /**
     * The value is 小组件-保存, while FROM_BEAUTIFY_WIDGET_SAVE prefixes the same words with 主题美化-, so
     * the two remain distinct.
     */
    const val FROM_SMALL_WIDGET = "小组件-保存"
    const val FROM_NO_AGREE_PRIVACY_BEAUTY_PAGE = "未同意用户协议隐私政策浏览页面"

    const val FROM_ALBUM = "专辑"
    const val FROM_ARTICLE = "文章"
    const val FROM_WEB = "网页"

    const val FROM_CIRCLE_FIND = "圈子发现"
    const val FROM_POST = "普通贴"
    const val FROM_POST_DETAIL = "帖子详情"


}
