/*
 * Routes calls between feature modules through ARouter: each function builds a path, may attach
 * extras under fixed keys, and calls navigation(). For activity paths the return value is dropped
 * and the screen starts. For fragment and dialog paths the returned object is cast and handed back
 * to the caller. For provider paths it is cast to a provider interface and one method on it is
 * invoked. A hard cast throws when a path yields nothing, while the helpers that use as? just do
 * nothing. The only state kept here is the press timestamp for the debounce check; a few helpers
 * also check login, stored counters or the SDK level before routing.
 */
package com.pelletia.library.arouter

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.BaseDialogFragment
import com.jess.arms.mvp.IView
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.R
import com.pelletia.library.api.BannerBean
import com.pelletia.library.api.CircleArea
import com.pelletia.library.api.CircleInfoBean
import com.pelletia.library.api.CpUserBean
import com.pelletia.library.api.DeskEffectBean
import com.pelletia.library.api.IconAlbumCate
import com.pelletia.library.api.NewToolBean
import com.pelletia.library.api.PatDeskBean
import com.pelletia.library.api.PatEffectDy
import com.pelletia.library.api.PatPhotoBean
import com.pelletia.library.api.PostInfo
import com.pelletia.library.api.TopicInfoBean
import com.pelletia.library.api.WidgetRecommendInfo
import com.pelletia.library.arouter.provider.IAdProvider
import com.pelletia.library.arouter.provider.IAlbumProvider
import com.pelletia.library.arouter.provider.IBeautifyFragmentProvider
import com.pelletia.library.arouter.provider.ICircleSortProvider
import com.pelletia.library.arouter.provider.IFindImageProvider
import com.pelletia.library.api.ChatPostInfo
import com.pelletia.library.arouter.provider.IImProvider
import com.pelletia.library.arouter.provider.IJPushProvider
import com.pelletia.library.arouter.provider.IMainProvider
import com.pelletia.library.arouter.provider.IMineProvider
import com.pelletia.library.arouter.provider.IPatProvider
import com.pelletia.library.arouter.provider.IPublishProvider
import com.pelletia.library.arouter.provider.ISearchCircleResultProvider
import com.pelletia.library.arouter.provider.ISignInProvider
import com.pelletia.library.arouter.provider.ISkinProvider
import com.pelletia.library.arouter.provider.ISmallWidgetProvider
import com.pelletia.library.arouter.provider.IToolProvider
import com.pelletia.library.custom.ConfigUtils
import com.pelletia.library.custom.ImageDownloadDialog
import com.pelletia.library.custom.SDKUtil
import com.pelletia.library.custom.TimeUtil
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.get
import com.pelletia.library.custom.put
import com.pelletia.library.custom.safeLet
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.listener.OnPrivacyStateListener
import com.pelletia.library.utils.PermissionUtil
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator

/**
 * ARoutre注册统一管理类
 */
object RouterHelper {
    // 拦截判断,是否有引入路由和时间控制，防抖动，1000毫秒内只能点击一次
    private var lastPress = 0L
    /**
     * Debounce check: returns false only when a router is present and less than 1000 ms have
     * passed since the last accepted press. Otherwise it records now as the last press and returns
     * true. Refused calls leave lastPress alone, so the window runs from the last accepted press.
     * Example: a press accepted at 5000 ms, then a call at 5600 gives 600 < 1000 and is refused. A
     * call at 6100 gives 1100, is accepted and moves lastPress to 6100.
     */
    private fun isRouterEnable(): Boolean {
        val current = System.currentTimeMillis()
        // isRouter holds a lambda, so isRouter() runs the ARouter probe again on every check
        // rather than reusing an earlier answer; if the probe fails, the condition is false and
        // every press is accepted.
        return if (current - lastPress < 1000 && isRouter()) {
            false
        } else {
            lastPress = current
            true
        }
    }

    // 首先判断module后跳转路由才有效
    private var isRouter = {
        var hasRouter = false
        try {
            // getInstance is called only to see whether it throws; any Exception leaves hasRouter
            // false, and the result of the call itself is not kept.
            ARouter.getInstance()
            hasRouter = true
        } catch (e: Exception) {
        }
        hasRouter
    }

    //  ----------------------------------------------
    //  |action/秘钥                                  |
    //  ----------------------------------------------

    fun detailPatPhotoData(photo: PatPhotoBean?) {
        (ARouter.getInstance().build("/pat/provider")
            .navigation() as IPatProvider).detailPatPhotoData(photo)
    }

    //  ----------------------------------------------
    //  |album                                       |
    //  ----------------------------------------------

    fun showAlbumDetailActivity(albumId: Int, isMineAlbum: Boolean = false) {
        // Activity route: navigation() without a context starts the screen, and the return value
        // is ignored. The target finds each value only under these exact keys; isMineAlbum goes as
        // false when the caller leaves it out.
        ARouter.getInstance().build("/Album/post")
            .withInt("mAlbumId", albumId).withBoolean("isMineAlbum", isMineAlbum)
            .navigation()
    }

    /**
     * Plain activity route with no extras.
     */
    fun showAlbumActivity() {
        ARouter.getInstance().build("/Album/list").navigation()
    }

    /**
     * The provider path yields a provider object that is cast to IAlbumProvider; because the cast
     * is as rather than as?, a path missing from the build throws here instead of doing nothing.
     */
    fun showCollectionDialog(fragmentManager: FragmentManager, postId: Int, type: Int) {
        (ARouter.getInstance().build("/Album/provider")
            .navigation() as IAlbumProvider).showCollectionDialog(fragmentManager, postId, type)
    }

    /**
     * Fragment route: ARouter creates the fragment and the caller gets it back to attach; the hard
     * cast throws if the path yields null or a non-Fragment.
     */
    fun showAlbumListFragment(): Fragment {
        return ARouter.getInstance().build("/Album/fragmentList")
            .navigation() as Fragment
    }

    /**
     * postId defaults to 0 and fromUserHomePage to false, so a caller passing only userId and type
     * still sends all four keys and the fragment never finds them absent.
     */
    fun showMineAlbumListFragment(
        userId: Int, type: Int, postId: Int = 0, fromUserHomePage: Boolean = false
    ): Fragment {
        return ARouter.getInstance().build("/Album/MineAlbumFragment")
            .withInt("userId", userId).withInt("type", type).withInt("postId", postId)
            .withBoolean("fromUserHomePage", fromUserHomePage).navigation() as Fragment
    }


