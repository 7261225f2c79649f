/*
 * Defines the string keys for events passed between modules. The object has no behaviour and holds
 * only compile-time constants. Because each one is a const val, the compiler copies its value into
 * every module that reads it. Changing a value therefore means rebuilding all of those modules, or
 * the sender and receiver will hold different strings. Code that matches events sees only the
 * string value, never the constant name, so a new key must use a string that no other constant
 * here already uses.
 */
package com.pelletia.library.arouter

/**
 * Des: 跨模块通信 key
 */
object EventTags {

    /**
     * Most values here repeat their constant name exactly. Where a value differs, as with a few
     * keys below, code elsewhere that matches on the literal must use the value, not the name.
     */
    const val EVENT_BEAUTIFUL_NEXT = "EVENT_BEAUTIFUL_NEXT"
    const val EVENT_CHOOSE_TIMER = "EVENT_CHOOSE_TIMER"
    const val EVENT_WIDGET_SAVE_OR_UPDATE_SUC = "EVENT_WIDGET_SAVE_OR_UPDATE_SUC"
    const val EVENT_WIDGET_CHOOSE_FAST = "EVENT_WIDGET_CHOOSE_FAST"
    const val EVENT_WIDGET_SHOW_FAST = "EVENT_WIDGET_SHOW_FAST"
    const val EVENT_COMPLETE_NEW_USER_CHOOSE = "EVENT_COMPLETE_NEW_USER_CHOOSE"
    const val EVENT_SET_WIDGET_GO_DESK = "EVENT_SET_WIDGET_GO_DESK"
    const val EVENT_WIDGET_LOC_SWITCH = "EVENT_WIDGET_LOC_SWITCH"
    const val EVENT_WIDGET_23_SAVE_DATABASE = "EVENT_WIDGET_23_SAVE_DATABASE"
    const val EVENT_WIDGET_TODOLIST_UPDATE = "EVENT_WIDGET_TODOLIST_UPDATE"

    /**
     * Values keep to upper case with underscores, and a key is matched as an exact string, so case
     * matters. For example, "EVENT_REFRESH_CON_LIST" and "event_refresh_con_list" would be two
     * separate keys.
     */
    const val EVENT_REFRESH_CON_LIST = "EVENT_REFRESH_CON_LIST"
    const val EVENT_REFRESH_TIMER_LIST = "EVENT_REFRESH_TIMER_LIST"   // 创建新TODO更新
    const val EVENT_AVATAR_WIDGET_UPDATE = "EVENT_AVATAR_WIDGET_UPDATE"   // 修改头像更新
    const val EVENT_UPDATE_USER_INFO = "EVENT_UPDATE_USER_INFO"   // 修改用户信息

    // 话题列表tab显示和隐藏变化
    const val EVENT_TOPIC_LIST_STATUS = "EVENT_TOPIC_LIST_STATUS"

    const val EVENT_DELETE_POST = "EVENT_DELETE_POST"
    const val EVENT_CANCEL_CIRCLE = "EVENT_CANCEL_CIRCLE"
    const val EVENT_JOIN_CIRCLE = "EVENT_JOIN_CIRCLE"
    const val EVENT_CHOOSE_CIRCLE = "EVENT_CHOOSE_CIRCLE"
    const val EVENT_UPDATE_CIRCLE_INFO = "EVENT_UPDATE_CIRCLE_INFO"
    const val EVENT_LOGIN_SUCCESS = "EVENT_LOGIN_SUCCESS"
    const val EVENT_COMMENT_SUCCESS = "EVENT_COMMENT_SUCCESS"
    const val EVENT_ATTENTION_SUCCESS = "EVENT_ATTENTION_SUCCESS"
    const val EVENT_ATTENTION_SUCCESS_ALBUM = "EVENT_ATTENTION_SUCCESS_ALBUM"
    const val EVENT_CANCEL_ATTENTION = "EVENT_CANCEL_ATTENTION"
    const val EVENT_TRANSFER_POST = "EVENT_TRANSFER_POST"
    const val EVENT_TOP_OR_CANCEL_TOP_POST = "EVENT_TOP_OR_CANCEL_TOP_POST"
    const val EVENT_DELETE_COMMENT = "EVENT_DELETE_COMMENT"
    const val EVENT_NO_INTEREST_POST = "EVENT_NO_INTEREST_POST"
    const val EVENT_BUY_VIP_SUCCESS = "EVENT_BUY_VIP_SUCCESS"
    const val EVENT_DELETE_ALBUM = "EVENT_DELETE_ALBUM"
    const val EVENT_GET_USER_INFO_SUC = "EVENT_GET_USER_INFO_SUC"
    const val EVENT_BIND_PHONE_SUCCESS = "EVENT_BIND_PHONE_SUCCESS"
    /**
     * These two values are lower case, unlike their names, so comparing against the upper-case
     * text of the name would not match this key.
     */
    const val EVENT_XIAO_MI_BIND_WIDGET = "event_xiao_mi_bind_widget"
    const val EVENT_UPDATE_MAIN_TAB_ICON = "event_update_main_tab_icon"

