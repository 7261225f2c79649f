/*
 * Handles taps on child views inside a feed of DynamicInfo items and routes each view id to screen
 * navigation, analytics events, a dialog, or a server request made through one of six view models.
 * Construction resolves the activity once from a weak reference and creates every view model, each
 * with a callback that edits the shared adapter data and refreshes the matching row, offset by
 * headerLayoutCount. A click records its index in choosedPosition before any request starts; the
 * follow and not-interested flows also store the target item so their callbacks can find it again.
 * Liao, report, follow and praise require a login; otherwise they post OpenQQLoginEvent on
 * EventBus and send no request.
 */
package home508.util

import android.animation.Animator
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import lordador.analytics.EventTracker
import com.airbnb.lottie.LottieAnimationView
import com.android.valmevik.lordador.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.common.ToastUtil
import com.common.ToastUtils
import com.xiaomi.applibrary.data.ImgClassSPUtils
import com.xiaomi.applibrary.data.UserInfoSPUtils
import com.xiaomi.applibrary.model.event.OpenQQLoginEvent
import talvilia.lib.base.BasePresenterCallback
import talvilia.lib.base.ResultCallback
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.NiceDialog
import com.pelletia.library.nicedialog.ViewConvertListener
import com.pelletia.library.nicedialog.ViewHolder
import talvilia.lib.utils.ChatRoomIdUtil
import lordador.cqyv3.ConfirmDialogHelper
import lordador.analytics.EventParams
import lordador.analytics.EventTracker as ElfinEventTracker
import lordador.logcollection.LogDataUtil
import lordador.logcollection.LogUploadUtil
import lordador.ui.activity.WebViewActivity
import lordador.ui.dialog.LoginDialogHelper
import lordador.ui.widget.sharedialog.ShareDialogBean
import lordador.ui.widget.sharedialog.ShareDialogHelper
import lordador.utils.AppUtil
import find.adapter.CircleDynamicAdapter
import find.bean.AttentionBean
import find.bean.DynamicInfo
import find.bean.SharePostBean
import find.bean.ZanInfo
import find.ui.activity.CircleHomepageActivity
import find.ui.activity.CircleImgPreviewActivity
import find.ui.activity.DynamicDetailActivity
import find.ui.activity.MyCqyHomePageActivity
import find.ui.activity.SlidePreviewActivity
import find.ui.activity.UserHomepageActivity
import find.viewmodel.CqyLiaoViewModel
import find.viewmodel.DynamicNotInterestViewModel
import find.viewmodel.PostExplainVm
import find.viewmodel.PraisePostVm
import find.viewmodel.SharePostVm
import find.viewmodel.UserAttentionVM
import java.lang.ref.WeakReference
import java.util.Locale
import valmevik.component.ad.bean.GdtAdShowBean
import org.greenrobot.eventbus.EventBus

/**
 * The class is open so it can be subclassed. Callbacks edit and refresh dynamicAdapter, which may
 * be a different object from the adapter handed to onItemChildClick. The comeFrom value is copied
 * into mComeFrom, which is compared against "首页_推荐" to decide whether extra home-recommend events
 * fire, and which is passed along as the source label for analytics and screen starts.
 */