    /**
     * postId defaults to 0 and is always sent with userId.
     */
    fun showUserAlumListActivity(userId: Int, postId: Int = 0) {
        ARouter.getInstance().build("/Album/userAlbumListActivity")
            .withInt("userId", userId).withInt("postId", postId).navigation()
    }

    //  ----------------------------------------------
    //  |circle                                      |
    //  ----------------------------------------------

    fun showPostDetailActivity(context: Context?, postId: Int, scrollToComment: Boolean = false) {
        // imgBgPath is always sent as a null string, so the key is present but carries no value;
        // scrollToComment defaults to false.
        ARouter.getInstance().build("/Detail/PostDetailActivity")
            .withInt("post_id", postId).withString("imgBgPath", null)
            .withBoolean("scrollToComment", scrollToComment)
            .navigation()
    }

    /**
     * tagId defaults to -1, so mTagId is always present; -1 is simply what arrives when the caller
     * gives no tag.
     */
    fun showCircleHomepageActivity(circleId: Int, tagId: Int = -1) {
        ARouter.getInstance().build("/Circle/circleDetail")
            .withInt("mCid", circleId).withInt("mTagId", tagId).navigation()
    }

    /**
     * The bean goes as a Parcelable extra, so CircleInfoBean has to implement Parcelable for this
     * call to compile.
     */
    fun showCircleMember(memberType: Int, circleInfoBean: CircleInfoBean) {
        ARouter.getInstance().build("/Circle/memberActivity")
            .withInt("mMemberType", memberType)
            .withParcelable("mCircleInfoBean", circleInfoBean).navigation()
    }

    /**
     * Post id travels under mPostId.
     */
    fun showForbiddenPostActivity(postId: Int) {
        ARouter.getInstance().build("/Detail/ForbiddenPostActivity")
            .withInt("mPostId", postId).navigation()
    }

    /**
     * The path string is passed as mPath with no check for emptiness.
     */
    fun showLongImgActivity(path: String) {
        ARouter.getInstance().build("/Detail/LongImgActivity").withString("mPath", path)
            .navigation()
    }

    /**
     * position and the list travel as separate extras; nothing here checks that position is a
     * valid index into imgPaths.
     */
    fun showSlidPreviewImg(imgPaths: ArrayList<String>, position: Int) {
        ARouter.getInstance().build("/slide/onlyImgPreview")
            .withInt("position", position).withStringArrayList("imgPaths", imgPaths)
            .navigation()
    }

    /**
     * mComeFrom is nullable with a default of "", so an explicit null from a caller reaches the
     * target as a null mFrom. selectImgPosition defaults to 0 and needOpenComment to false.
     */
    fun showSlidePreview(
        postInfo: PostInfo, type: Int, mComeFrom: String? = "",
        selectImgPosition: Int = 0, needOpenComment: Boolean = false
    ) {
        ARouter.getInstance().build("/Detail/slidePreviewActivity")
            .withParcelable("mPostInfo", postInfo).withInt("mSlideType", type)
            .withInt("mSelectImgPosition", selectImgPosition).withString("mFrom", mComeFrom)
            .withBoolean("mNeedOpenComment", needOpenComment)
            .navigation()
    }


    /**
     * fromReport is stored under mFromReport, a key that differs from the parameter name;
     * mReportPostId defaults to 0.
     */
    fun showSearchUserHomePageActivity(
        t_uid: Int, mReportPostId: Int = 0, fromReport: Boolean = false
    ) {
        ARouter.getInstance().build("/Detail/SearchUserHomePageActivity")
            .withInt("t_uid", t_uid).withInt("mReportPostId", mReportPostId)
            .withBoolean("mFromReport", fromReport).navigation()
    }

    /**
     * Returns the dialog without showing it, so the caller must show it. The cast uses star
     * projections, so the dialog's type arguments are not checked.
     */
    fun showPostExPoseDialog(pId: Int, userId: Int): BaseDialogFragment<*, *> {
        return ARouter.getInstance().build("/Detail/PostExposureDialog")
            .withInt("mPid", pId).withInt("mUid", userId).navigation() as BaseDialogFragment<*, *>
    }


    /**
     * mOriginal defaults to false and mUserName to "", so both keys are always present.
     */
    fun showReportActivity(
        mReportType: Int, mId: Int, mOriginal: Boolean = false, mUserName: String = ""
    ) {
        ARouter.getInstance().build("/Detail/ReportActivity")
            .withInt("mReportType", mReportType).withInt("mId", mId)
            .withBoolean("mOriginal", mOriginal).withString("mUserName", mUserName).navigation()
    }

    /**
     * Both ids travel as Int extras under their parameter names.
     */
    fun showCommentDetailActivity(commentId: Int, postId: Int) {
        ARouter.getInstance().build("/Detail/CommentDetailActivity")
            .withInt("commentId", commentId).withInt("postId", postId).navigation()
    }

    /**
     * The post id goes under mPostId.
     */
    fun showReportOriginalActivity(postId: Int) {
        ARouter.getInstance().build("/Detail/ReportOriginalActivity")
            .withInt("mPostId", postId).navigation()
    }

    /**
     * The tag id is a String here, unlike the Int ids in most other routes, and goes as mTag_id.
     */
    fun showTopicDetailActivity(tag_id: String) {
        ARouter.getInstance().build("/Topic/TopicDetailActivity")
            .withString("mTag_id", tag_id).navigation()
    }

    /**
     * Returns a new topic fragment with mTag_id and mType in its arguments.
     */
    fun showTopicFragment(tag_id: String, type: String): Fragment {
        return ARouter.getInstance().build("/Topic/Topicfragment")
            .withString("mTag_id", tag_id).withString("mType", type).navigation() as Fragment
    }

    /**
     * This path yields a provider rather than a fragment, so the two strings reach the fragment as
     * method parameters, not as extras.
     */
    fun getCircleSearchResultFragment(mFromClassName: String, keyWords: String): Fragment {
        return (ARouter.getInstance()
            .build("/Search/searchCircleResultFragment").navigation() as ISearchCircleResultProvider).getSearchCircleResultFragment(
            mFromClassName, keyWords
        )
    }

