/*
 * Collects ad slot IDs and per-platform app IDs and keys as compile-time string constants for the
 * ad code to read. Slot IDs come first, each commented with the page or action that shows the ad.
 * The platform credentials follow in sections, one per ad network. Because these are const vals,
 * each value is inlined into the code that reads it, so changing one means rebuilding every module
 * that uses it.
 */
package com.pelletia.library.custom

/**
 * 广告位ID及广告平台key配置
 */
object GdtAdConfig {

    //小视频信息流广告ID
    const val NT_FAST_AD_ID = "980"

    //签到、作品集页面信息流广告
    const val NT_SIGN_IN_GROUP_AD_ID = "53"


    //美搜--美图搜索专用Id
    const val NT_SEARCH_INDEX_AD_ID = "367"
    //首页底部Tab广告1,搜索页面
    const val NT_BACK_BANNER_ID = "1068"

    //默认APPID
    const val APPID = "YOUR_GDT_APP_ID"


    //美图信息流广告
    const val NT_SLIDE_IMAGE_AD_ID = "1183"

    /**
     * Stored as a string like every other slot ID here, so any comparison against it must be a
     * string comparison, not a numeric one.
     */
    const val NT_SLIDE_BANNER_ID = "163"


    //美图弹框的banner
    const val NT_IMAGE_DIALOG_BANNER_AD_ID = "1045"
    //视频弹框的banner信息流广告
    const val NT_VIDEO_DIALOG_BANNER_AD_ID = "845"
    //工具二Banner广告位
    const val NT_DOWN_IMG_BANNER_AD_ID = "402"

    //壁纸详情Banner广告位
    const val NT_POST_DETAIL_BANNER_ID = "403"

    //福利页视频
    const val NT_WELFARE_VIDEO_AD_ID = "304"

    //工具二下载无水印原视频
    const val NT_DOWN_ORIGINAL_VIDEO_AD_ID = "306"

    //积分私信动态视频
    const val NT_DYNAMIC_VIDEO_AD_ID = "303"

    //h5视频
    const val NT_H5_VIDEO_AD_ID = "304"

    //v1娱乐主题视频
    const val NT_THEME_VIDEO_AD_ID = "1323"

    //APP启动开屏广告
    const val NT_AD_SPLASH = "177"

    //APP闪屏广告
    const val NT_SCREEN_HOME_AD = "193"

    //TXYX广告key
    const val TXYX_APP_KEY = "YOUR_TXYX_APP_KEY"

    //配置下载图片广告ID
    const val NT_CIRCLE_DOWNLOAD_IMG_AD = "276"

    //工具1保存前打开视频广告位id
    const val NT_TOOL_SAVE_VIDEO_AD_ID = "291"
    //工具1展示广告图片保存前打开视频广告位id
    const val NT_CHARGE_VIDEO_AD_ID_1 ="292"
    //美图下载解锁无水印打开视频广告位id
    const val NT_UNLOCK_VIDEO_AD_ID = "294"

    //工具二保存前广告位id
    const val NT_TOOL_SAVE_BANNER_AD_ID = "794"

    //工具2列表下载全部视频广告位id
    const val NT_LIST_DOWNLOAD_ALL_VIDEO_AD_ID = "262"

    //开加广告Key
    const val KAI_JIA_APP_KEY = "YOUR_KAI_JIA_APP_KEY"

    /**---------------------------------快手广告key----------------------------------------------*/
    const val KS_APP_ID = "YOUR_KS_APP_ID"


    /**---------------------------------穿山甲广告key----------------------------------------------*/
    //穿山甲广告ID
    const val TTAD_APP_ID = "YOUR_TTAD_APP_ID"

    /**---------------------------------美数广告key----------------------------------------------*/
    //   美数广告
    const val MEI_SHU_APP_ID = "YOUR_MEI_SHU_APP_ID"

    /**---------------------------------氪力广告key----------------------------------------------*/
    // 变现猫广告appKey
    const val BIAN_XIAN_MAO_APP_KEY = "YOUR_BIAN_XIAN_MAO_APP_KEY"

    //掌御互联广告
    const val NT_AD_APP_ID = "YOUR_NT_AD_APP_ID"

    /**---------------------------------oppo广告key----------------------------------------------*/
    //oppo广告id
    const val OPPO_AD_APP_ID = "YOUR_OPPO_AD_APP_ID"

    /**---------------------------------小满广告key----------------------------------------------*/
    // 小满广告key
    const val XIAO_MAN_APP_KEY = "YOUR_XIAO_MAN_APP_KEY"
    // 小满广告密钥
    const val XIAO_MAN_SECRET_KEY = "YOUR_XIAO_MAN_SECRET_KEY"

    /**---------------------------------趣看广告key----------------------------------------------*/
    //趣看广告appid
    const val SIG_MOB_APP_ID = "YOUR_SIG_MOB_APP_ID"

    //趣看广告secretKey
    const val SIG_MOB_APP_KEY = "YOUR_SIG_MOB_APP_KEY"

}