    const val EVENT_WIDGET_23_ANIMATION_SWITCH = "EVENT_WIDGET_23_ANIMATION_SWITCH"
    const val EVENT_WIDGET_ADD_TIMER = "EVENT_WIDGET_ADD_TIMER"
    const val EVENT_WIDGET_EDT_TIME_1 = "EVENT_WIDGET_EDT_TIME_1"
    const val EVENT_WIDGET_EDT_TIME_2 = "EVENT_WIDGET_EDT_TIME_2"
    const val EVENT_WIDGET_UPDATE_DESC = "EVENT_WIDGET_UPDATE_DESC"
    const val EVENT_WIDGET_UPDATE_USERID = "EVENT_WIDGET_UPDATE_USERID"
    const val EVENT_SWITCH_MAIN_TAB = "EVENT_SWITCH_MAIN_TAB"
    const val EVENT_TIMER_CREATE = "EVENT_TIMER_CREATE"
    const val EVENT_TIMER_EDT = "EVENT_TIMER_EDT"
    /**
     * The value says ADD while the name says EDT, so senders and receivers meet only on the value
     * "EVENT_TIMER_ADD_TYPE".
     */
    const val EVENT_TIMER_EDT_TYPE = "EVENT_TIMER_ADD_TYPE"
    const val EVENT_SET_BEAUTY_STEP_COMPLETE = "EVENT_SET_BEAUTY_STEP_COMPLETE"