    /**
     * Same provider-builds-fragment pattern; the arguments are passed in the order the provider
     * method declares.
     */
    fun getCircleSortFragment(needTopLineView: Boolean, mFromClassName: String): Fragment {
        return (ARouter.getInstance().build("/Circle/circleSortFragment")
            .navigation() as ICircleSortProvider).getCircleSortFragment(
            needTopLineView, mFromClassName
        )
    }

    /**
     * Fragment route with no arguments.
     */
    fun showFollowFragment(): Fragment {
        return ARouter.getInstance().build("/Home/FollowFragment")
            .navigation() as Fragment
    }

    /**
     * Fragment route with no arguments.
     */
    fun showCircleRank(): Fragment {
        return ARouter.getInstance().build("/Circle/CircleRankFragment")
            .navigation() as Fragment
    }

    //  ----------------------------------------------
    //  |IMessage                                    |
    //  ----------------------------------------------

    fun showReplyActivity() {
        // Plain activity route with no extras; the message routes below follow the same form.
        ARouter.getInstance().build("/Message/replyme")
            .navigation()
    }

    /**
     * Plain activity route.
     */
    fun showLikeMeActivity() {
        ARouter.getInstance().build("/Message/likeme")
            .navigation()
    }

    /**
     * Plain activity route.
     */
    fun showOfficalBBActivity() {
        ARouter.getInstance().build("/Message/officalbb")
            .navigation()
    }

    /**
     * Returns the conversation fragment; the hard cast throws if the path is missing.
     */
    fun showConversationFragment(): Fragment {
        return ARouter.getInstance().build("/Message/conversation")
            .navigation() as Fragment
    }

    /**
     * Plain activity route.
     */
    fun showAtMeActivity() {
        ARouter.getInstance().build("/Message/atme")
            .navigation()
    }

    /**
     * The default userId is computed at each call through UserInfoExt.getUserId(), so a call with
     * no arguments opens the current user's list at page 0.
     */
    fun showFansActivity(userId: Int = UserInfoExt.getUserId(), page: Int = 0) {
        ARouter.getInstance().build("/Message/fans")
            .withInt("userId", userId).withInt("page", page).navigation()
    }

    /**
     * Plain activity route.
     */
    fun showBlackListActivity() {
        ARouter.getInstance().build("/Message/blacklist")
            .navigation()
    }

    /**
     * The user id goes into the fragment arguments under userId.
     */
    fun showFansFragment(userId: Int): Fragment {
        return ARouter.getInstance().build("/Message/fanslist")
            .withInt("userId", userId).navigation() as Fragment
    }

    /**
     * Same as the fans fragment, but on the flowlist path.
     */
    fun showFlowFragment(userId: Int): Fragment {
        return ARouter.getInstance().build("/Message/flowlist")
            .withInt("userId", userId).navigation() as Fragment
    }

    /**
     * Plain activity route.
     */
    fun showMessageSettingActivity() {
        ARouter.getInstance().build("/Message/setting")
            .navigation()
    }

    /**
     * Plain activity route.
     */
    fun showActNotification() {
        ARouter.getInstance().build("/Message/actnotification")
            .navigation()
    }

    /**
     * Plain activity route.
     */
    fun showAutoReplyActivity() {
        ARouter.getInstance().build("/Message/autoreply")
            .navigation()
    }

    /**
     * Returns the message fragment for the caller to attach.
     */
    fun showMessageFragment(): Fragment {
        return ARouter.getInstance().build("/Message/fragment")
            .navigation() as Fragment
    }


    //  ----------------------------------------------
    //  |app                                         |
    //  ----------------------------------------------

    fun showPrivacyDialog(fragmentManager: FragmentManager,  from:String,onPrivacyStateListener: OnPrivacyStateListener) {
        (ARouter.getInstance().build("/Splash/MainProvider")
            .navigation() as IMainProvider).showPrivacyDialog(fragmentManager,from,onPrivacyStateListener)
    }

