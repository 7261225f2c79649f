/*
 * Shared click handling for feed items hosted in a fragment: follow, image preview, like/unlike,
 * opening a profile and sharing. Like requests are bound to the fragment lifecycle passed in. Each
 * subclass must refresh its row through notifiPosition once a like changes the item.
 */
package post.multi.adapter

import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.Fragment
import observer.ResponseObserver
import com.common.ToastUtil
import com.common.ToastUtils
import com.valmevik.box.corelibrary.lifecycle.Lifecycleable
import com.valmevik.box.corelibrary.utils.RxLifecycleUtils
import com.trello.rxlifecycle2.android.FragmentEvent
import com.xiaomi.applibrary.data.ImgClassSPUtils
import com.xiaomi.applibrary.data.UserInfoSPUtils
import com.xiaomi.applibrary.model.event.OpenQQLoginEvent
import cn.valmevik.welfareCom.manager.WelfareManager
import dao.DynamicApi
import talvilia.lib.utils.ChatRoomIdUtil
import lordador.analytics.EventParams
import lordador.analytics.EventTracker
import lordador.ui.widget.sharedialog.ShareDialogHelper
import lordador.ui.widget.sharedialog.ShareDialogBean
import find.bean.DynamicInfo
import find.bean.ZanInfo
import find.ui.activity.SlidePreviewActivity
import find.ui.activity.UserHomepageActivity
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList

abstract class ItemLifecycleClickHandle(private val life: Lifecycleable<FragmentEvent>, val comeFrom: String) {

    /**
     * The lifecycle owner must itself be a Fragment, or this cast throws when the handler is
     * built.
     */
    val mFragment = life as Fragment

    /**
     * Logged-out users get a sticky login event instead of a follow request; the click is tracked
     * either way.
     */
    fun attention(info: DynamicInfo, position: Int) {
        EventTracker.track("Material_043", EventParams.of(comeFrom))
        if (UserInfoSPUtils.getInstance().isLogin) {
            DynamicApi.followUser(info.user_id, info.getId())
        } else {
            EventBus.getDefault().postSticky(OpenQQLoginEvent())
        }
    }

    fun bigImg(info: DynamicInfo, imgPosition: Int, isVideo: Boolean) {
        if (mFragment.activity == null)
            return
        if (info.con_img.isEmpty())
            return
        // Mode 2 opens the preview as video, 1 as images; items without images never open it.
        SlidePreviewActivity.start(mFragment.activity as Context, info, if (isVideo) {
            2
        } else {
            1
        }, imgPosition, false, comeFrom)
        EventTracker.track("Material_044", EventParams.of("发现_推荐"))
    }

    /**
     * Logged-out users get a sticky login event and nothing is tracked; a null item does nothing.
     */
    fun praisePost(dynamicInfo: DynamicInfo?, position: Int) {
        if (UserInfoSPUtils.getInstance().isLogin){
            if (dynamicInfo != null) {
                // Toggles: a liked item (status 1) targets 2 (unliked), any other status targets
                // 1.
                val targetStatus = if (dynamicInfo.zan_status == 1) 2 else 1
                DynamicApi.changeZanStatus(dynamicInfo.id,
                        targetStatus)
                        .compose(RxLifecycleUtils.bindToLifecycle(life))
                        .subscribe(object : ResponseObserver<ZanInfo> {
                            override fun onRspSuccess(info: ZanInfo?) {
                                // Counts change only when the current status differs from the
                                // target, so a repeated response does not count twice, e.g. status
                                // 1 with 10 likes becomes status 2 with 9.
                                if (targetStatus == 2){
                                    if (dynamicInfo.zan_status == 1) dynamicInfo.zan_num = dynamicInfo.zan_num - 1
                                    dynamicInfo.zan_status = 2
                                }else{
                                    if (dynamicInfo.zan_status != 1) dynamicInfo.zan_num = dynamicInfo.zan_num + 1
                                    dynamicInfo.zan_status = 1
                                    showPraiseSucTips(info)
                                }
                                notifiPosition(position)
                            }

                            // Always asks the base class to show a toast, whatever the caller
                            // passed.
                            override fun onRspFail(code: Int, msg: String, showToast: Boolean) {
                                super.onRspFail(code, msg, true)
                            }

                            override fun onNetWorkError() {}
                        })
                // These events are sent right after subscribing, so they count attempts whether or
                // not the request succeeds.
                if (dynamicInfo.type == 2) {
                    EventTracker.track("Material_045", EventParams.of(comeFrom))
                }
                EventTracker.track("Discover_005", EventParams.ofCircle(comeFrom, dynamicInfo.circle_name, ""))
            }
        }else{
            EventBus.getDefault().postSticky(OpenQQLoginEvent())
        }
    }

