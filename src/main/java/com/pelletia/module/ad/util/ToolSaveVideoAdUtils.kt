/*
 * Gates a save action behind a daily quota kept in key-value storage through get and put, and
 * shows FrontRewardDialog once the free and ad-unlocked allowance is used up. showSaveVideoAd
 * debounces taps and skips the gate for review, VIP, a zero switch or missing config. It resets
 * the counters when the stored day differs from today. Then it either reports status 3 and counts
 * the save, or opens the dialog. A status 3 from the dialog records one video unlock and one save.
 * showRewardAdDialog opens the same dialog from caller texts without debounce or quota checks.
 */
package com.pelletia.module.ad.util

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.DebouncingUtils
import com.pelletia.library.custom.ConfigUtils
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.get
import com.pelletia.library.custom.loggerE
import com.pelletia.library.custom.put
import com.pelletia.module.ad.dialog.FrontRewardDialog

/**
 * desc   : 美化的
 */
object ToolSaveVideoAdUtils {
    //显示次数
    private const val key_DAILY_CURRENT_COUNT = "DAILY_CURRENT_COUNT_TOOL_SAVE"

    //视频次数
    private const val key_DAILY_VIDEO_TIMES = "DAILY_VIDEO_TIMES_TOOL_SAVE"

    //上次显示的时间
    private const val key_LAST_SHOW_TIME_DAY = "LAST_SHOW_TIME_DAY_TOOL_SAVE"


    //显示次数
    private fun recordShowCount() {
        // The count is incremented by reading and then writing, starting from 0 when the key is
        // absent.
        val current_count = get(key_DAILY_CURRENT_COUNT, 0)
        put(key_DAILY_CURRENT_COUNT, current_count + 1)

    }

    //视频解锁次数
    private fun recordVideoTimes() {
        // Each recorded unlock raises the daily allowance by unlock_times in showSaveVideoAd.
        val daily_video_times = get(key_DAILY_VIDEO_TIMES, 0)
        put(key_DAILY_VIDEO_TIMES, (daily_video_times + 1))

    }



    /**
     * isAllowClose is passed as showVideoBtn. The counters here are never read or written.
     */
    fun showRewardAdDialog(
        activity: FragmentActivity,
        title: String,
        btnMsgVip: String,
        context: String,
        btnMsgVideo: String,
        comeFrom: String,
        middleFrom: String,
        isAllowClose: Boolean,onVideoAdListener: (weStatus: Int?, wsg: String?) -> Unit,) {
        // Status 3 is the same code that showSaveVideoAd sends for free and unlocked saves.
        if (ConfigUtils.isReview || UserInfoExt.isVip()) {
            loggerE("审核模式或vip")
            onVideoAdListener.invoke(3,"审核模式或vip")
            return
        }
        FrontRewardDialog.show(
            activity.supportFragmentManager,
            ntBannerAdId = "794",
            ntVideoAdId = "291",
            title = title,
            vipString = btnMsgVip,
            tips = context,
            videoBtnString = btnMsgVideo,
            comeFrom = comeFrom,
            middleFrom = middleFrom,
            showVideoBtn = isAllowClose, onVideoAdListener = onVideoAdListener
        )

    }

    /**
     * @param adSwitch 0 不显示广告
     * @param btnString 广告按钮文案
     */
    fun showSaveVideoAd(
        activity: FragmentActivity?,
        comeFrom:String?,
        middleFrom:String?,
        onVideoAdListener: (weStatus: Int?, wsg: String?) -> Unit, adSwitch: Int, btnString: String,
    ) {

        // Returns without calling onVideoAdListener when DebouncingUtils.isValid rejects this key with 500L.
        if (!DebouncingUtils.isValid("TOOL_SAVE_DOUBLE_CLICK_KEY", 500L)) return
        // A null activity ends the call silently, and the listener is not invoked.
        activity?.let {
            if (ConfigUtils.isReview || UserInfoExt.isVip()) {
                loggerE("审核模式或vip")
                onVideoAdListener.invoke(3,"审核模式或vip")
                return
            }
            //是否显示广告
            if (adSwitch == 0) {
                loggerE("后台配置不展示广告")
                onVideoAdListener.invoke(3,"后台配置不展示广告")
                return
            }
            // popUpToolSave supplies both the quota numbers and the dialog texts.
            val obAdInfo = ConfigUtils.popUpToolSave
            if (obAdInfo == null) {
                loggerE("后台配置为null")
                onVideoAdListener.invoke(3,"后台配置为null")
                return
            }
            //免费保存次数
            val free_times = obAdInfo.free_times
            //解锁后的次数
            val unlock_times = obAdInfo.unlock_times
            val currentTimeMillis = System.currentTimeMillis()

            // The default of 0L makes a fresh install always look like a new day, so the counters
            // are reset and a timestamp is stored.
            val last_show_time_day = (get(key_LAST_SHOW_TIME_DAY, 0L))
            //判断是否是同一天
            val isOneDay =
                currentTimeMillis / 1000 / 60 / 60 / 24 != last_show_time_day / 1000 / 60 / 60 / 24

            //当前显示的次数
            val current_count: Int
            //当前显示的视频解锁次数
            val daily_video_times: Int
            //不是同一天则重新计数
            if (isOneDay) {
                current_count = 0
                daily_video_times = 0
                put(key_DAILY_CURRENT_COUNT, 0)
                put(key_DAILY_VIDEO_TIMES, 0)
                // The timestamp is written only on reset, so it keeps the first call of each day.
                put(key_LAST_SHOW_TIME_DAY, System.currentTimeMillis())
            } else {
                current_count = get(key_DAILY_CURRENT_COUNT, 0)
                daily_video_times = get(key_DAILY_VIDEO_TIMES, 0)
            }

            //每天可免费保存 free_times 次，每看广告解锁 1 次，增加 unlock_times 次
            if (current_count < (free_times + (unlock_times * daily_video_times))) {
                onVideoAdListener.invoke(3,"看广告或者免费保存")
                //记录显示次数
                recordShowCount()
                return
            }


            // Null texts become empty and are swapped for built-in defaults below. tips is passed
            // as is and may be empty.
            val title: String = obAdInfo.title ?: ""

            val btnMsgVip = obAdInfo.btn_msg_vip ?: ""
            val context = obAdInfo.content ?: ""
            val btnMsgVideo = obAdInfo.btn_msg_video ?: ""

          var comeFrom = comeFrom ?: "工具保存弹窗"
            var middlePageTitle = middleFrom ?: ""
            var isAllowClose = true
            // Only status 3 from the dialog updates storage. The unlock and the save it permits
            // are both recorded, so reaching a limit of 2 and unlocking with unlock_times 3 leaves
            // the count at 3 against a limit of 5.
            FrontRewardDialog.show(
                activity.supportFragmentManager,
                ntBannerAdId = "794",
                ntVideoAdId = "291",
                title = if (title.isEmpty()) "支持彩虹工坊" else title,
                vipString = if (btnMsgVip.isEmpty()) "开通VIP无限保存" else btnMsgVip,
                tips = context,
                videoBtnString = if (btnMsgVideo.isEmpty()) "看视频解锁保存" else btnMsgVideo,
                comeFrom = comeFrom,
                middleFrom = middlePageTitle,
                showVideoBtn = isAllowClose, onVideoAdListener =
            { state, content ->
                if (state == 3) {
                    //记录解锁次数
                    recordVideoTimes()
                    //记录显示次数
                    recordShowCount()
                }
               onVideoAdListener.invoke(state, content)
            }

            )
        }


    }

}