    /**
     * T is picked by the caller and is not checked against what the provider returns, because of
     * type erasure; a wrong T only fails later, where the class is used.
     */
    fun <T> getMainActivityClass(): Class<T>? {
        return (ARouter.getInstance().build("/Splash/MainProvider")
            .navigation() as IMainProvider).getMainActivityClass()
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start even though navigation() is given no Activity
     * context.
     */
    fun showNoAgreePrivacyActivity() {
        ARouter.getInstance().build("/Splash/NoAgreePrivacyActivity")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .navigation()
    }

    //  ----------------------------------------------
    //  |mine                                        |
    //  ----------------------------------------------

    fun showMainActivity(index: Int) {
        // 包含标志位
        ARouter.getInstance().build("/Splash/main")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .withInt("curPositionSaved", index)
            .navigation()
    }

    /**
     * push_bottom_in is the enter animation; 0 for the exit means no exit animation resource.
     */
    fun showSplashActivity() {
        ARouter.getInstance().build("/Splash/splashActivity")
            .withTransition(R.anim.push_bottom_in, 0)
            .navigation()
    }

    /**
     * jumpToMain goes into the fragment arguments as isJumpToMain.
     */
    fun showSplashFragment(jumpToMain: Boolean): Fragment {
        return ARouter.getInstance().build("/Splash/splashFragment")
            .withBoolean("isJumpToMain", jumpToMain).navigation() as Fragment
    }

    /**
     * mRootView may be null and is forwarded unchanged to the mine provider.
     */
    fun bindThirdAccount(activity: Activity, type: Int, mRootView: IView?) {
        (ARouter.getInstance().build("/Mine/provider")
            .navigation() as IMineProvider).bindThirdAccount(activity, type, mRootView)
    }

    /**
     * Calls loginUUid on the mine provider with null as its argument.
     */
    fun showLoginUUID() {
        (ARouter.getInstance().build("/Mine/provider")
            .navigation() as IMineProvider).loginUUid(null)
    }

    /**
     * Opens a user's home page by id.
     */
    fun showUserHomePage(userId: Int) {
        ARouter.getInstance()
            .build("/Mine/UserHomepageActivity")
            .withInt("userId", userId)
            .navigation()
    }

    /**
     * middleFrom defaults to "", so both keys are always sent.
     */
    fun showBuyVipActivity(comeFrom: String, middleFrom: String = "") {
        ARouter.getInstance().build("/Mine/BuyVipActivity")
            .withString("comeFrom", comeFrom)
            .withString("middleFrom", middleFrom)
            .navigation()
    }

    /**
     * Plain activity route.
     */
    fun showGoldCenterActivity() {
        ARouter.getInstance().build("/Mine/GoldCenterActivity")
            .navigation()
    }

    /**
     * Also the fallback of showSmallWidgetActivity when the user is not logged in.
     */
    fun showLoginPage() {
        ARouter.getInstance().build("/Mine/LoginActivity").navigation()
    }

    /**
     * Plain activity route.
     */
    fun showBindingPhonePage() {
        ARouter.getInstance().build("/Mine/BindingPhoneActivity")
            .navigation()
    }

    /**
     * A null headUrl or nickName is replaced by "", so the target never receives null for those
     * two keys.
     */
    fun showMyTitlePage(tuiId: Int, headUrl: String?, nickName: String?) {
        ARouter.getInstance().build("/Mine/ShowMyTitleActivity")
            .withString("headUrl", headUrl ?: "")
            .withInt("tuiId", tuiId)
            .withString("nickName", nickName ?: "")
            .navigation()
    }

    /**
     * Plain activity route.
     */
    fun showMinePraise() {
        ARouter.getInstance().build("/Mine/praise")
            .navigation()
    }

    /**
     * Plain activity route.
     */
    fun showMineCreativeCenter() {
        ARouter.getInstance().build("/Mine/creative")
            .navigation()
    }

    /**
     * Plain activity route.
     */
    fun showDeleteAccountActivity() {
        ARouter.getInstance().build("/Mine/DeleteAccountActivity")
            .navigation()
    }

    /**
     * The head path and type go as mHeadPath and mType.
     */
    fun showHeadAct(headPath: String, type: Int) {
        ARouter.getInstance().build("/Mine/ShowHeadActivityActivity")
            .withString("mHeadPath", headPath).withInt("mType", type)
            .navigation()
    }

    //  ----------------------------------------------
    //  |Publish                                     |
    //  ----------------------------------------------

    fun showPublishDialog(
        fragmentManager: FragmentManager, iView: IView, isFromTopic: Boolean? = false,
        topicInfoBean: TopicInfoBean? = null
    ) {
        (ARouter.getInstance().build("/Publish/publishFragment")
            .navigation() as IPublishProvider).getPublishData(
            fragmentManager, iView, isFromTopic, topicInfoBean
        )
    }

    /**
     * Same path as showPublishDialog; ARouter caches provider instances, so both calls reach the
     * same IPublishProvider object.
     */
    fun publishAnswerEnd() {
        (ARouter.getInstance().build("/Publish/publishFragment")
            .navigation() as IPublishProvider).publishAnswerEnd()
    }

    /**
     * topicInfoBean may be null and then goes as a null Parcelable. pictureType defaults to -1
     * under mType, while circle_area and mFrom have no default and must be given.
     */
    fun showPublishActivity(
        topicInfoBean: TopicInfoBean? = null, pictureType: Int = -1,
        circle_area: CircleArea, mFrom: String
    ) {
        ARouter.getInstance().build("/Publish/PublishActivity")
            .withParcelable("mTopicInfoBean", topicInfoBean)
            .withParcelable("mCircleAreaBean", circle_area).withInt("mType", pictureType)
            .withString("mFrom", mFrom)
            .navigation()
    }

    /**
     * type and circle_area go as mType and mCircleAreaBean, the same keys PublishActivity's route
     * uses.
     */
    fun showPublishSentenceAct(type: Int, circle_area: CircleArea) {
        ARouter.getInstance()
            .build("/Publish/publishSentenceActivity")
            .withInt("mType", type).withParcelable("mCircleAreaBean", circle_area)
            .navigation()
    }

    //  ----------------------------------------------
    //  |question                                    |
    //  ----------------------------------------------

    fun showQuestionAct(qId: Int) {
        // The question id goes as qId.
        ARouter.getInstance().build("/question/what").withInt("qId", qId)
            .navigation()
    }

    //  ----------------------------------------------
    //  |search                                    |
    //  ----------------------------------------------

    fun showSearchNewIndexActivity(from: String) {
        // from is sent as mFrom.
        ARouter.getInstance().build("/Search/SearchNewIndexActivity")
            .withString("mFrom", from).navigation()
    }

    /**
     * The parameter world is sent as mSearchWord.
     */
    fun showSearchNewResultActivity(world: String) {
        ARouter.getInstance().build("/Search/SearchNewResultActivity")
            .withString("mSearchWord", world).navigation()
    }

    //  ----------------------------------------------
    //  |sticker                                    |
    //  ----------------------------------------------
    fun showMemeActivity(toolSaveType: Int = 0, from: String = "") {
        // Both values default, so a bare call still sends toolSaveType 0 and an empty from.
        ARouter.getInstance().build("/Sticker/emoji").withInt("toolSaveType", toolSaveType).withString("from", from)
            .navigation()
    }

    //  ----------------------------------------------
    //  |tool                                        |
    //  ----------------------------------------------
    fun showChangeIcon(comeFrom: String, saveType: Int) {
        // This route and the two after it share the keys comeFrom and mToolSaveType.
        ARouter.getInstance()
            .build("/change/icon")
            .withString("comeFrom", comeFrom)
            .withInt("mToolSaveType", saveType)
            .navigation()
    }

    /**
     * Same keys as showChangeIcon on the beautify path.
     */
    fun showBeautifyTheme(comeFrom: String, saveType: Int) {
        ARouter.getInstance()
            .build("/change/beautify")
            .withString("comeFrom", comeFrom)
            .withInt("mToolSaveType", saveType)
            .navigation()
    }

    /**
     * Same keys on the skin list path.
     */
    fun showSkinList(comeFrom: String, saveType: Int) {
        ARouter.getInstance()
            .build("/skin/skinAct")
            .withString("comeFrom", comeFrom)
            .withInt("mToolSaveType", saveType)
            .navigation()
    }

    /**
     * The bean goes as a Parcelable under the key mPath, and the fragment is returned for the
     * caller to attach.
     */
    fun showSkinDesk(bean: DeskEffectBean): Fragment {

        return ARouter.getInstance()
            .build("/skin/desk")
            .withParcelable("mPath", bean)
            .navigation() as Fragment

    }

    /**
     * The provider is looked up and called only inside the lambda given to
     * PermissionUtil.externalStorageVersion, so no wallpaper is set unless that helper invokes the
     * lambda.
     */
    fun showKeepLiveWallpaper(activity: FragmentActivity, path: String) {
        PermissionUtil.externalStorageVersion(
            activity
        ) {
            val toolProvider = ARouter.getInstance().build("/Tool/provider")
                .navigation() as IToolProvider
            toolProvider.setWidgetWallpaper(activity, path)
        }
    }

    /**
     * Looks up the tool provider and sets the dynamic wallpaper directly, with no permission step.
     */
    fun showDynamicWallpaper(context: Context, path: String) {
        val toolProvider = ARouter.getInstance().build("/Tool/provider")
            .navigation() as IToolProvider
        toolProvider.setDynamicWallpaper(context, path)
    }

    /**
     * Returns the provider's answer; because the cast is hard, a missing tool module throws rather
     * than returning false.
     */
    fun showAppWallpaperLive(): Boolean {
        val toolProvider =
            ARouter.getInstance().build("/Tool/provider").navigation() as IToolProvider
        return toolProvider.isAppWallpaperLive()
    }

    /**
     * Uses the comeFrom and mToolSaveType keys.
     */
    fun showSudokuImageAct(comeFrom: String, saveType: Int) {
        ARouter.getInstance()
            .build("/Sudoku/image")
            .withString("comeFrom", comeFrom)
            .withInt("mToolSaveType", saveType)
            .navigation()
    }

    /**
     * This route sends mComeFrom and mSaveToolType, names that differ from the sibling tool
     * routes; the target reads only these.
     */
    fun showMellaTor(comeFrom: String, saveType: Int) {
        ARouter.getInstance()
            .build("/vindicate/img")
            .withString("mComeFrom", comeFrom)
            .withInt("mSaveToolType", saveType)
            .navigation()
    }

    /**
     * The image path goes as mPath.
     */
    fun showPreviewImg(path: String) {
        ARouter.getInstance()
            .build("/vindicate/preview")
            .withString("mPath", path)
            .navigation()
    }

    /**
     * Mixes the keys mComeFrom and mToolSaveType; they must match what the oblique target reads.
     */
    fun showLanleVik(comeFrom: String, saveType: Int) {
        ARouter.getInstance()
            .build("/oblique/img")
            .withString("mComeFrom", comeFrom)
            .withInt("mToolSaveType", saveType)
            .navigation()
    }

    /**
     * Uses the comeFrom and mToolSaveType keys.
     */
    fun showJalroZa(comeFrom: String, saveType: Int) {
        ARouter.getInstance()
            .build("/hide/img")
            .withString("comeFrom", comeFrom)
            .withInt("mToolSaveType", saveType)
            .navigation()
    }

    /**
     * The url is passed unchecked as webUrl.
     */
    fun showWebViewActivity(url: String) {
        ARouter.getInstance()
            .build("/Alibrary/WebViewActivity")
            .withString("webUrl", url)
            .navigation()
    }

    /**
     * Resolves any path to a fragment; a path that yields null or a non-Fragment throws in the
     * cast.
     */
    fun getFragment(path: String): Fragment {
        return ARouter.getInstance().build(path).navigation() as Fragment
    }

    /**
     * Only a logged-in user reaches the widget screen; otherwise the login page opens and saveType
     * and mFrom are dropped.
     */
    fun showSmallWidgetActivity(saveType: Int, mFrom: String = "") {
        if (UserInfoExt.isLogin) {
            ARouter.getInstance().build("/widget/Main")
                .withInt("mSaveToolType", saveType)
                .withString("mFrom", mFrom)
                .navigation()
        } else {
            // Falls back to the login page.
            showLoginPage()
        }
    }

    /**
     * Returns the widget home fragment.
     */
    fun getWidgetHomeFragment(): Fragment {
        return ARouter.getInstance()
            .build("/widget/home").navigation() as Fragment
    }

    /**
     * The widget provider path below serves several helpers; this one forwards the view to
     * saveAnswer2DataBase.
     */
    fun saveAnswer2Database(mRootView: IView) {
        (ARouter.getInstance().build("/widget/provider")
            .navigation() as ISmallWidgetProvider).saveAnswer2DataBase(
            mRootView
        )
    }

    /**
     * Forwards the context to the provider's start-up widget update.
     */
    fun appStartUpdateWidget(context: Context) {
        (ARouter.getInstance().build("/widget/provider")
            .navigation() as ISmallWidgetProvider).appStartUpdateWidget(context)
    }

    /**
     * Any Exception, including a failed cast when the widget module is absent, is caught and
     * dropped, so this call never throws, unlike the sibling widget calls.
     */
    fun updateWidgetWithSec() {
        try {
            (ARouter.getInstance().build("/widget/provider")
                .navigation() as ISmallWidgetProvider).updateWidgetWithSec()
        } catch (e: Exception) {
        }
    }

    /**
     * Same swallow-all guard as updateWidgetWithSec.
     */
    fun updateWidgetWithLocation() {
        try {
            (ARouter.getInstance().build("/widget/provider")
                .navigation() as ISmallWidgetProvider).updateWidgetWithLocation()
        } catch (e: Exception) {
        }
    }

    /**
     * Calls the provider's tomorrowGoon with the context.
     */
    fun clearNeedTomorrowGoonStatus(context: Context) {
        (ARouter.getInstance().build("/widget/provider")
            .navigation() as ISmallWidgetProvider).tomorrowGoon(context)
    }

    /**
     * Routes only when SDKUtil.isAfter21() is true; applyUserId defaults to null and is then sent
     * as a null string.
     */
    fun openPatPatCastActivity(applyUserId: String? = null, from: String) {
        if (SDKUtil.isAfter21()) {
            ARouter.getInstance().build("/cast/patPatCastAc")
                .withString("applyUserId", applyUserId)
                .withString("mFrom", from)
                .navigation()
        } else {
            // On older systems only a toast shows and nothing is routed.
            showToastShort("抱歉该功能只支持安卓系统5.0以上的手机")
        }

    }

    /**
     * Forwards to the pat provider's apply list.
     */
    fun showPatApplyListActivity(context: Context) {
        (ARouter.getInstance().build("/pat/provider")
            .navigation() as IPatProvider).startPptApplyList(context)
    }

    fun showPatEffectActivity(context: Context, bean: PatDeskBean, comeFrom: String) {
        // Only beans whose isNewPush() is true go on; photo.dy and photo.sender are handed to
        // safeLet, whose block gets them as effect and info.
        if (bean.isNewPush()) {
            safeLet(bean.photo?.dy, bean.photo?.sender) { effect, info ->
                if (bean.isNewPush()) {
                    // This calls the overload below, not itself: effect and info have the
                    // PatEffectDy and CpUserBean types that overload takes.
                    showPatEffectActivity(context, effect, comeFrom, info)
                }
            }

        }
    }

    /**
     * photo may be null and sendUserInfo defaults to null; both are forwarded unchanged to the
     * provider.
     */
    fun showPatEffectActivity(
        context: Context, photo: PatEffectDy?, comeFrom: String, sendUserInfo: CpUserBean? = null
    ) {
        (ARouter.getInstance().build("/pat/provider")
            .navigation() as IPatProvider).startEffectActivity(
            context, photo, comeFrom, sendUserInfo
        )
    }

    /**
     * Forwards to the pat provider's circle screen.
     */
    fun showPatCircleActivity(context: Context) {
        (ARouter.getInstance().build("/pat/provider")
            .navigation() as IPatProvider).startPptCircle(context)
    }

    /**
     * Asks the pat provider to remove its stored data.
     */
    fun showPatRemoveDataBase() {
        (ARouter.getInstance().build("/pat/provider")
            .navigation() as IPatProvider).removeDataBase()
    }

    /**
     * Shows the provider's dialog on the given FragmentManager.
     */
    fun showGoCpDialog(fragmentManager: FragmentManager) {
        (ARouter.getInstance().build("/pat/provider")
            .navigation() as IPatProvider).showGoCpDialog(fragmentManager)
    }

    /**
     * The provider takes refresh first, so the arguments are reordered relative to this function's
     * parameters.
     */
    fun showBeautifyFragment(
        iconAlbumCateId: IconAlbumCate, mToolSaveType: Int, refresh: Boolean
    ): Fragment {
        return (ARouter.getInstance()
            .build("/change/beautifyFragment").navigation() as IBeautifyFragmentProvider).getBeautifyFragment(
            refresh, iconAlbumCateId, mToolSaveType
        )
    }

    /**
     * The beautifyFragment path yields a provider here, and its boolean is returned as is.
     */
    fun getIsHasShortCutPermission(context: Context): Boolean {
        return (ARouter.getInstance()
            .build("/change/beautifyFragment").navigation() as IBeautifyFragmentProvider).isHasShortCutPermission(
            context
        )
    }

    /**
     * okClick is passed through; when it runs is up to the provider's dialog.
     */
    fun showShortCutPermissionDialog(fragmentManager: FragmentManager, okClick: () -> Unit) {
        (ARouter.getInstance()
            .build("/change/beautifyFragment").navigation() as IBeautifyFragmentProvider).showShortCutPermissionDialog(
            fragmentManager, okClick
        )
    }

    /**
     * uri is a non-null String, so isNullOrEmpty acts as an empty check; on empty input the toast
     * shows, act closes and nothing is launched.
     */
    fun jumpAliMini(uri: String, context: Context, act: Activity) {
        if (uri.isNullOrEmpty()) {
            showToastShort("跳转失败")
            act.finish()
            return
        }
        // An ACTION_VIEW intent for the parsed uri is started from act; any Exception from the
        // start, such as no app handling the uri, shows the install toast.
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            act.startActivity(intent)
        } catch (e: Exception) {
            showToastShort("请检查是否安装支付宝客户端")
        }
        // act finishes whether the launch succeeded or failed, so it never stays open after this
        // call.
        act.finish()
    }

