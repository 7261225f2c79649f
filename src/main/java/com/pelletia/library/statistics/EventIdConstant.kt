/*
 * Holds analytics event ids as string constants, grouped by screen and module, with the KDoc above
 * each naming the screen and action. Only the string value identifies an event, so renaming a
 * constant keeps the same id, while editing a value creates a new one. Each is a const val, so its
 * value is inlined at compile time into code that uses it, and a changed value takes effect only
 * after those users are rebuilt. Value style varies: most are lowercase snake case, some are
 * uppercase or hyphenated, and some differ from their names, such as BEAUTY_ADD_DESK holding
 * "BEAUTY_ADD_WIDGET".
 */
package com.pelletia.library.statistics

/**
 * 事件id
 * 以功能和模块一级一级分类
 * 指定唯一 id，命名情况下参照以下规则:
 *参考结构：
 * 功能_模块_操作  -> EXPLORE_CATE
 * 模块_操作   -> EXPLORE_CATE
 * 模块_场景_操作（有场景的例子 -> PAT_CP_COMPLETE
 */
object EventIdConstant {
    //启动&开屏
    /**
     * 开屏广告获取
     */
    const val SPLASH_AD_GET = "splash_ad_get"

    //主tab启
    /**
     * 主tab-首页
     */
    const val IDX_TAB_HOME = "idx_tab_home"

    /**
     * 主tab-发现
     */
    const val IDX_TAB_EXPLORE = "idx_tab_explore"

    /**
     * 主tab-发布
     */
    const val IDX_TAB_PUBLISH = "idx_tab_publish"

    /**
     * 主tab-工具
     */
    const val IDX_TAB_TOOL = "idx_tab_tool"

    /**
     * 主tab-我的
     */
    const val IDX_TAB_MINE = "idx_tab_mine"

    /**
     * 主tab-小组件
     */
    const val IDX_TAB_WIDGET = "idx_tab_widget"

    //首页
    /**
     * 首页-搜索入口
     */
    const val HOME_SEARCH = "home_search"

    /**
     * 首页-消息入口
     */
    const val HOME_ICON_MSG = "home_icon_msg"

    /**
     * 首页-签到入口
     */
    const val HOME_ICON_CHECKIN = "home_icon_checkin"

    /**
     * 首页-文章标签
     */
    const val HOME_TAB_FOLLOW = "home_tab_follow"

    /**
     * 首页-推荐标签
     */
    const val HOME_TAB_RECOMMEND = "home_tab_recommend"

    /**
     * 首页-热门标签
     */
    const val HOME_TAB_HOT = "home_tab_hot"

    /**
     * 首页-工具标签
     */
    const val HOME_TAB_TOOL = "home_tab_tool"

    /**
     * 首页-主题分类
     */
    const val HOME_THEME_CATE = "zhuti-fenlei"

    /**
     * 首页-小组件
     */
    const val HOME_WIDGET = "home_widget"

    /**
     * 首页-执行轮播BAnner
     */
    const val BANNER = "banner"

    /**
     * 首页-下拉刷新
     */
    const val REFRESH_ALL = "refresh_all"

    /**
     * 下载全部
     */
    const val DOWNLOAD_ALL = "download_all"

    /**
     * 热门相册-更多
     */
    const val HOT_ALBUM_MORE = "hot_album_more"

    /**
     * 热门帖子-上拉加载，下拉刷新
     */
    const val HOT_POSTS_LOADMORE = "hot_posts_loadmore"
    /**
     * Pull-down refresh id for the hot posts list. The KDoc above, which names both pull-up load
     * and pull-down refresh, also covers this constant, since it has no doc of its own.
     */
    const val HOT_POSTS_REFRESH = "hot_posts_refresh"

    /**
     * 推荐帖子-上拉加载，下拉刷新
     */
    const val RECOMMEND_POSTS_LOADMORE = "recommend_posts_loadmore"
    /**
     * Pull-down refresh id for the recommended posts list. It pairs with RECOMMEND_POSTS_LOADMORE
     * under the shared KDoc above.
     */
    const val RECOMMEND_POSTS_REFRESH = "recommend_posts_refresh"

    /**
     * 关注帖子-上拉加载，下拉刷新
     */
    const val FOLLOW_POSTS_LOADMORE = "follow_posts_loadmore"
    /**
     * Pull-down refresh id for the followed posts list. It pairs with FOLLOW_POSTS_LOADMORE under
     * the shared KDoc above.
     */
    const val FOLLOW_POSTS_REFRESH = "follow_posts_refresh"