open class CircleAdapterChildClick(
    var context: FragmentActivity,
    var fragmentManager: FragmentManager,
    var dynamicAdapter: CircleDynamicAdapter,
    var comeFrom: String
) : OnItemChildClickListener {
    /**
     * Index into the adapter data of the most recently clicked item. Most view-model callbacks
     * below read it when their response arrives, so a response applies to whichever item was
     * clicked last, not necessarily the one that sent the request.
     */
    private var choosedPosition = 0
    /**
     * The item sent with the latest not-interested request. The success callback finds it by
     * identity (===), so the removal still hits the right row after positions shift. If the item
     * is already gone, nothing is removed.
     */
    private var notInterestInfo: DynamicInfo? = null
    /**
     * The item whose author the latest follow request targeted. On success, every entry sharing
     * its user_id is marked as followed.
     */
    private var attentionInfo: DynamicInfo? = null
    /**
     * All six view models are lateinit and are assigned by initViewModel from init, so they exist
     * before any click can reach them.
     */
    private lateinit var cqyLiaoViewModel: CqyLiaoViewModel
    private lateinit var userAttentionVM: UserAttentionVM
    private lateinit var praisePostVm: PraisePostVm
    private lateinit var notInterestViewModel: DynamicNotInterestViewModel
    private lateinit var mSharePostVm: SharePostVm
    private lateinit var mPostExplainVm: PostExplainVm
    private var mComeFrom = comeFrom
    /**
     * The activity is read from the weak reference only once, in init. A null result makes every
     * later click return early.
     */
    private var weakReference: WeakReference<FragmentActivity> = WeakReference(context)
    private var activity: FragmentActivity? = null

    init {
        if (weakReference.get() != null) {
            activity = weakReference.get()
        }
        // Must run during construction, because the click branches and the dialog use the lateinit
        // view models directly.
        initViewModel()
    }

    private fun initViewModel() {
        setUserAttentionVm()
        setPraiseVm()
        setNotInterestVm()
        setLiaoVm()
        setShareVm()
        setPostExplainVm()
    }

    /**
     * Rejects the click when there is no activity or the position is out of range. Otherwise it
     * records the position, casts the entry to DynamicInfo, and dispatches on view.id. Ids with no
     * matching branch do nothing.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (activity == null || position < 0 || position >= adapter.data.size) {
            return
        }
        // Set before dispatch so that any request started below finds this index when its callback
        // runs.
        choosedPosition = position
        // Throws ClassCastException if the adapter data holds anything other than DynamicInfo.
        val item = adapter.data[position] as DynamicInfo
        // Used only to decide whether an ad click also writes the 31/31002 log point.
        var gdtAdShowBean: GdtAdShowBean? = null
        if (item.gdtAdShowBean != null) {
            gdtAdShowBean = item.gdtAdShowBean
        }
        when (view.id) {
            R.id.tv_liao -> {
                if (UserInfoSPUtils.getInstance().isLogin()) {
                    if ("首页_推荐" == mComeFrom) {
                        staticHomeRecommend(position, "撩")
                    }
                    // The home-recommend statistics have already been sent by this point. The
                    // request is skipped while the confirm dialog is open, so a repeated tap
                    // cannot start a second chat request.
                    if (ConfirmDialogHelper.isShowing(fragmentManager)) {
                        return
                    }
                    cqyLiaoViewModel.setParams(dynamicAdapter.data[position].id, dynamicAdapter.data[position].user_id)
                    cqyLiaoViewModel.getData()
                    EventTracker.logEvent("CLICK_CIRCLE_CQY_LIAO")
                    EventTracker.onEvent("CLICK_CQY_LIAO")
                    // Type 2 items additionally send Material_046, tagged with the source.
                    if (dynamicAdapter.data[position].type == 2) {
                        ElfinEventTracker.onEvent("Material_046", EventParams.of(mComeFrom))
                    }
                } else {
                    EventBus.getDefault().post(OpenQQLoginEvent())
                }
            }
            R.id.tv_buy_vip_item_home_list_ad -> {
                LoginDialogHelper.showVipDialog(activity as Context?, "${mComeFrom}_广告")
            }
            // Acts only on ad entries (type -1). It logs the title of whichever ad object is
            // present, checking ttFeedAd before the GDT native data, and then removes the row in
            // both cases.
            R.id.tv_close_item_home_list_ad -> {
                if (-1 == item.type) {
                    if (item?.ttAdShowBean?.ttFeedAd != null) {
                        // The label is the ad title joined to the source with an underscore. A
                        // null title appears as the text "null" because of Kotlin string
                        // templates.
                        LogUploadUtil.addLogPoint(
                            LogDataUtil.getLogBean(
                                5,
                                5001,
                                "${item?.ttAdShowBean?.ttFeedAd?.title}_${mComeFrom}",
                                0
                            )
                        )
                    } else if (item?.gdtAdShowBean?.nativeMediaADData != null) {
                        LogUploadUtil.addLogPoint(
                            LogDataUtil.getLogBean(
                                5,
                                5001,
                                "${item?.gdtAdShowBean?.nativeMediaADData?.title}_${mComeFrom}",
                                0
                            )
                        )
                    }
                    dynamicAdapter.remove(position)
                }
            }
            // every view of an ad item, the close icon included, counts as an ad click
            R.id.iv_header_item_home_list_ad, R.id.tv_ad_title_item_home_list_ad, R.id.tv_desc_item_home_list_ad, R.id.mv_video_item_home_list_ad, R.id.tv_goto_item_home_list_ad, R.id.riv_img_item_home_list_ad, R.id.iv_close_item_home_list_ad -> {
                if (gdtAdShowBean != null) {
                    LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(31, 31002, "", 0))
                }
                ElfinEventTracker.onEvent(
                    "InformationStreamAd_FindRecommend_Click",
                    EventParams.ofAd(
                        9,
                        "信息流广点通",
                        "信息流广点通",
                        "找图_首页信息流",
                        null
                    )
                )
            }
            // Builds the share sheet from item.share. A missing share object or an empty url shows
            // an error toast and stops before the dialog is built.
            R.id.tv_share -> {
                if (item != null) {
                    if ("首页_推荐" == mComeFrom) {
                        staticHomeRecommend(position, "分享")
                    }
                    val type = item.type
                    var defaultIcon = "http://cdn.example/banner/ad/icon.png"
                    val con_img = item.con_img
                    if (con_img != null && con_img.size > 0) {
                        // When images exist, the first one, resolved through getCircleDNS,
                        // replaces the default icon. An empty list keeps the default.
                        defaultIcon = ImgClassSPUtils.getInstance().getCircleDNS(con_img[0])
                    }
                    val share = item.share
                    if (share == null || TextUtils.isEmpty(share.url)) {
                        ToastUtils.show("分享数据出错")
                        return
                    }
                    val builder = ShareDialogBean.Builder()
                        .setMessage(share.content)
                        .setTitle(share.title)
                        .setTargetUrl(share.url)
                        .setImgUrl(defaultIcon).setReport(item.id)
                    // Type 7 (video) shares a one-element list holding the video url with tik type
                    // 1. Type 1 shares all images with tik type 2 and enables downloading them
                    // all. Other types get neither option.
                    if (type == 7) {
                        if (item.videoBean != null) {
                            val imageStrings = ArrayList<String?>()
                            imageStrings.add(item.videoBean.video_url)
                            builder.setTikShareType(1, imageStrings)
                        }
                    } else if (type == 1) {
                        builder.setTikShareType(2, item.con_img)
                        builder.setDownAll(item.con_img)
                    }
                    // The collection, not-interested and recommend actions in the sheet are all
                    // keyed by the item id; recommend also takes the author id.
                    builder.setCollection(item.id)
                        .setNoInterest(item.id)
                        .setRecommendPost(item.id, item.user_id)
                    val dialog = builder.build(comeFrom)
                    ShareDialogHelper.show(dialog, fragmentManager, 0)
                    ElfinEventTracker.onEvent(
                        "share_list",
                        EventParams.of("")
                    )
                }
            }
            // All four ids send the praise request. Only the icon and the count play the Lottie
            // animation, and they need a ConstraintLayout parent; another parent type throws
            // ClassCastException.
            R.id.tv_zan, R.id.layout_zan, R.id.iv_zan_state, R.id.tv_follow_number -> {
                if (view.id == R.id.iv_zan_state || view.id == R.id.tv_follow_number) {
                    val linearLayout = view.parent as ConstraintLayout
                    val lav_praise = linearLayout.findViewById<LottieAnimationView>(R.id.iv_lottie_praise)
                    val iv_zan = linearLayout.findViewById<ImageView>(R.id.iv_zan_state)
                    if (lav_praise != null && iv_zan != null) {
                        // choosedPosition equals position here, because it was assigned at the top
                        // of the method.
                        showLottieAnimation(lav_praise, iv_zan, adapter as CircleDynamicAdapter, choosedPosition)
                    }
                }
                // Called after the animation starts. The animation reads zan_status before the
                // response arrives, so it plays only when the item was not already praised.
                praise(item)
            }
            R.id.tv_report -> {
                val isLogin = UserInfoSPUtils.getInstance().isLogin
                if (isLogin) {
                    if ("首页_推荐" == mComeFrom) {
                        staticHomeRecommend(position, "举报")
                    }
                    showReportOrNoInterestDialog(item)
                } else {
                    EventBus.getDefault().post(OpenQQLoginEvent())
                }
            }
            // The boolean flag is true only when the post has no comments. Type 7 posts open the
            // slide preview with mode 2 at index 0; every other type opens the detail screen.
            R.id.tv_comment_number -> {
                val dynamicInfo = dynamicAdapter.data[position]
                val item_status = dynamicInfo.comment_num
                if ("首页_推荐" == mComeFrom) {
                    ElfinEventTracker.onEvent("home_recommend_OtherHandler", EventParams.of("评论"))
                }
                if (item_status == 0) {
                    if (dynamicInfo.type == 7) {
                        SlidePreviewActivity.start(activity, dynamicInfo, 2, 0, true, comeFrom)
                    } else {
                        if ("首页_推荐" == mComeFrom) {
                            ElfinEventTracker.onEvent(
                                "home_recommend_EnterDetail",
                                EventParams.of("首页_推荐")
                            )
                        }
                        DynamicDetailActivity.startWithPostIdAndComment(activity as Context?, dynamicInfo.id, true, comeFrom)
                    }
                } else {
                    if (dynamicInfo.type == 7) {
                        SlidePreviewActivity.start(activity, dynamicInfo, 2, 0, false, comeFrom)
                    } else {
                        if ("首页_推荐" == mComeFrom) {
                            ElfinEventTracker.onEvent(
                                "home_recommend_EnterDetail",
                                EventParams.of("首页_推荐")
                            )
                        }
                        DynamicDetailActivity.startWithPostIdAndComment(activity as Context?, dynamicInfo.id, false, comeFrom)
                    }
                }
            }
            R.id.user_avatar -> {
                if ("首页_推荐" == mComeFrom) {
                    staticHomeRecommend(position, "头像")
                }
                UserHomepageActivity.start(activity, dynamicAdapter.data[position].user_id)
            }
            // Type 2 items ignore taps on the content. Others open the detail screen with mode 5
            // and the position, always using "个人主页" as the source, whatever mComeFrom is.
            R.id.tv_content -> if (dynamicAdapter.data[position].type != 2) {
                val dynamicInfo = dynamicAdapter.data[position]
                if ("首页_推荐" == mComeFrom) {
                    ElfinEventTracker.onEvent(
                        "home_recommend_EnterDetail",
                        EventParams.of("首页_推荐")
                    )
                }
                DynamicDetailActivity.startWithInfo(
                    activity as Context?,
                    dynamicInfo,
                    5,
                    position,
                    "个人主页"
                )
            }
            // Passes the constructor context rather than the resolved activity, with mode 1 and
            // the tapped position.
            R.id.iv_word_generator -> SlidePreviewActivity.start(context, item, 1, position, false, mComeFrom)
            // Type 2 posts also open the personal CQY page. The explain request is sent for every
            // type, and its success callback sets status to 0 on the row at choosedPosition.
            R.id.tv_appeal -> {
                when (item.type) {
                    2 -> MyCqyHomePageActivity.open(activity as Context?, item.id)
                }
                mPostExplainVm.setParams(item.id)
                mPostExplainVm.getData()
            }
            R.id.iv_follow -> {
                // Sent before the login check, so it is counted even when the user is not logged
                // in.
                ElfinEventTracker.onEvent("Material_043", EventParams.of(mComeFrom))
                if ("首页_推荐" == mComeFrom) {
                    staticHomeRecommend(position, "关注")
                }
                val isLogin1 = UserInfoSPUtils.getInstance().isLogin
                if (isLogin1) {
                    // Stored so the success callback knows which author to mark as followed.
                    attentionInfo = item
                    userAttentionVM.setParams(item.user_id, item.id)
                    userAttentionVM.getData()
                } else {
                    EventBus.getDefault().post(OpenQQLoginEvent())
                }
            }
            R.id.tv_follow -> {
                if ("首页_推荐" == mComeFrom) {
                    staticHomeRecommend(position, "圈子")
                }
                val circle_id = item.circle_id
                CircleHomepageActivity.start(activity as Context?, circle_id, mComeFrom)
                EventTracker.logEvent("CLICK_ENTER_CIRCLE_HOMEPAGE_FROM_DYNAMIC")
            }
            // The three image views open the preview at indices 0, 1 and 2 of con_img. The source
            // is fixed to "发现_推荐".
            R.id.iv_content_image_1 -> {
                CircleImgPreviewActivity.startWithCircle(
                    activity as Context?,
                    dynamicAdapter.data[position].con_img,
                    0,
                    dynamicAdapter.data[position].circle_name,
                    dynamicAdapter.data[position].care_status,
                    item.circle_id,
                    item.id,
                    "发现_推荐"
                )
                ElfinEventTracker.onEvent("Material_044", EventParams.of(mComeFrom))
            }
            R.id.iv_content_image_2 -> {
                CircleImgPreviewActivity.startWithCircle(
                    activity as Context?,
                    dynamicAdapter.data[position].con_img,
                    1,
                    dynamicAdapter.data[position].circle_name,
                    dynamicAdapter.data[position].care_status,
                    item.circle_id,
                    item.id,
                    "发现_推荐"
                )
                ElfinEventTracker.onEvent("Material_044", EventParams.of(mComeFrom))
            }
            R.id.iv_content_image_3 -> {
                CircleImgPreviewActivity.startWithCircle(
                    activity as Context?,
                    dynamicAdapter.data[position].con_img,
                    2,
                    dynamicAdapter.data[position].circle_name,
                    dynamicAdapter.data[position].care_status,
                    item.circle_id,
                    item.id,
                    "发现_推荐"
                )
                ElfinEventTracker.onEvent("Material_044", EventParams.of(mComeFrom))
            }
            R.id.iv_tao_tu -> {
                // The single preimg url is wrapped in a one-element list and opened at index 0 in
                // tao-tu mode.
                val taoTuUrl = dynamicAdapter.data[position].preimg
                val taoTuList: MutableList<String> = ArrayList()
                taoTuList.add(taoTuUrl)
                CircleImgPreviewActivity.startWithTaoTu(
                    activity as Context?,
                    taoTuList,
                    0,
                    true,
                    "${mComeFrom}_套图",
                    dynamicAdapter.data[position].id
                )
            }
            // Does nothing when the entry has no link. Otherwise it opens the link's title and url
            // in the web view with type 3.
            R.id.iv_link_img, R.id.tv_desc_link -> if (dynamicAdapter.data[position].link != null) {
                WebViewActivity.startWithType(
                    activity as Context?,
                    dynamicAdapter.data[position].link.link_title,
                    dynamicAdapter.data[position].link.link_url,
                    3
                )
            }
        }
    }

    /**
     * Positions 0 to 2 each send their own numbered event; every call also sends the shared
     * OtherHandler event. For example, position 1 with "分享" sends home_recommend_02 and then
     * home_recommend_OtherHandler, both carrying "分享". Position 5 sends only the second event.
     */
    private fun staticHomeRecommend(position: Int, material_area: String) {
        if (position == 0) ElfinEventTracker.onEvent("home_recommend_01", EventParams.of(material_area)) else if (position == 1) ElfinEventTracker.onEvent(
            "home_recommend_02",
            EventParams.of(material_area)
        ) else if (position == 2) ElfinEventTracker.onEvent(
            "home_recommend_03",
            EventParams.of(material_area)
        )
        ElfinEventTracker.onEvent("home_recommend_OtherHandler", EventParams.of(material_area))
    }

    /**
     * On success, opens a chat with the author of the entry at choosedPosition, increments that
     * entry's hold_num, and refreshes its row. The response body is not read.
     */
    private fun setLiaoVm() {
        cqyLiaoViewModel = CqyLiaoViewModel()
        cqyLiaoViewModel.attachView(object : ResultCallback<ZanInfo> {
            override fun _onSuccess(result: ZanInfo?) {
                val dynamicInfos = dynamicAdapter.data
                // Both checks are needed, because the list can shrink between the click and the
                // response.
                if (dynamicInfos.isEmpty() || dynamicInfos.size <= choosedPosition) {
                    return
                }
                val dataInfo = dynamicInfos[choosedPosition]
                val userId = dataInfo.user_id
                val showName = dataInfo.nickname
                AppUtil.goToChat(activity as Context?, ChatRoomIdUtil.toChatId(userId), "${mComeFrom}_CQY撩")
                dynamicAdapter.data[choosedPosition].hold_num = dynamicAdapter.data[choosedPosition].hold_num + 1
                // Adapter rows count header views, so the data index is shifted. For example, with
                // one header, data index 3 refreshes row 4.
                dynamicAdapter.notifyItemChanged(choosedPosition + dynamicAdapter.headerLayoutCount)
            }

            override fun _onError(ex: String) {
                ToastUtil.showError(ex)
            }

            override fun _onStart() {}
        })
    }

    /**
     * Removes the not-interested item from the data and notifies only that row, so no other rows
     * rebind.
     */
    private fun setNotInterestVm() {
        notInterestViewModel = DynamicNotInterestViewModel()
        notInterestViewModel.attachView(object : ResultCallback<String> {
            override fun _onSuccess(result: String?) {
                // Removes the entry that was sent in the request. The row is found again by
                // adding headerLayoutCount.
                val index = dynamicAdapter.data.indexOfFirst { it === notInterestInfo }
                if (index >= 0) {
                    dynamicAdapter.data.removeAt(index)
                    dynamicAdapter.notifyItemRemoved(index + dynamicAdapter.headerLayoutCount)
                }
            }

            override fun _onError(ex: String) {
                ToastUtils.show(ex)
            }

            override fun _onStart() {}
        })
    }

    /**
     * A tip equal to "zan_ok" in any letter case counts as a praise; anything else counts as an
     * unpraise. The zan_status guards stop double counting. For example, zan_num 10 with status 0
     * becomes 11 with status 1, and a second "zan_ok" leaves it at 11.
     */
    private fun setPraiseVm() {
        praisePostVm = PraisePostVm()
        praisePostVm.attachView(object : ResultCallback<ZanInfo?> {
            override fun _onSuccess(result: ZanInfo?) {
                if (result != null) {
                    val dynamicInfos = dynamicAdapter.data
                    // This also covers an empty list, since choosedPosition is never negative.
                    if (dynamicInfos.size <= choosedPosition) {
                        return
                    }
                    val dataInfo = dynamicInfos[choosedPosition]
                    if (result.tip.lowercase(Locale.getDefault()) == "zan_ok") {
                        if (dataInfo.zan_status == 0) {
                            dataInfo.zan_num = dataInfo.zan_num + 1
                            dataInfo.zan_status = 1
                        }
                        // Whether the user has joined the circle (care_status) selects which join
                        // event is sent. Both cases then send the homepage praise event and the
                        // 2/2001 log point with the post id.
                        if (dynamicAdapter.data[choosedPosition].care_status == 0) {
                            EventTracker.onEventValue("UNJOIN_CLICK_ZAN", "circle_name", dynamicAdapter.data[choosedPosition].circle_name)
                        } else {
                            EventTracker.onEventValue("HAS_JOIN_CLICK_ZAN", "circle_name", dynamicAdapter.data[choosedPosition].circle_name)
                        }
                        EventTracker.onEventValue("CLICK_CIRCLE_HOMEPAGE_ZAN", "circle_name", dynamicAdapter.data[choosedPosition].circle_name)
                        LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(2, 2001, "", dynamicAdapter.data[choosedPosition].id))
                    } else {
                        if (dataInfo.zan_status == 1) {
                            dataInfo.zan_num = dataInfo.zan_num - 1
                            dataInfo.zan_status = 0
                        }
                    }
                }
                // Runs even when the result is null, so the row is redrawn from its unchanged
                // data.
                dynamicAdapter.notifyItemChanged(choosedPosition + dynamicAdapter.headerLayoutCount)
            }

            override fun _onError(ex: String) {
                ToastUtil.showError(ex)
            }

            override fun _onStart() {}
        })
    }

    /**
     * On success, shows a toast that lists only positive rewards; for example, points 5 and
     * experience 0 give "关注成功，金币+5". It then sets care_status to 1 on every entry by the followed
     * author, and refreshes the whole list because several rows can change.
     */
    private fun setUserAttentionVm() {
        userAttentionVM = UserAttentionVM()
        userAttentionVM.attachView(object : ResultCallback<AttentionBean?> {
            override fun _onSuccess(result: AttentionBean?) {
                if (result != null) {
                    val points = result.points
                    val experience = result.experience
                    val sb = StringBuilder()
                    sb.append("关注成功")
                    if (points > 0) {
                        sb.append("，金币+")
                        sb.append(points)
                    }
                    if (experience > 0) {
                        sb.append("，经验+")
                        sb.append(experience)
                    }
                    ToastUtil.showSuccess(sb.toString())
                }
                val count = dynamicAdapter.data.size
                val followed = attentionInfo
                for (i in 0 until count) {
                    // A null attentionInfo matches nothing, leaving the data unchanged before the
                    // full refresh.
                    if (followed != null && followed.user_id == dynamicAdapter.data[i].user_id) {
                        dynamicAdapter.data[i].care_status = 1
                    }
                }
                dynamicAdapter.notifyDataSetChanged()
            }

            override fun _onError(ex: String) {
                ToastUtils.show(ex)
            }

            override fun _onStart() {}
        })
    }

    /**
     * Success resets the clicked entry's status to 0 and refreshes its row. Out-of-range indices
     * are ignored.
     */
    private fun setPostExplainVm() {
        mPostExplainVm = PostExplainVm()
        mPostExplainVm.attachView(object : ResultCallback<String> {
            override fun _onSuccess(result: String?) {
                if (choosedPosition >= 0 && choosedPosition < dynamicAdapter.data.size) {
                    val dynamicInfo = dynamicAdapter.data[choosedPosition]
                    dynamicInfo.status = 0
                    dynamicAdapter.notifyItemChanged(choosedPosition + dynamicAdapter.headerLayoutCount)
                }
            }

            override fun _onError(ex: String) {
                ToastUtils.show(ex)
            }

            override fun _onStart() {}
        })
    }

    /**
     * On success, copies the returned share count into the entry at choosedPosition and refreshes
     * that row. Errors produce no message.
     */
    private fun setShareVm() {
        mSharePostVm = SharePostVm()
        mSharePostVm.attachView(object : BasePresenterCallback<SharePostBean?> {
            override fun _onError(code: Int, ex: String) {}
            override fun _onSuccess(result: SharePostBean?) {
                if (result != null) {
                    val shareNum = result.shareNum
                    dynamicAdapter.data[choosedPosition].share_num = shareNum
                    dynamicAdapter.notifyItemChanged(choosedPosition + dynamicAdapter.headerLayoutCount)
                }
            }

            override fun _onStart() {}
        })
    }

    /**
     * Offers only "not interested" and cancel. The request carries this item's id, and the success
     * callback removes this item's row.
     */
    private fun showReportOrNoInterestDialog(i_info: DynamicInfo?) {
        // A null item shows no dialog.
        if (i_info == null) return
        NiceDialog.init()
            .setLayoutId(R.layout.dialog_circle_more)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    // The item is stored before the request so the success callback can find it by
                    // identity. The dialog closes without waiting for the response.
                    holder.setOnClickListener(R.id.tv_no_interest) {
                        notInterestInfo = i_info
                        notInterestViewModel.setParams(i_info.id)
                        notInterestViewModel.getData()
                        dialog.dismiss()
                    }
                    holder.setOnClickListener(R.id.tv_cancel) {
                        dialog.dismiss()
                    }
                }
            })
            .setShowBottom(true)
            .setMargin(15)
            .setMarginBottom(13)
            .show(fragmentManager)
    }

    /**
     * Toggles the praise. An item with zan_status 1 is sent with action 2, and any other status is
     * sent with action 1. Without a login, only the login event is posted.
     */
    private fun praise(dynamicInfo: DynamicInfo?) {
        val isLogin = UserInfoSPUtils.getInstance().isLogin
        if (isLogin) {
            if (dynamicInfo != null) {
                if ("首页_推荐" == mComeFrom) {
                    ElfinEventTracker.onEvent("home_recommend_OtherHandler", EventParams.of("点赞"))
                }
                if (dynamicInfo.zan_status == 1) {
                    praisePostVm.setParams(dynamicInfo.id, 2)
                } else {
                    praisePostVm.setParams(dynamicInfo.id, 1)
                }
                praisePostVm.getData()
                if (dynamicInfo.type == 2) {
                    ElfinEventTracker.onEvent("Material_045", EventParams.of("发现_推荐"))
                }
                ElfinEventTracker.onEvent("Discover_005", EventParams.ofCircle("发现_推荐", dynamicInfo.circle_name, ""))
            }
        } else {
            EventBus.getDefault().post(OpenQQLoginEvent())
        }
    }

    /**
     * Plays only for entries not yet praised, loading the animation chosen by like_icon_type with
     * images from the "images" assets folder. The static icon is hidden while the animation is
     * visible.
     */
    private fun showLottieAnimation(lav_praise: LottieAnimationView, iv_zan: ImageView, adapter: CircleDynamicAdapter, position: Int) {
        if (adapter.data.size > position) {
            val type = adapter.data[position].like_icon_type
            if (adapter.data[position].zan_status != 1) {
                // Rewinds to the first frame before the new animation is loaded, so a reused view
                // does not start mid-way.
                lav_praise.setFrame(0)
                lav_praise.setImageAssetsFolder("images")
                lav_praise.setAnimation(AppUtil.getPraiseJsonNam(type))
                // An animation that is already running is left alone, so repeated taps do not
                // stack extra listeners.
                if (!lav_praise.isAnimating()) {
                    lav_praise.playAnimation()
                    iv_zan.visibility = View.INVISIBLE
                    lav_praise.visibility = View.VISIBLE
                    lav_praise.addAnimatorListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}

                        // swap the animation back for the static icon once it has played
                        override fun onAnimationEnd(animation: Animator) {
                            // The listener removes itself, so later plays on this view do not call
                            // it again.
                            lav_praise.removeAnimatorListener(this)
                            lav_praise.visibility = View.GONE
                            iv_zan.visibility = View.VISIBLE
                            // Rebinds the row so the static icon shows the praise state stored by
                            // then.
                            adapter.notifyItemChanged(position + adapter.headerLayoutCount)
                        }

                        // Only the listener is removed on cancel. The animation view stays visible
                        // and the static icon stays hidden.
                        override fun onAnimationCancel(animation: Animator) {
                            lav_praise.removeAnimatorListener(this)
                        }

                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                }
            }
        }
    }

    /**
     * Pauses only while the animation view is visible, so a hidden view is never touched.
     */
    private fun pauseAnimation(lav_praise: LottieAnimationView) {
        if (lav_praise.visibility == View.VISIBLE) lav_praise.pauseAnimation()
    }
}