    /**
     * Both miniId and path must be non-empty; otherwise the toast shows, act closes and no request
     * is sent.
     */
    fun jumpWxAppMini(miniId: String, path: String, act: Activity) {
        if (miniId.isNullOrEmpty() || path.isNullOrEmpty()) {
            showToastShort("跳转失败")
            act.finish()
            return
        }
        // The WeChat SDK API is created with the app-wide context from AppLifecyclesImpl rather
        // than with act, which finishes at the end of this call.
        val api: IWXAPI =
            WXAPIFactory.createWXAPI(
                AppLifecyclesImpl.appContext,
                "wx_app_id_placeholder"
            )// 填上您的 APP_ID
        // registerApp must use the same app id string as createWXAPI above; change both together.
        api.registerApp("wx_app_id_placeholder")// 将该app注册到微信
        //拉起小程序页面
        val req: WXLaunchMiniProgram.Req = WXLaunchMiniProgram.Req()
        // userName carries miniId and path carries the page to open inside the mini program.
        req.userName = miniId
        req.path = path
        // MINIPTOGRAM_TYPE_RELEASE makes the request target the released mini program.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        // The boolean returned by sendReq is ignored, and act finishes either way.
        api.sendReq(req)
        act.finish()
    }

    fun jumpWxScan(context: Context, act: Activity) {
        val intent = Intent()
        // An explicit component names the WeChat launcher activity, so no intent resolution picks
        // another app.
        intent.component = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
        intent.putExtra("LauncherUI.From.Scaner.Shortcut", true)
        // NEW_TASK and CLEAR_TOP are set together, replacing any flags set earlier on this intent.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.action = "android.intent.action.VIEW"
        // act starts the intent and then finishes right away.
        act.startActivity(intent)
        act.finish()
    }

