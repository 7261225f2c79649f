package com.pelletia.library.base

/**
 * Ids are not sequential: 2, 4 and 11 to 15 are not used here, so a new id must differ from every
 * value listed.
 */
object CommKey {
    /***********************************   公用帮助页面id 开始 *************************************************************/
    const val HELP_ID_SKIN = 1       //壁纸页面

    const val HELP_ID_LOVE_DISTANCE = 3  //我们的距离页

    const val HELP_ID_DESK_ICON = 5  //桌面页图标
    const val HELP_ID_CUSTOM_ICON = 6//用户自定义图标

    const val HELP_ID_DESK_WIDGET = 7  //桌面小组件
    const val HELP_ID_DESK_BEAUTY = 8  //美化桌面

    //拍拍
    const val HELP_ID_PAT = 9        //拍一拍
    const val HELP_ID_PAT_CP = 10     //拍一拍挖cp首页
    const val HELP_ID_PAT_CP_NEW = 17     //拍一拍挖cp首页new

    const val HELP_ID_PAT_HOME = 16     //拍一拍首页

    const val HELP_ID_PAT_POSE = 18     //拍一拍pose
    const val HELP_ID_PAT_WHAT_DOING = 19     //拍一拍正在拍拍拍页面


    const val HELP_ID_PAT_EFFECT = 20     //拍一拍动效
    const val HELP_ID_PAT_EMOJI = 21     //拍一拍表情


    /***********************************   公用帮助页面id 分割线 *************************************************************/
    //壁纸
    const val HELP_ID_BEAUTY_SET_WALLPAPER = 22  //设置壁纸
    //小组件
    const val HELP_ID_BEAUTY_ADD_WIDGET = 23  //添加小组件
    const val HELP_ID_BEAUTY_ADD_ICON = 24  //添加图标


    const val HELP_ID_BEAUTY_DY = 25  //拍抖音
    /***********************************   公用帮助页面id 结束 *************************************************************/
}
