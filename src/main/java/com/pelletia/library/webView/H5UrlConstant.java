package com.pelletia.library.webView;

/**
 * 这里放H5页面地址常量
 */
public class H5UrlConstant {

    /**
     * 添加桌面组件
     */
    public static final String ADD_WIDGET_TO_LAUNCHER = "https://hd.pages.example/tutorials/android_tools/desk_component_603.html";

    /**
     * 定时发送
     */
    public static final String TIMER_COURSE = "https://hd.pages.example/tutorials/android_tools/timer.html";

    /**
     * 桌面图标教程
     */
    public static final String SHORT_CUT = "https://hd.pages.example/tutorials/android_tools/desk_icon.html";

    /**
     * 斜图工具
     */
    public static final String OBLIQUE_IMG = "";

    /**
     * 数独
     */
    public static final String SU_DO_KU = "";

    /**
     * 隐藏图片
     */
    public static final String HIDDEN_IMG = "https://hd.pages.example/tutorials/android_tools/hidden.html";

    /**
     * 表情包
     */
    public static final String EMOJI = "https://hd.pages.example/tutorials/android_tools/meme.html";


    /**
     * 桌面美化
     */
    public static final String LAUNCHER_BEAUTY = "https://hd.pages.example/tutorials/android_tools/desk_beauty.html";

    /**
     * 桌面美化 版权说明
     */
    public static final String LAUNCHER_BEAUTY_COPY_RIGHT = "https://hd.pages.example/tutorials/copyright.html";


    /**
     * 新手升级规则
     */
    public static final String NEW_USER_RULE = "https://hd.pages.example/rules/rule_news.html";

    /**
     * 分享图地址
     */
    public static final String SHARE_IMG_URL = "http://zone.pages.example/xjlmh/banner/ad/xjlmhicon.png";

    /**
     * 提现规则
     */
    public static final String CASH_OUT_RULE = "https://hd.pages.example/rules/withdraw.html";


    //========= 权限使用说明相关H5页面 Start =========//

    //======== 特殊权限相关 =====//

    /**
     * 悬浮窗权限
     */
    public static final String OVER_LAYER_PERMISSION = "https://hd.pages.example/course/float_android.html";

    //======== 危险权限相关 =====//

    /**
     * 存储权限
     */
    public static final String STORAGE_PERMISSION = "https://hd.pages.example/course/file_android.html";

    /**
     * 地址定位权限
     */
    public static final String LOCATION_PERMISSION = "https://hd.pages.example/course/addr_android.html";

    /**
     * 相机权限
     */
    public static final String CAMERA_PERMISSION = "https://hd.pages.example/course/camera_android.html";

    /**
     * 手机权限
     */
    public static final String PHONE_PERMISSION = "https://hd.pages.example/course/phone_android.html";

    /**
     * 麦克风权限
     */
    public static final String MIC_PERMISSION = "https://hd.pages.example/course/mike_android.html";


    /**
     * 投放申请
     */
    public static final String APPLY_CIRCLE = "https://hd.pages.example/circle/check.html";

    //======== 常用工具相关 =====//

    /**
     * 激励原创
     */
    public static final String INSPIRE_ORI_CREATE = "https://hd.pages.example/inspire/index.html";

    /**
     * 开通原创权限
     */
    public static final String OPEN_ORI_RIGHT = "https://hd.pages.example/community/how-to-be-original.html";

    /**
     * 材料问答
     */
    public static final String MATERIAL_QUESTION = "https://hd.pages.example/questions/course.html";

    /**
     * 规范素材包说明
     */
    public static final String STANDARD_MATERIAL = "https://hd.pages.example/course/standard_material.html";

    /**
     * 发布作品规则
     */
    public static final String PUBLISH_RULE = "https://hd.pages.example/tutorials/how-to-post.html";

    /**
     * 申诉帖子流程
     */
    public static final String WHAT_APPEAL_URL = "https://hd.pages.example/rules/elite_state.html";

    /**
     * 申请精品流程
     */
    public static final String WHAT_APPLY_FINE_URL = "https://hd.pages.example/rules/elite_apply.html";

    /**
     * 停供帖子流程
     */
    public static final String WHAT_APPEAL_STOP_URL = "https://hd.pages.example/rules/elite_stop.html ";

    /**
     * 猎题计划
     */
    public static final String HUNTER_PLAN_URL = "https://hd.pages.example/bounty/index.html";