    /**
     * Forwards every argument unchanged to the find-image provider, which fills the banner.
     */
    fun initBanner(
        banner: Banner<*, *>,
        bannerIndicator: CircleIndicator, bannersBean: List<BannerBean>,
        mContext: FragmentActivity, manager: FragmentManager, mComFrom: String
    ) {
        (ARouter.getInstance().build("/FindImage/provider")
            .navigation() as IFindImageProvider).initBanner(
            banner, bannerIndicator, bannersBean, mContext, manager, mComFrom
        )
    }

    /**
     * The list is copied into a new ArrayList because withParcelableArrayList needs an ArrayList;
     * later changes to the caller's list do not reach the arguments.
     */
    fun showWidgetBeautifulFragment(
        mWidgetDataList: MutableList<WidgetRecommendInfo>, mVideoHelp: String?
    ): Fragment {
        val mWidgetRecommendInfoList = arrayListOf<WidgetRecommendInfo>()
        mWidgetRecommendInfoList.addAll(mWidgetDataList)
        return ARouter.getInstance()
            .build("/widget/beautiful")
            .withParcelableArrayList("mWidgetDataList", mWidgetRecommendInfoList)
            .withString("mVideoHelp", mVideoHelp).navigation() as Fragment
    }

    /**
     * Both values default to 0 and are always sent.
     */
    fun showWidgetRecommendActivity(mSaveToolType: Int = 0, mWidgetCategoryId: Int = 0) {
        ARouter.getInstance().build("/widget/recommend")
            .withInt("mSaveToolType", mSaveToolType)
            .withInt("mWidgetCategoryId", mWidgetCategoryId)
            .navigation()
    }

