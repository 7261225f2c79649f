package com.pelletia.library.api

/**
 * Lock types and action ids overlap in value, so a number means something only within its own
 * group.
 */
object ToolConstant {

    const val IS_SAVE = 1
    /**
     * ALL_TOOL is -1, which no action id in this object uses.
     */
    const val ALL_TOOL = -1

    /**
     * 锁的类型 0：没有锁，1看视频可以永久保存，2每次都要看视频，3使用的时候弹出分享对话框，4图片偏移度的tips,
     * 5会员锁 6观看一次免费使用一天
     **/
    const val LOCK_TYPE_NO_LOCK = 0
    const val LOCK_TYPE_VIDEO_SEE_ONCE = 1
    const val LOCK_TYPE_VIDEO_EVERY_TIME = 2
    const val LOCK_TYPE_SHARE = 3
    const val LOCK_TYPE_TIPS = 4
    const val LOCK_TYPE_VIP = 5
    const val LOCK_TYPE_VIDEO_ONE_DAY = 6

    /*工具分类Action*/
    const val DIVIDER = 0
    //ModuleHotTool
    const val AVATAR = 1//头像，需要自定义头像库
    const val WALLPAPER = 2//壁纸，需要自定义壁纸库
    const val DYNAMIC_WALLPAPER = 3//动态壁纸
    const val EMOJI = 4//表情包
    const val NET_NAME = 5//网名 需要自定义网名库
    const val SIGN = 6//签名 需要自定义签名库
    /**
     * TEXT_IMG and IMG_TO_TEXT share a description but have distinct values, 7 and 15.
     */
    const val TEXT_IMG = 7//图片转文字
    const val PERSIONAL_CARD = 8//个性名片
    const val BUBBLE = 9//气泡
    const val WHITE_EDGE_IMG = 10 //白边图
    const val LAYOUT_IMG = 11 //拼图
    const val HIDE_IMG = 12 //隐藏图中
    const val NINE_CUT_IMG = 13 //九宫格切图
    const val LOVE_CUT_IMG = 14 //心形切图
    const val IMG_TO_TEXT = 15 //图片转文字
    //给桌面找图标
    const val CHANGE_ICON = 18//修改图标
    //ModuleHotToolChild
    const val TIMER = 16 //倒数日
    const val TIME_WALLPAPER = 17 //时间锁屏
    /**
     * Values are not in file order: CHANGE_ICON holds 18 and is declared before 16. Check by value
     * before adding one.
     */
    const val INVITE_FRIEND = 19 //邀请好友
    //ModuleHotGame
    const val GAME = 20 //游戏
    //ModuleHotOther
    const val BALD = 21 //谢耳朵秃头
    const val THEME_BEAUTIFY = 22 //一键美化
    const val COMPASS_WALLPAPER = 23 //指南针壁纸
    const val APP_WEB = 24 //app web
    /**
     * No constant in this object uses 25.
     */
    const val SYSTEM_WEB = 26 //system web
    const val ADD_QQ_GROUP = 27 //加群
    const val OPEN_OTHER_APP_AND_COPY_TEXT = 28 //打开其他app并且赋值文字
    const val SUPPORT_XJL = 29 //支持作者

    //ModulePageV2
    const val CONSTELLATION = 30 //星座
    const val HELP_PAGE = 31 //帮助
    const val TOPIC = 32//话题
    const val POST = 33 //发布界面
    //鲸灵圈
    const val CIRCLE = 34 //鲸灵圈
    const val USER_HOME_PAGE = 35 //用户主页
    const val DESK_PETS = 36 //桌面宠物
    const val BUY_VIP = 37 // 购买vip
    const val BUY_INTEGRAL = 38 //购买积分
    const val CHAT = 39 // 聊天
    const val SIGN_IN = 40 //签到跳转页
    const val GO_LAYOUT_PAGE = 41 //跳转到拼图界面
    const val GO_FIND_TA = 42 //跳转到观察页面
    const val OBLIQUE_IMG_PAGE = 43 // 截取长图
    const val JUMP_APP_STORE = 44//跳转应用商城
    const val GO_NINE_TEXT = 45 //跳转到九宫格文字
    const val TYPE_PRETTY_QR = 46//跳转到二维码美化
    const val TYPE_HAND_DRAW = 47//快速签名
    const val TYPE_MAKE_AVATAR = 48//跳转到头像设计
    const val TYPE_MAKE_NOUN = 49//制作网名
    const val TYPE_HUNTER_PLAN = 50//狩猎榜
    const val TYPE_CHAT_ROOM = 51 //跳转到聊天室


    /**
     * Action values run in steps of one up to 62, so the next new action would take 63.
     */
    const val TYPE_CALENDER_MOOD = 52 //跳转到日历心情页面

    const val TYPE_STAR_SUPPORT = 53//跳转到星晨应援页面

    const val TYPE_GOLD_CENTER = 54//跳转到金币中心页面

    const val TYPE_CASH_OUT = 55//跳转到钱包页面

    const val TYPE_MINE_ALBUM = 56//跳转到我的 相册（壁纸为例

    const val TYPE_MINE_PRAISE = 57//跳转到我的 点赞记录（壁纸为例

    const val TYPE_CREATIVE_CENTER = 58//跳转到 首页  创意中心 （插画为例

    const val TYPE_LIVE_2D_DRESS_UP = 59//跳转到 2D形象

    const val TYPE_GROUP_CHAT = 60//进入交友群

    const val TYPE_BEAUTY_LAUNCHER = 61//美化启动器页面

    const val TYPE_EMOJI_MAKER = 62//表情包制作页面
}