    //帖子卡片
    /**
     * 帖子卡片-推荐标签点击
     */
    const val RECOMMEND_POST_DETAIL = "recommend_post_detail"

    /**
     * 帖子卡片-推荐帖子-关注头像
     */
    const val RECOMMEND_POST_FOLLOW = "recommend_post_follow"

    /**
     * 帖子卡片-推荐帖子-点击话题/圈子
     */
    const val RECOMMEND_POST_CIRCLE = "recommend_post_circle"

    /**
     * 帖子卡片-推荐帖子-点赞图标
     */
    const val RECOMMEND_POST_LIKE = "recommend_post_like"

    /**
     * 帖子卡片-推荐帖子-分享图标
     */
    const val RECOMMEND_POST_SHARE = "recommend_post_share"

    /**
     * 帖子卡片-推荐帖子-评论图标
     */
    const val RECOMMEND_POST_COMMENT = "recommend_post_comment"

    /**
     * 帖子卡片-推荐帖子-图片点击
     */
    const val RECOMMEND_POST_IMG = "recommend_post_img"

    /**
     * 帖子卡片-推荐标签点击：查看用户信息
     */
    const val RECOMMEND_AUTHOR_HOMEPAGE = "recommend_author_homepage"

    /**
     * 帖子卡片-推荐帖子-点击标签标签
     */
    const val RECOMMEND_HOT_TAG = "recommend_hot_tag"

    //帖子详情卡片
    /**
     * 帖子详情页-进入
     */
    const val POST_DETAIL_ENTER = "post_detail_enter"

    /**
     * 帖子详情页-查看所有评论
     */
    const val POST_DETAIL_IMG = "post_detail_img"

    /**
     * 帖子详情页-顶部标签点击
     */
    const val POST_DETAIL_MORE_TAG = "post_detail_more_tag"

    /**
     * 帖子详情页-顶部图集点击
     */
    const val POST_DETAIL_MORE_COLLECTION = "post_detail_more_collection"

    /**
     * 帖子详情页-顶部圈子/话题点击
     */
    const val POST_DETAIL_MORE_CIRCLE = "post_detail_more_circle"

    /**
     * 帖子详情页-点赞
     */
    const val POST_DETAIL_LIKE = "post_detail_like"

    /**
     * 帖子详情页-收藏
     */
    const val POST_DETAIL_COLLECT = "post_detail_collect"

    /**
     * 帖子详情页-下载全部
     */
    const val POST_DETAIL_DOWNLOAD_ALL = "post_detail_download_all"

    /**
     * 帖子详情页-分享按钮点击
     */
    const val POST_DETAIL_SHARE_ICON = "post_detail_share_icon"

    /**
     * 帖子详情页-分享平台点击
     */
    const val POST_DETAIL_SHARE_TO = "post_detail_share_to"

    /**
     * 帖子详情页-分享-复制
     */
    const val POST_DETAIL_COPY = "post_detail_copy"

    /**
     * 帖子详情页-分享-更多
     */
    const val POST_DETAIL_SHARE_MORE = "post_detail_share_more"

    /**
     * 帖子详情页-点击评论排序
     */
    const val POST_DETAIL_COMMENT_SORT = "post_detail_comment_sort"

    /**
     * 帖子详情页-评论区发送评论
     */
    const val POST_DETAIL_COMMENT_SEND = "post_detail_comment_send"

    /**
     * 帖子详情页-评论区关注
     */
    const val POST_DETAIL_FOLLOW = "post_detail_follow"

    //搜索结果
    /**
     * 搜索结果-进入
     */
    const val SEARCH_RES_ALL = "search_res_all"

    /**
     * 搜索结果-筛选
     */
    const val SEARCH_RES_ALL_SORT = "search_res_all_sort"

    /**
     * 搜索结果-用户头像
     */
    const val SEARCH_RES_USERS = "search_res_users"

    /**
     * 搜索结果-用户头像关注
     */
    const val SEARCH_RES_USER_FOLLOW = "search_res_user_follow"

    /**
     * 搜索结果-标签
     */
    const val SEARCH_RES_TAGS = "search_res_tags"

    /**
     * 搜索结果-标签进入
     */
    const val SEARCH_RES_TAG_ENTER = "search_res_tag_enter"

    /**
     * 搜索结果-圈子咐嘱
     */
    const val SEARCH_RES_CIRCLES = "search_res_circles"