    /**
     * Despite its name, this opens the chooseIcon route with the comeFrom and mToolSaveType keys.
     */
    fun toUserSettingPage(comeFrom: String, saveType: Int) {
        ARouter.getInstance().build("/change/chooseIcon")
            .withString("comeFrom", comeFrom)
            .withInt("mToolSaveType", saveType)
            .navigation()
    }

    /**
     * Passes isOpen to the skin provider's switch.
     */
    fun showSwitchDeskEffect(isOpen: Boolean) {
        val provide =
            ARouter.getInstance().build("/skin/provider")
                .navigation() as ISkinProvider
        provide.switchDeskEffect(isOpen)
    }

    /**
     * The widget provider builds the fragment from type.
     */
    fun getWidgetRecommendFragment(type: Int): Fragment {
        return (ARouter.getInstance().build("/widget/provider")
            .navigation() as ISmallWidgetProvider).getWidgetRecommendFragment(type)
    }

    /**
     * Returns the skin provider's current desk-effect state.
     */
    fun showDeskEffectOpen(): Boolean {
        val provide =
            ARouter.getInstance().build("/skin/provider").navigation() as ISkinProvider
        return provide.isDeskEffectOpen()
    }

    /**
     * Returns whatever package name the skin provider reports for context.
     */
    fun getLauncherPackageName(context: Context): String {
        val provide =
            ARouter.getInstance().build("/skin/provider").navigation() as ISkinProvider
        return provide.getLauncherPackageName(context)
    }

    /**
     * page defaults to "" and is forwarded with id.
     */
    fun showUseCourseDialog(fragmentManager: FragmentManager, id: Int, page: String = "") {
        val provide =
            ARouter.getInstance().build("/skin/provider").navigation() as ISkinProvider
        provide.showUseCourseDialog(fragmentManager, id, page)
    }

    /**
     * Does no routing: posts index on the arms EventBusManager under the tag
     * EVENT_SWITCH_MAIN_TAB, so only subscribers to that tag act on it.
     */
    fun showSwitchMainActivityTab(index: Int) {
        com.jess.arms.integration.EventBusManager.getInstance().post(index, "EVENT_SWITCH_MAIN_TAB")
    }

    fun showTimerHomePageActivity(
        needResult: Boolean = false, saveType: Int = 0, mFrom: String = ""
    ) {
        // All three values default, so a bare call sends saveType 0, needResult false and an empty
        // mFrom.
        ARouter.getInstance().build("/Tool/timer")
            .withInt("mSaveToolType", saveType)
            .withBoolean("needResult", needResult)
            .withString("mFrom", mFrom)
            .navigation()
    }

    //  ----------------------------------------------
    //  |IProvide                                    |
    //  ----------------------------------------------

    fun showSignIn(
        fragmentManager: FragmentManager, mRootView: IView, addExp: Int = 0, addGold: Long = 0L
    ) {
        (ARouter.getInstance()
            .build("/Mine/SignIn").navigation() as ISignInProvider).signIn(
            fragmentManager, mRootView, addExp, addGold
        )
    }

    /**
     * Plain activity route.
     */
    fun showMessageActivity() {
        ARouter.getInstance().build("/Message/activity")
            .navigation()
    }

    /**
     * newToolBean may be null and is forwarded unchanged to the tool provider.
     */
    fun actionTo(
        mContext: FragmentActivity, fragmentManager: FragmentManager, newToolBean: NewToolBean?,
        comeFrom: String
    ) {
        (ARouter.getInstance().build("/Tool/provider")
            .navigation() as IToolProvider).actionTo(
            mContext, fragmentManager, newToolBean, comeFrom
        )
    }

    /**
     * from defaults to 3 when the caller leaves it out; all values go straight to the provider's
     * startWidget23.
     */
    fun startWidget23Effect(
        context: Context,
        matchHead: String,
        matchUserNickName: String,
        myUserCompId: Int,
        from: Int = 3
    ) {
        (ARouter.getInstance().build("/widget/provider")
            .navigation() as ISmallWidgetProvider)
            .startWidget23(context, matchHead, matchUserNickName, myUserCompId, from)
    }