    const val EVENT_SEND_GIFT_SUC = "EVENT_SEND_GIFT_SUC"
    /**
     * The value ends in SUC while the name ends in STATUS, and only the value counts when
     * matching.
     */
    const val EVENT_IM_LOGIN_STATUS = "EVENT_IM_LOGIN_SUC"
    const val EVENT_CHAT_SEND_MSG = "EVENT_CHAT_SEND_MSG"
    const val EVENT_POST_PRAISE_CHANGE = "EVENT_POST_PRAISE_CHANGE"
    const val EVENT_BIND_WX_QQ_SUC = "EVENT_BIND_WX_QQ_SUC"
    const val EVENT_GO_BACK_TO_TOP = "EVENT_GO_BACK_TO_TOP"   // 双击回到顶部
    const val EVENT_POST_DETAIL_MORE_COMMENT = "EVENT_POST_DETAIL_MORE_COMMENT"   // 点击帖子详情更多评论
    /**
     * These three publish keys are separate strings, so code that needs every outcome has to match
     * each of SUCCESS, FAIL and DOING.
     */
    const val EVENT_PUBLISH_SUCCESS = "EVENT_PUBLISH_SUCCESS"
    const val EVENT_PUBLISH_FAIL = "EVENT_PUBLISH_FAIL"
    const val EVENT_PUBLISH_DOING = "EVENT_PUBLISH_DOING"
    const val EVENT_DELETE_ACCOUNT = "EVENT_DELETE_ACCOUNT"
    const val EVENT_HOME_TAB_CHANGE_MINE = "EVENT_HOME_TAB_CHANGE_MINE"
    const val EVENT_MESSAGE_COUNT_CHANGE = "EVENT_MESSAGE_COUNT_CHANGE"
    const val EVENT_TOOL_SAVE_SUCCESS = "EVENT_TOOL_SAVE_SUCCESS"
    const val EVENT_GO_TOOL = "EVENT_GO_TOOL" //去工具箱Tab
    const val EVENT_SELECT_TOOL = "EVENT_SELECT_TOOL" //主线程选中工具运行在聚合页Tab
    const val EVENT_HOME_GO_TOP = "EVENT_HOME_GO_TOP"
    const val EVENT_FOLLOW_IMG_GO_TOP = "EVENT_FOLLOW_IMG_GO_TOP"
    const val EVENT_FIND_IMG_GO_TOP = "EVENT_FIND_IMG_GO_TOP"
    const val EVENT_RANK_IMG_GO_TOP = "EVENT_RANK_IMG_GO_TOP"
    const val EVENT_GO_SORT_CATEGORY_TAB = "EVENT_GO_SORT_CATEGORY_TAB"
    const val EVENT_SHOW_BACK_TOP = "EVENT_SHOW_BACK_TOP"
    const val EVENT_UPDATE_RECORD_PROGRESS = "EVENT_UPDATE_RECORD_PROGRESS"
    const val EVENT_SEND_EFFECT_TAG = "EVENT_SEND_EFFECT_TAG"
    const val EVENT_FIND_IMG_MORE_CATE = "EVENT_FIND_IMG_MORE_CATE"
    const val EVENT_SET_DESK_ICON_SUC = "EVENT_SET_DESK_ICON_SUC"//设置桌面无图标快捷方式成功
    const val EVENT_INIT_JPUSH_JMESSAGE_SUC = "EVENT_INIT_JPUSH_JMESSAGE_SUC"//注册极光推送、IM成功
    const val EVENT_INIT_JPUSH_JMESSAGE = "EVENT_INIT_JPUSH_JMESSAGE"//注册极光推送、IM
    const val EVENT_HOME_RECOMMEND_TAB_COLOR = "EVENT_HOME_RECOMMEND_TAB_COLOR" // 首页主题色
    const val EVENT_SEARCH_SORT_TYPE_CHANGE = "EVENT_SEARCH_SORT_TYPE_CHANGE" //排序切换
    const val EVENT_TASK_SUCCESS = "EVENT_TASK_SUCCESS" //做任务完成通知
    const val EVENT_BACK_MESSAGE = "EVENT_BACK_MESSAGE" //消息查看不再提醒
    const val EVENT_PAT_PAT_CAST_SELECTED_TYPE = "EVENT_PAT_PAT_CAST_SELECTED_TYPE" //选择的帖子类型
    const val EVENT_PAT_PAT_CAST_SEND_IMAGE_SUCCESS =
        "EVENT_PAT_PAT_CAST_SEND_IMAGE_SUCCESS" //发送图片成功
    const val EVENT_CHOICE_WIDGET_STYLE = "EVENT_CHOICE_WIDGET_STYLE" //选择组件样式

    const val ENENT_TIMER_BG_COLOR = "ENENT_TIMER_BG_COLOR"
    /**
     * The value uses none of the name's wording, so searching logs or string literals for the
     * name's words will not find this key.
     */
    const val EVENT_PAT_TOP_VIEW_STATUS_CHANGE = "EVENT_PAT_CLEAR_APPLY_OR_CIRCLE_NUM"
    const val EVENT_PAT_REFRESH_HOME_DATA = "EVENT_PAT_REFRESH_HOME_DATA"
    const val EVENT_SETTING_ICON_SELECTED_APPLY = "EVENT_SETTING_ICON_SELECTED_APPLY"
    const val EVENT_ADD_PAT_PAT_CAST_WIDGET_SUCCESS =
        "EVENT_ADD_PAT_PAT_CAST_WIDGET_SUCCESS"
    const val EVENT_SETTING_THEME_CONTENT_DIALOG_DISMISS = "EVENT_SETTING_THEME_CONTENT_DIALOG_DISMISS"
    /**
     * The explicit String type changes nothing, because a const val set from a string literal has
     * type String either way.
     */
    const val EVENT_DISPATCH_GO_BACK_TO_TOP: String = "EVENT_DISPATCH_GO_BACK_TO_TOP"
    const val EVENT_COLOR_PICKER = "EVENT_COLOR_PICKER"

    const val EVENT_LOGIN_OUT = "EVENT_LOGIN_OUT" // 退出登录
    const val EVENT_AGREE_PRIVACY = "EVENT_AGREE_PRIVACY"
    const val EVENT_SEARCH = "EVENT_SEARCH"
    const val EVENT_SELECT_PIC = "EVENT_SELECT_PIC"

    const val EVENT_PUBLISH_SELECT_TAG = "EVENT_PUBLISH_SELECT_TAG" // 发布页面选择标签
    const val EVENT_PUBLISH_SELECT_ALBUM = "EVENT_PUBLISH_SELECT_ALBUM" // 发布页面选择小记
}