    /**
     * 搜索结果-圈子进入
     */
    const val SEARCH_RES_CIRCLE_ENTER = "search_res_circle_enter"

    //搜索页
    /**
     * 搜索页-搜索准备
     */
    const val SEARCH_PREPARE = "search_prepare"

    /**
     * 搜索页-搜索确认
     */
    const val SEARCH_CONFIRM = "search_confirm"

    /**
     * 搜索页-历史记录
     */
    const val SEARCH_HISTORY = "search_history"

    /**
     * 搜索页-热词点击
     */
    const val SEARCH_HOT_WORDS = "search_hot_words"

    //主题页（合集）
    /**
     * 主题页-进入
     */
    const val COLLECTION_ENTER = "collection_enter"

    /**
     * 主题页-关注用户
     */
    const val COLLECTION_FOLLOW = "collection_follow"

    //全屏图片
    /**
     * 全屏图片-进入
     */
    const val FULL_IMG_ENTER = "full_img_enter"

    /**
     * 全屏图片-点赞
     */
    const val FULL_IMG_LIKE = "full_img_like"

    /**
     * 全屏图片-查看作者主页
     */
    const val FULL_IMG_TO_USER = "full_img_to_user"

    /**
     * 全屏图片-关注
     */
    const val FULL_IMG_FOLLOW = "full_img_follow"

    /**
     * 全屏图片-显示评论文字
     */
    const val FULL_IMG_SHOW_COMMENTS = "full_img_show_comments"

    /**
     * 全屏图片-分享图标
     */
    const val FULL_IMG_SHARE = "full_img_share"

    /**
     * 全屏图片-下载
     */
    const val FULL_IMG_DOWNLOAD = "full_img_download"

    /**
     * 全屏图片-分享选择平台
     */
    const val FULL_IMG_SHARE_TO = "full_img_share_to"

    /**
     * 全屏图片-分享-更多
     */
    const val FULL_IMG_SHARE_MORE = "full_img_share_more"

    /**
     * 全屏图片-评论发送
     */
    const val FULL_IMG_COMMENT = "full_img_comment"

    /**
     * 全屏图片-右侧滑动
     */
    const val FULL_IMG_RIGHT_SLICE = "full_img_right_slice"

    /**
     * 全屏图片-滑动下一折
     */
    const val FULL_IMG_NEXT_POST = "full_img_next_post"

    //个人主页
    /**
     * 个人主页-进入
     */
    const val HOMEPAGE_ENTER = "homepage_enter"

    /**
     * 个人主页-粉丝列表
     */
    const val HOMEPAGE_FANS = "homepage_fans"

    /**
     * 个人主页-收藏
     */
    const val HOMEPAGE_COLLECTION = "homepage_collection"

    /**
     * 个人主页-我的搜索准备
     */
    const val HOMEPAGE_SEARCH_PREPARE = "homepage_search_prepare"

    /**
     * 个人主页-我的搜索确认
     */
    const val HOMEPAGE_SEARCH_CONFIRM = "homepage_search_confirm"

    /**
     * 个人主页-下拉刷新
     */
    const val HOMEPAGE_POSTS_REFRESH = "homepage_posts_refresh"

    /**
     * 个人主页-上拉加载
     */
    const val HOMEPAGE_POSTS_LOADMORE = "homepage_posts_loadmore"

    //发布页
    /**
     * 发布页-进入
     */
    const val PUBLISH_POST_IN = "publish_post_in"

    /**
     * 发布页-发送成功
     */
    const val PUBLISH_SEND_SUC = "publish_send_suc"

    //发现页——寻图
    /**
     * 发现页—寻图-进入
     */
    const val EXPLORE_DETAIL = "explore_detail"

    /**
     * 发现页—寻图-分类
     */
    const val EXPLORE_CATE = "explore_cate"

    //找图
    /**
     * 找图-分类右侧菜单点击
     */
    const val FIND_CATE_RIGHT_CLICK = "zhaotu-fenlei-youcaidan"

    /**
     * 找图-圈子菜单
     */
    const val FIND_CIRCLE_CATE = "zhaotu-caidan"

    /**
     * 找图-分类
     */
    const val FIND_IMG_CATE = "fenlei"

    /**
     * 找图-热门
     */
    const val FIND_IMG_FLOW = "zhaotu-remen"

    /**
     * 找图-关注
     */
    const val FIND_IMG_FOLLOW = "guanzhu"