    /**
     * Called after a successful like or unlike has changed the item in place, so the subclass can
     * redraw that row.
     */
    abstract fun notifiPosition(position: Int)

    fun gouUserMainPage(dynamicInfo: DynamicInfo) {
        UserHomepageActivity.start(mFragment.context, dynamicInfo.user_id)
    }

    fun sharePost(dynamicInfo: DynamicInfo) {
        val type = dynamicInfo.type
        var icon = "http://cdn.example/banner/ad/app_icon.png"
        // The first image, passed through getCircleDNS, replaces the default share icon when the
        // post has images.
        if (!dynamicInfo.con_img.isNullOrEmpty()){
            icon = ImgClassSPUtils.getInstance().getCircleDNS(dynamicInfo.con_img[0])
        }
        val share = dynamicInfo.share
        // Without share data or a share URL only a toast is shown and no dialog opens.
        if (share == null || TextUtils.isEmpty(share.url)) {
            ToastUtils.show("分享数据出错")
            return
        }
        val title = share.title
        val content = share.content
        val report = ShareDialogBean.Builder()
                .setMessage(content)
                .setTitle(title)
                .setTargetUrl(share.url)
                .setImgUrl(icon)
                .setReport(dynamicInfo.id)
        // Type 7 with a video shares that one video URL; type 1 shares and offers download of all
        // images; other types get neither option.
        if (type == 7) {
            if (dynamicInfo.videoBean != null) {
                val urls = ArrayList<String>()
                urls.add(dynamicInfo.videoBean.video_url)
                report.setTikShareType(1, urls)
            }
        } else if (type == 1) {
            report.setTikShareType(2, dynamicInfo.con_img)
            report.setDownAll(dynamicInfo.con_img)
        }
        report.setNoInterest(dynamicInfo.id)
        report.setRecommendPost(dynamicInfo.id, dynamicInfo.user_id)
        ShareDialogHelper.show(report.build(comeFrom), mFragment.childFragmentManager, -1)
    }

    /**
     * Builds and shows the toast after a successful like, and reports welfare task 1 when the like
     * earned coins.
     */
    private fun showPraiseSucTips(info: ZanInfo?) {
        if (info == null)
            return
        val points = info.points
        val experience = info.experience
        if (points > 0) {
            WelfareManager.getInstance().reportTask(1)
        }
        val tipTitle: String
        val tip = info.tip
        // The tip is compared without regard to case; any value other than "zan_ok" shows the
        // cancel text.
        if (tip.toLowerCase() == "zan_ok") {
            // A special message appears when the liked post's author is the logged-in user.
            tipTitle = if (info.author_id == ChatRoomIdUtil.parseInt(UserInfoSPUtils.getInstance().userId)) {
                "点赞成功，我可真棒~！<(￣︶￣)>"
            } else {
                "点赞成功"
            }
        } else {
            tipTitle = "取消成功"
        }
        // Example: 5 coins and 2 experience give "点赞成功，金币+5，经验+2"; zero values add nothing.
        val msg = StringBuilder(tipTitle)
        if (points > 0) {
            msg.append("，金币+").append(points)
        }
        if (experience > 0) {
            msg.append("，经验+").append(experience)
        }
        ToastUtil.show(msg.toString())
    }
}
