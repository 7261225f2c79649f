/*
 * Holds the route path strings that ARouter uses to find screens, fragments, dialogs and provider
 * services, so that callers and route declarations share one spelling. The constants sit in the
 * companion object of an interface, so they are reached as ARouterPath.NAME. Because they are
 * const, they can also be used as annotation arguments. Each path has the form /group/name, and
 * ARouter takes the first segment as the group by default, so paths that share a first segment,
 * including its case, fall into one group.
 */
package com.pelletia.library.arouter

interface ARouterPath {
    companion object {

        /**
         * Provider paths name service entries rather than screens. Lookup is by exact string, so
         * casing such as Splash, Tool and skin is part of each key. The main provider sits in the
         * Splash group together with the splash screens further down.
         */
        const val MODULE_MAIN_PROVIDER = "/Splash/MainProvider"
        const val MODULE_MINE_PROVIDER = "/Mine/provider"
        /**
         * The capital P here differs from the other provider paths, so a lookup written with a
         * lowercase provider would not match this key.
         */
        const val MODULE_MESSAGE_PROVIDER = "/Message/Provider"
        const val MODULE_TOOLS_PROVIDER = "/Tool/provider"
        const val MODULE_ALBUM_PROVIDER = "/Album/provider"
        const val MODULE_SKIN_BEAUTIFY_PROVIDER = "/skin/provider"
        const val MODULE_AD_PROVIDER = "/ad/provider"
        /**
         * Although it is listed among the providers, this path has no provider segment and belongs
         * to the change group, along with the icon and beautify paths further down.
         */
        const val MODULE_CHANGE_CHOOSE_ICON_PATH = "/change/chooseIcon"
        const val MODULE_FIND_PROVIDER = "/FindImage/provider"
        const val MODULE_J_PUSH_PROVIDER = "/jpushmode/Provider"
        const val MODULE_WIDGET_PROVIDER = "/widget/provider"
        const val MODULE_PAT_PROVIDER = "/pat/provider"


        /**
         * These are Splash group entries. MODULE_SPLASH_ACTIVITY and MODULE_MAIN_PROVIDER
         * elsewhere in this object use the same group.
         */
        const val MODULE_SPLASH_FRAGMENT = "/Splash/splashFragment"
        const val MODULE_MAIN_INDEX = "/Splash/main"
        const val MODULE_NO_AGREE_PRIVACY = "/Splash/NoAgreePrivacyActivity"


        const val MODULE_HOME_FRAGMENT = "/Home/homeFragment"
        const val MODULE_HOME_FOLLOW = "/Home/FollowFragment"
        /**
         * Three segments are allowed, and the group is still Home because it is taken from the
         * first segment only.
         */
        const val MODULE_HOME_FRAGMENT_LIST = "/Home/homeFragment/list"

        const val MODULE_TOOLS_FRAGMENT = "/Tool/toolFragment"
        const val MODULE_TOOLS_TIMER = "/Tool/timer"

        /**
         * Mine group paths start with a capital M, while their provider path above also uses Mine,
         * so the two resolve to the same group.
         */
        const val MODULE_MINE_FRAGMENT = "/Mine/mineFragment"
        const val MODULE_MINE_LOGIN_PAGE = "/Mine/LoginActivity"
        const val MODULE_MINE_DELETE_ACCOUNT = "/Mine/DeleteAccountActivity"
        const val MODULE_MINE_BUY_VIP = "/Mine/BuyVipActivity"
        const val MODULE_MINE_BINDING_PHONE = "/Mine/BindingPhoneActivity"
        const val MODULE_MINE_SHOW_HEAD = "/Mine/ShowHeadActivityActivity"
        const val MODULE_MINE_USER_HOME_PAGE = "/Mine/UserHomepageActivity"
        const val MODULE_MINE_CREATIVE = "/Mine/creative"
        const val MODULE_MINE_PRAISE = "/Mine/praise"
        const val MODULE_MINE_SIGN_IN = "/Mine/SignIn"
        const val MODULE_MINE_GOLDCENTER = "/Mine/GoldCenterActivity"
        const val MODULE_MINE_SHOW_TITLE = "/Mine/ShowMyTitleActivity"


        const val MODULE_PUBLISH_FRAGMENT = "/Publish/publishFragment"
        const val MODULE_PUBLISH_TEXT = "/Publish/publishSentenceActivity"

        const val MODULE_PUBLISH_PAGE = "/Publish/PublishActivity"

        /**
         * MODULE_DETAIL_TOPIC here and MODULE_TOPIC_DETAIL below are different strings in
         * different groups, so one cannot stand in for the other.
         */
        const val MODULE_COMMENT_DETAIL_ACTIVITY = "/Detail/CommentDetailActivity"
        const val MODULE_DETAIL_SLIDE_PREVIEW = "/Detail/slidePreviewActivity"
        const val MODULE_DETAIL_LONG_IMG = "/Detail/LongImgActivity"
        const val MODULE_DETAIL_TOPIC = "/Detail/TopicDetailActivity"
        const val MODULE_DETAIL_REPORT_ACTIVITY = "/Detail/ReportActivity"
        const val MODULE_POST_DETAIL_ACTIVITY = "/Detail/PostDetailActivity"
        const val MODULE_POST_DETAIL_EXPOSURE = "/Detail/PostExposureDialog"
        const val MODULE_FORBIDDEN_ACTIVITY = "/Detail/ForbiddenPostActivity"
        const val MODULE_DETAIL_ORIGINAL_REPORT = "/Detail/ReportOriginalActivity"
        const val MODULE_DETAIL_USER_HOME_PAGE_SEARCH_POST = "/Detail/SearchUserHomePageActivity"

        //话题
        const val MODULE_TOPIC_DETAIL = "/Topic/TopicDetailActivity"
        const val MODULE_TOPIC_POST = "/Topic/Topicfragment"

        //搜索
        const val MODULE_SEARCH_INDEX = "/Search/SearchNewIndexActivity"
        const val MODULE_SEARCH_RESULT = "/Search/SearchNewResultActivity"
        const val MODULE_SEARCH_CIRCLE_RESULT = "/Search/searchCircleResultFragment"

        //消息
        const val MODULE_MESSAGE_FRAGMENT = "/Message/fragment"//消息页面
        const val MODULE_MESSAGE_LIKEME = "/Message/likeme"//获赞
        const val MODULE_MESSAGE_REPLYME = "/Message/replyme"//评论
        const val MODULE_MESSAGE_ATME = "/Message/atme"//提及
        const val MODULE_MESSAGE_FANS = "/Message/fans"//新增粉丝
        const val MODULE_MESSAGE_FANSLIST = "/Message/fanslist"//粉丝列表
        const val MODULE_MESSAGE_AUTOREPLY = "/Message/autoreply"//自动回复
        const val MODULE_MESSAGE_FLOWLIST = "/Message/flowlist"//关注列表
        const val MODULE_MESSAGE_BLACKLIST = "/Message/blacklist"//黑名单
        const val MODULE_MESSAGE_CONVERSATION = "/Message/conversation"//消息回话
        const val MODULE_MESSAGE_SETTING = "/Message/setting"//消息设置
        const val MODULE_MESSAGE_ACTIVITY = "/Message/activity"//活动
        const val MODULE_MESSAGE_OFFICALBB = "/Message/officalbb"//官方回音
        const val MODULE_MESSAGE_ACTNOTIFICATION = "/Message/actnotification"


        //圈子
        const val MODULE_CIRCLE_FRAGMENT = "/Circle/circleFragment"//圈子页面
        const val MODULE_CIRCLE_DETAIL = "/Circle/circleDetail"//圈子详情
        const val MODULE_CIRCLE_MEMBER_ACT = "/Circle/memberActivity"//圈子成员
        const val MODULE_CIRCLE_SORT_FRAGMENT = "/Circle/circleSortFragment"//圈子分类列表
        const val MODULE_CIRCLE_RANK = "/Circle/CircleRankFragment"//圈子榜单

        //相册
        const val MODULE_ALBUM_LIST = "/Album/list"//相册列表
        const val MODULE_ALBUM_POST_LIST = "/Album/post"//相册详情
        const val MODULE_ALBUM_USER_LIST = "/Album/userAlbumListActivity"//用户相册列表
        const val MODULE_ALBUM_MINE_ALBUM_LIST = "/Album/MineAlbumFragment"//我的相册列表
        /**
         * This shares its description with MODULE_ALBUM_LIST but is a separate key,
         * /Album/fragmentList rather than /Album/list, so the two are not interchangeable.
         */
        const val MODULE_ALBUM_FRAGMENT_LIST = "/Album/fragmentList"//相册列表

        const val MODULE_FIND_IMAGE_FRAGMENT = "/FindImage/findImageFragment"

        //皮肤美化
        const val MODULE_CHANGE_ICON = "/change/icon"
        const val MODULE_CHANGE_BEAUTIFY_THEME = "/change/beautify"

        const val MODULE_SKIN_BEAUTIFY_SKINACT = "/skin/skinAct"
        const val MODULE_SKIN_BEAUTIFY_DESK = "/skin/desk"
        /**
         * The group is decided by the first path segment, not the constant name. These desk-named
         * entries are in the change group, while MODULE_SKIN_BEAUTIFY_DESK is in the skin group.
         */
        const val MODULE_DESK_BEAUTIFY_FRAGMENT = "/change/beautifyFragment"
        const val MODULE_DESK_BEAUTY_RECOMMEND_FRAGMENT = "/change/beautyRecommend"


        //无痕消息
        const val MODULE_HIDE_IMG = "/hide/img"
        /**
         * These three paths each start a group of their own, hide, oblique and vindicate, so the
         * heading above does not match a single group.
         */
        const val MODULE_OBLIQUE_IMG = "/oblique/img"
        const val MODULE_VINDICATE_IMG = "/vindicate/img"
        const val MODULE_VINDICATE_PREVIEW = "/vindicate/preview"

        const val MODULE_SLIDE_ONLY_IMG_PREVIEW = "/slide/onlyImgPreview"


        //拍一拍
        const val MODULE_CAST_PAT_PAT_CAST_AC = "/cast/patPatCastAc"

        //认知
        const val MODULE_QUESTION_WHAT = "/question/what"

        //表情匹配
        const val MODULE_STICKER_EMOJI = "/Sticker/emoji"


        //工具：九宫格分图
        const val MODULE_SUDOKU_IMAGE = "/Sudoku/image"



        //启动页
        const val MODULE_SPLASH_ACTIVITY = "/Splash/splashActivity"



        //通用
        const val MODULE_LIBRARY_WEB_VIEW_ACTIVITY = "/Alibrary/WebViewActivity"


        /**
         * Widget group entries, where the capital M in /widget/Main is part of the key.
         */
        const val MODULE_WIDGET_HOME = "/widget/home"
        const val MODULE_WIDGET_MAIN = "/widget/Main"
        const val MODULE_WIDGET_RECOMMEND = "/widget/recommend"
        const val MODULE_WIDGET_BEAUTIFUL = "/widget/beautiful"

    }
}