    /**
     * 找图-发现
     */
    const val FIND_IMG_FOUND = "faxian"

    /**
     * 找图-榜单
     */
    const val FIND_IMG_RANK = "bangdan"

    /**
     * 找图-图集
     */
    const val FIND_IMG_SET = "zhaotu-tuji"

    //工具
    /**
     * 工具-进页-微件
     */
    const val TOOL_PAGE_WIDGETS = "tool_page_widgets"

    /**
     * 工具-进页-桌面图标
     */
    const val TOOL_PAGE_ICONS = "tool_page_icons"

    /**
     * 工具-进页-倒计时
     */
    const val TOOL_PAGE_TIMER = "tool_page_timer"

    /**
     * 工具-进页-小组件
     */
    const val TOOL_PAGE_BEAUTY = "tool_page_beauty"

    /**
     * 工具-点击大工具
     */
    const val TOOL_CLICK = "tool_click"

    //微件主题
    /**
     * 微件主题-进入
     */
    const val WIDGET_DETAIL = "widget_detail"

    /**
     * 微件主题-成为vip
     */
    const val VIP_OPEN = "vip_open"

    /**
     * 微件主题-成为vip支付完成
     */
    const val VIP_PAY_OK = "vip_pay_ok"

    /**
     * 微件主题-同意服务协议
     */
    const val AGREEMENT_YES = "agreement_yes"

    //我的
    /**
     * 我的-社区规范跳转
     */
    const val WRITE_RULES = "write_rules"

    /**
     * 我的-投稿-文章
     */
    const val WRITE_ARTICLE = "write_article"

    /**
     * 我的-投稿-文字
     */
    const val WRITE_WORDS = "write_words"

    /**
     * 我的-投稿-笔名
     */
    const val WRITE_NICKNAME = "write_nickname"

    /**
     * 我的-投稿-分享
     */
    const val WRITE_POST = "write_post"

    /**
     * 我的-投稿-分享
     */
    const val WRITE_POST_SEND = "write_post_send"

    /**
     * 我的-投稿-活动
     */
    const val WRITE_ALL_ACTIVITIES = "write_all_activities"

    /**
     * 我的-会员中心
     */
    const val MINE_VIP_SHOP = "mine_vip_shop"

    /**
     * 我的-主页（点击头像）
     */
    const val MINE_HOMEPAGE = "mine_homepage"

    /**
     * 我的-编辑资料（点击编辑）
     */
    const val MINE_EDIT_INFO = "mine_edit_info"

    /**
     * 我的-创作者中心
     */
    const val MINE_CREATOR_CENTER = "mine_creator_center"

    /**
     * 我的-签到
     */
    const val MINE_CHECKIN = "mine_checkin"

    /**
     * 我的-帖子
     */
    const val MINE_MY_POSTS = "mine_my_posts"

    /**
     * 我的-收藏
     */
    const val MINE_MY_COLLECTION = "mine_my_collection"

    /**
     * 我的-点赞
     */
    const val MINE_MY_LIKES = "mine_my_likes"

    /**
     * 我的-虫包
     */
    const val MINE_MY_COINS = "mine_my_coins"

    /**
     * 我的-设置
     */
    const val MINE_SETTING = "mine_setting"

    //桌面图标
    /**
     * 桌面图标-添加到桌面
     */
    const val ADD_WIDGET = "ADD_WIDGET"

    /**
     * 桌面图标-设置图标
     */
    const val BEAUTY_SET_ICON = "BEAUTY_SET_ICON"

    //应用皮肤
    /**
     * 应用皮肤-皮肤专题
     */
    const val SKIN_BEAUTIFY = "yingyongpifu"

    /**
     * 应用皮肤-皮肤专题-进详情
     */
    const val SKIN_BEAUTIFY_DETAIL = "yingyongpifu-xiangqing"

    /**
     * 应用皮肤-皮肤使用
     */
    const val SKIN_BEAUTIFY_USE = "pifushiyong"

    //主题美化
    /**
     * 主题美化-立即使用
     */
    const val BEAUTIFY_QUICK_USE = "zhuti-shiyong"

    /**
     * 主题美化-主题详情
     */
    const val BEAUTIFY_DETAIL = "zhuti-xiangqing"

    //倒计时
    /**
     * 倒计时-完整倒计时预置
     */
    const val BEAUTY_ALL_COMPLETE = "beauty_all_complete"