    //======== 发帖相关H5地址 =====//

    /**
     * 我要投稿
     */
    public static final String CONTRIBUTE_EXPLAIN = "https://hd.pages.example/circle/contribute_explain.html";

    /**
     * 我要红包
     */
    public static final String PUBLISH_POST_REWARD = "https://hd.pages.example/community/post-awards.html";

    /**
     * 我要精品
     */
    public static final String PUBLISH_POST_FINE = "https://hd.pages.example/rules/elite_apply.html";

    /**
     * 帖子规范标准化
     */
    public static final String POST_PUBLISH_STANDARD = "https://hd.pages.example/course/standard.html";


    //======== 个人中心页面H5地址 =====//

    /**
     * 对应的等级
     */
    public static final String MINE_LEVEL_INFO = "https://hd.pages.example/circle/level_info.html";

    /**
     * 用户任务
     */
    public static final String USER_LIST = "https://hd.pages.example/circle/user_task.html";


    //======== 管理中心H5地址 =====//

    /**
     * 管理指南
     */
    public static final String MANAGE_EXPLAIN = "https://hd.pages.example/circle/manage_explain.html";

    /**
     * 管理任务
     */
    public static final String MANAGE_TASK = "https://hd.pages.example/circle/manager_task.html";

    /**
     * 排行榜流程
     */
    public static final String RANK_LIST = "https://hd.pages.example/circle/rank_list.html";


    /**
     * 投放曝光量
     */
    public static final String EXPOSURE_LIST = "https://hd.pages.example/circle/exposure_list.html?p_id=";


    /**
     * 投放介绍
     */
    public static final String CIRCLE_BROCHURE = "https://hd.pages.example/circle/brochure.html";

    /**
     * 直播服饰
     */
    public static final String LIVE_2D_GIFT_URL = "https://hd.pages.example/clothes/index.html";

    /**
     * 积分获取攻略
     */
    public static final String INTEGRAL_STRATEGY_URL = "https://hd.pages.example/strategy/index.html";

    /**
     * 邀请A地址
     */
    public static final String INVITE_A_URL = "https://hd.pages.example/invitation/index.html";

    /**
     * 邀请B地址
     */
    public static final String INVITE_B_URL = "https://hd.pages.example/cash/index.html";

    /**
     * 社区指南地址
     */
    public static final String COMMUNITY_GUIDE_URL = "https://hd.pages.example/community";

    /**
     * 注销账户前须知
     */
    public static final String BEFORE_DELETE_ACCOUNT = "https://hd.pages.example/course/before_off.html";

    /**
     * 获取APP使用权限的H5
     */
    public static final String APP_USE_PERMISSION = "https://hd.pages.example/course/data_android.html";

    /**
     * 注销账户提示
     */
    public static final String DELETE_ACCOUNT_TIPS = "https://hd.pages.example/course/off.html";

    /**
     * 抽奖的地址
     */
    public static final String LOTTERY_INDEX = "https://hd.pages.example/lottery/index.html";

    ///==============================内部使用的H5地址 Start=============================///

    /**
     * 隐私协议
     */
    public static final String PRIVACY_PROTOCOL = "https://hd.pages.example/secrets/secrets.html";

    /**
     * 续费说明
     */
    public static final String RENEWAL = "https://hd.pages.example/secrets/renewal.html";

    /**
     * 版权保护
     */
    public static final String COPYRIGHT_URL = "https://hd.pages.example/secrets/copyright.html";

    /**
     * 版权申诉说明
     */
    public static final String COPYRIGHT_COMPLAINT_URL = "https://hd.pages.example/secrets/complaint.html";


    /**
     * 发现Ta的功能规则
     */
    public static final String FIND_TA_CARD_RULE = "https://hd.pages.example/secrets/friends.html";
    /**
     * 用户协议
     */
    public static final String USER_PROTOCOL = "https://hd.pages.example/secrets/android_agreement.html";

    /**
     * 会员协议
     */
    public static final String VIP_SERVE = "https://hd.pages.example/secrets/vip.html";

    /**
     * 未成年人保护
     */
    public static final String CHILD_PROTECT_URL = "https://hd.pages.example/secrets/child.html";


    /**
     * 购买VIP界面
     */
    public static final String BUY_VIP_WEB = "https://hd.pages.example/getvip/index.html";


    //==============================内部使用的H5地址 End=============================///

}
