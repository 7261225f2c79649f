/*
 * Fetches the current user's profile through CommApiDao. When the body is non-null, it saves the
 * fields into UserInfoExt, posts the result on the EventBus under "EVENT_GET_USER_INFO_SUC" and
 * then calls the listener. The two getUserInfo overloads differ only in what the request is bound
 * to: an optional IView through bindLifecycleToDestory, or a required NiceDialog through
 * bindLifecycleDialog. Both send a server error or a null body to onUserInfoFail, and saving comes
 * before the event and the callback.
 */
package com.pelletia.library.custom

import com.jess.arms.integration.EventBusManager
import com.jess.arms.mvp.IView
import com.pelletia.library.api.CommApiDao
import com.pelletia.library.api.UserInfoResult
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.nicedialog.NiceDialog

object GetUserInfoExt {

    /**
     * @DESC ：获取用户信息的方法
     */
    fun getUserInfo(
        mRootView: IView?,
        onUserInfoListener: OnUserInfoListener?,
        check_honor: Int = 2,
        no_cache: Int = 2
    ) {
        // check_honor and no_cache go straight to the API call, and both default to 2.
        val userInfo = CommApiDao.getUserInfo(check_honor, no_cache)
        // With a null view the request is subscribed without any lifecycle binding.
        mRootView?.run {
            userInfo.bindLifecycleToDestory(mRootView)
        }
        userInfo.subscribe(object : CommHandleSubscriber<UserInfoResult>() {
            override fun onRspError(code: Int, msg: String, showToast: Boolean) {
                // super runs first, so the base subscriber handles code, msg and showToast before
                // the listener hears of the failure.
                super.onRspError(code, msg, showToast)
                onUserInfoListener?.onUserInfoFail()
            }

            override fun onResult(data: UserInfoResult?) {
                if (data != null) {
                    saveUserInfo(data)
                    // The event is posted even when there is no listener; a null listener only
                    // makes the final callback return early.
                    EventBusManager.getInstance()
                        .post(data, "EVENT_GET_USER_INFO_SUC")
                    (onUserInfoListener ?: return).onUserInfoSuccess(data)
                } else {
                    // A successful response with a null body counts as failure, so nothing is
                    // saved or posted.
                    onUserInfoListener?.onUserInfoFail()
                }

            }
        })
    }

    fun getUserInfo(
        mRootView: NiceDialog,
        onUserInfoListener: OnUserInfoListener?,
        check_honor: Int = 2,
        no_cache: Int = 2
    ) {
        val userInfo = CommApiDao.getUserInfo(check_honor, no_cache)
        userInfo.bindLifecycleDialog(mRootView)
        userInfo.subscribe(object : CommHandleSubscriber<UserInfoResult>() {
            override fun onRspError(code: Int, msg: String, showToast: Boolean) {
                super.onRspError(code, msg, showToast)
                onUserInfoListener?.onUserInfoFail()
            }

            override fun onResult(data: UserInfoResult?) {
                if (data != null) {
                    saveUserInfo(data)
                    EventBusManager.getInstance()
                        .post(data, "EVENT_GET_USER_INFO_SUC")
                    (onUserInfoListener ?: return).onUserInfoSuccess(data)
                } else {
                    onUserInfoListener?.onUserInfoFail()
                }
            }
        })
    }

    /**
     * @DESC ：保存获取到的用户数据
     */
    private fun saveUserInfo(userInfoResult: UserInfoResult) {
        // Each block runs only when its part of the response is present, so a missing
        // user_ext_info or user_info is skipped rather than saved as empty.
        userInfoResult.user_ext_info?.run {
            UserInfoExt.run {
                saveExtAvatarWeight(ornament_img)
                saveExtHasCheckIn(has_checkin)
                // Server flags become booleans where only 1 is true, so 0 or 2 is saved as false;
                // has_checkin above is saved as received.
                saveExtWeeklyCheckIn(has_checkin_weekly == 1)
                saveExtIsAdmin(is_admin == 1)
                saveExtIsOriginalAuthor(is_original_author == 1)
            }
        }

        userInfoResult.user_info?.run {
            UserInfoExt.run {
                saveUserId(id)
                savePersonalSwitch(personal_switch)
                saveOpenId(open_id)
                saveAvatar(avatar)
                saveSex(sex)
                saveBirthday(birthday)
                saveAge(age)
                saveArea(area)
                savePhone(phone)
                saveExperience(experience)
                saveIntegral(integral)
                saveHonorImg(honor_img)
                saveIsVip(is_vip)
                saveVipEndTime(vip_end_time)
                saveStatus(status)
                saveBgImg(bgimg)
                saveUUid(uuid)
                saveIsFirstPay(is_first_pay)
                saveIsFollowWeChat(is_follow_wechat)
                saveIsPraise(is_praise)
                saveIntro(intro)
                saveRegisterTime(create_time)
                saveIsNewComer(is_new_comer)
                saveJgPwd(jg_pwd)
                saveIsYouth(is_youth)
                saveYouthPassword(youth_password)
                // A missing vip object is saved as vip type 0.
                saveVipType(vip?.vip_type ?: 0)
            }

        }
    }
}