    /**
     * 倒计时-完整倒计时轧牌（第一个）
     */
    const val BEAUTY_COMPLETE_ONE = "beauty_complete_one"

    /**
     * 倒计时-完整倒计时轧牌（第二个）
     */
    const val BEAUTY_COMPLETE_TWO = "beauty_complete_two"

    /**
     * 倒计时-完整倒计时轧牌（第三个）
     */
    const val BEAUTY_COMPLETE_THREE = "beauty_complete_three"

    /**
     * 倒计时-完整倒计时轧牌（第四个）
     */
    const val BEAUTY_COMPLETE_FOUR = "beauty_complete_four"

    /**
     * 倒计时-生效主题（桌面），主题点击
     */
    const val BEAUTY_ICON_GO_SEE_THEME = "beauty_icon_go_see_theme"

    /**
     * 倒计时-生效主题（桌面），设为图标
     */
    const val BEAUTY_ADD_DESK = "BEAUTY_ADD_WIDGET"

    /**
     * 设置主题
     */
    const val BEAUTY_SET_THEME_DETAIL = "beauty_set_theme_detail"

    /**
     * 设置特效
     */
    const val BEAUTY_SET_EFFECTS = "BEAUTY_SET_EFFECTS"

    /**
     * 设置背景图
     */
    const val BEAUTY_SET_WALLPAPER = "BEAUTY_SET_WALLPAPER"

    /**
     * 设置小组件
     */
    const val BEAUTY_SET_WIDGET = "BEAUTY_SET_WIDGET"

    //拍拍投
    /**
     * 拍拍投-卡片详情
     */
    const val PAT_DETAIL_PAGE = "pat_detail_page"

    /**
     * 拍拍投-发送-单图
     */
    const val PAT_ONE_IMG = "pat_one_img"


    /**
     * 拍拍投-分享
     */
    const val PPT_SHARE_ID = "pat_share"

    /**
     * 拍拍投-CP-开始配对
     */
    const val PAT_CP_BEGIN = "pat_cp_begin"

    /**
     * 拍拍投-CP-完成配对
     */
    const val PAT_CP_COMPLETE = "pat_cp_complete"


    /**
     * 拍拍投-扔朋友生成
     */
    const val PAT_MATCH_FRIEND = "PAT_MATCH_FRIEND"

    /**
     * 拍拍投-扔朋友匹配
     */
    const val PPT_JOIN_YES_MATCHES = "PPT_JOIN_YES_MATCHES"

    /**
     * 拍拍投-扔朋友无人匹配
     */
    const val PPT_JOIN_NO_MATCHES = "PPT_JOIN_NO_MATCHES"

    //挂件
    /**
     * 我的挂件-消息提醒去开启
     */
    const val MINE_MSG_GO = "MINE_MSG_GO"

    //小骚戳
    /**
     * 挂件类-小骚戳-解锁，如首次下载表情包+表情包使用+表情包分享
     */
    const val WIDGET_TODOLIST_COMPLETE_SPECIAL = "todolist_animation"

    //桌面小组件
    /**
     * 小组件进入(工具进入->小组件)渠道
     */
    const val WIDGET_ANSWERBOOK_LOOK = "daanzhishu-chakan"

    //圈子
    /**
     * 进入:端内，android_analysis
     */
    const val CIRCLE_DETAIL_ENTER = "circle_detail_enter"

    /**
     * 筛选 板块差异：任务主题：{circle_detail_rank: 筛选}；美女/动漫：{circle_detail_rank
    :分类标签}；壁纸：{circle_detail_rank:分类标签}
     */
    const val CIRCLE_DETAIL_AREA = "circle_detail_area"

    /**
     * 上拉加载
     */
    const val CIRCLE_DETAIL_POSTS_LOADMORE = "circle_detail_posts_loadmore"

    /**
     * 下拉刷新
     */
    const val CIRCLE_DETAIL_POSTS_REFRESH = "circle_detail_posts_refresh"

    /**
     * 进入聊天
     */
    const val CIRCLE_DETAIL_CHAT_ENTER = "circle_detail_chat_enter"

    /**
     * 上拉加载
     */
    const val CIRCLE_POSTS_LOADMORE = "circle_posts_loadmore"

    /**
     * 下拉刷新
     */
    const val CIRCLE_POSTS_REFRESH = "circle_posts_refresh"

    /**
     * 排行：{circle_rank_cate\circle_rank_sort}
     */
    const val CIRCLE_RANK = "circle_rank"
}