    /**
     * Decides between showing the image-download dialog and a plain toast. The ad interval and the
     * daily cap come from remote config with fallbacks, and the last show time and today's count
     * come from stored keys. The counters reset when the last show fell on another day.
     */
    fun showDownloadImgAd(activity: FragmentActivity) {

        // Each value falls back to its default when androidAdConfigs or that field is null;
        // adShowInterval is compared with a gap in seconds below, so it is in seconds.
        val configs = ConfigUtils
        val adShowInterval = configs.androidAdConfigs?.banner_interval ?: 20
        val sceneInterval = configs.androidAdConfigs?.screen_interval ?: 5
        val adShowTimesCount = configs.androidAdConfigs?.banner_daily_times ?: 3
        val sceneShowTimesCount = configs.androidAdConfigs?.screen_daily_times ?: 3

        // The last show time is stored as Int seconds; 0 means no show has been recorded. The hard
        // cast throws if the stored value is not an Int.
        val lastAdShowTime: Int = get("KEY_AD_LAST_TIME", 0) as Int // 上次广告展示时间戳 /s
        // Days are compared as yyyy-MM-dd strings, so a calendar-day change counts as a new day
        // even if fewer than 24 hours have passed.
        val currentDay = TimeUtil.formatTime(System.currentTimeMillis(), "yyyy-MM-dd")
        // Multiplying by 1000L makes the product a Long, so the seconds-to-milliseconds step
        // cannot overflow Int. For example, 3,000,000 × 1000 exceeds Int's maximum of
        // 2,147,483,647.
        val lastAdShowDay =
            TimeUtil.formatTime(lastAdShowTime * 1000L, "yyyy-MM-dd")//上次广告展示时间
        val lastBannerShowDay = TimeUtil.formatTime(lastAdShowTime * 1000L, "yyyy-MM-dd")//上次banner广告展示时间
        // Stays 0 unless today's stored count is read below.
        var bannerAdShowCount = 0

        if (lastAdShowDay != currentDay) {
            put("KEY_AD_DAY_COUNT", 0) // 不是在同一天就在第一次调用的时候重置为0
        } else {
            get("KEY_AD_DAY_COUNT", 0) as Int
        }

        // On a new day the banner counter is reset to 0 and bannerAdShowCount keeps 0. On the same
        // day it is read, so the cap below counts only today's shows.
        if (lastBannerShowDay != currentDay) {
            put("KEY_BANNER_AD_DAY_COUNT", 0) // 不是在同一天就在第一次调用的时候重置为0
        } else {
            bannerAdShowCount = get("KEY_BANNER_AD_DAY_COUNT", 0) as Int
        }

        // Now in seconds, the unit of the stored time.
        val currentTime = System.currentTimeMillis() / 1000
        // Both conditions must hold. Example with interval 20 and cap 3: last show at 1000 s and
        // now 1015 s gives 15 < 20, so the toast branch runs. At 1025 s with 2 shows today, 25 ≥
        // 20 and 3 > 2, so the dialog opens. coerceAtLeast(0) treats a negative stored time as 0.
        if (adShowInterval <= currentTime - lastAdShowTime.coerceAtLeast(0) && adShowTimesCount > bannerAdShowCount) {// 未展示
            // The dialog reports back through the callback; only type 1 changes any stored value.
            ImageDownloadDialog.showImageDownloadDialog(activity.supportFragmentManager) { type, msg ->
                // type 1: record show time and increase today's count
                if (type == 1) {
                    // The counter is read again when the callback fires rather than using
                    // bannerAdShowCount, so one is added to whatever is stored at that moment.
                    val nowTime = (System.currentTimeMillis() / 1000).toInt()
                    val adShowCount = get("KEY_BANNER_AD_DAY_COUNT", 0) as Int + 1
                    // Stores the new time as Int seconds, which matches the Int read at the start
                    // of this function.
                    put("KEY_AD_LAST_TIME", nowTime)
                    put("KEY_BANNER_AD_DAY_COUNT", adShowCount)
                }
            }
        } else {
            // When the interval has not passed or today's cap is reached, no dialog is shown and
            // only this toast appears.
            showToastShort("下载成功≡ω≡")
        }

    }

    /**
     * Starts the ad SDKs through the ad module's provider; nothing when that module is absent.
     */
    fun initAd() {
        (ARouter.getInstance().build("/ad/provider").navigation() as? IAdProvider)?.intAd()
    }

    /**
     * Starts push through the push module's provider; nothing when that module is absent.
     */
    fun initJPush() {
        (ARouter.getInstance().build("/jpushmode/Provider").navigation() as? IJPushProvider)?.initJPush()
    }

    /**
     * Opens the chat list through the push module's provider; nothing when that module is absent.
     */
    fun goToChatListActivity(context: Context, extras: Bundle?) {
        (ARouter.getInstance().build("/jpushmode/Provider").navigation() as? IJPushProvider)?.goToChatListActivity(context, extras)
    }

    /**
     * Starts the IM client through the message module's provider; nothing when that module is
     * absent.
     */
    fun initJMessageClient() {
        (ARouter.getInstance().build("/Message/Provider").navigation() as? IImProvider)?.initJMessageClient()
    }

    /**
     * Opens the chat with the user uid through the message module.
     */
    fun showSingleChat(context: Context, uid: String, comeFrom: String = "") {
        (ARouter.getInstance().build("/Message/Provider").navigation() as IImProvider).openActivity(context, uid, comeFrom)
    }

    /**
     * Opens the chat with the user uid through the message module and shares the post there.
     */
    fun showSingleChatWithSharePost(context: Context, uid: String, chatPostInfo: ChatPostInfo, comeFrom: String = "") {
        (ARouter.getInstance().build("/Message/Provider").navigation() as IImProvider).openActivity(context, uid, chatPostInfo, comeFrom)
    }

    /**
     * Opens the group chat groupId through the message module and shares the post there.
     */
    fun showGroupChatWithSharePost(context: Context, groupId: Long, chatPostInfo: ChatPostInfo, comeFrom: String = "") {
        (ARouter.getInstance().build("/Message/Provider").navigation() as IImProvider).openChatGroup(context, groupId, chatPostInfo, comeFrom)
    }

    /**
     * Shows the dialog of gifts for the user userID through the message module; sendMsg: the gift's message goes
     * to the open chat page too.
     */
    fun showGiftDialog(fragmentManager: FragmentManager, userID: Int, sendMsg: Boolean) {
        (ARouter.getInstance().build("/Message/Provider").navigation() as IImProvider).showSendGiftDialog(fragmentManager, userID, sendMsg)
    }

    /**
     * Opens the group chat groupId through the message module.
     */
    fun showGroupChat(context: Context, groupId: Long, comeFrom: String = "") {
        (ARouter.getInstance().build("/Message/Provider").navigation() as IImProvider).openChatGroup(context, groupId, comeFrom)
    }

    /**
     * Shows the banner ad ntAdId in container through the ad module; nothing when that module is
     * absent.
     */
    fun showBannerAd(
        activity: FragmentActivity?,
        ntAdId: String,
        bannerTextColor: String?,
        bannerImgColor: String?,
        bannerWidth: Int = 0,
        container: ViewGroup,
        onBannerListener: (type: Int, mFrom: String?) -> Unit
    ) {
        (ARouter.getInstance().build("/ad/provider").navigation() as? IAdProvider)?.showBannerAd(
            activity, ntAdId, bannerTextColor, bannerImgColor, bannerWidth, container, onBannerListener
        )
    }
}
