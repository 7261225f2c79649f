/*
 * Runs the requests for a UserInfoView screen. Each public method sends one request through the
 * UserInfoModel, passes it through bindLifecycleToDestory with the view, and hands the result to a
 * subscriber that calls back into the view. Simple results use the standalone subscriber classes
 * in this package. Emoji tabs and image sends use inline subscribers that add error callbacks.
 * sendImage is the only two-step flow: it uploads a local file with UploadFileToObs first, then
 * sends the returned path through sendImage2.
 */
package com.gardelia.mvp.presenter

import android.app.Application
import com.gardelia.entity.EmojiTabData
import com.gardelia.entity.SendImageData
import com.gardelia.contract.UserInfoModel
import com.gardelia.contract.UserInfoView
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.UploadBean
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.applyIoSchedulers
import com.pelletia.library.custom.bindLifecycleToDestory
import com.pelletia.library.custom.getPathMimeType
import com.pelletia.library.custom.safeLet
import com.pelletia.library.obs.UploadFileToObs
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

class PatPatCastPresenter(model: UserInfoModel, rootView: UserInfoView) :
                 BasePresenter<UserInfoModel, UserInfoView>(model, rootView) {

    @Inject
    lateinit var errorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    /**
     * 获取拍拍首页数据
     */
    fun getPPTHomeData() {
        safeLet(mModel, mRootView) { itModel, itView ->
            itModel.getPatCastHome()
                .bindLifecycleToDestory(itView)
                .subscribe(PPTHomeSubscriber(itView))
        }
    }

    /**
     * 获取他人主页
     */
    fun getOtherUserInfo(userId: String) {
        safeLet(mModel, mRootView) { itModel, itView ->
            itModel.getUserInfo(userId)
                .bindLifecycleToDestory(itView)
                .subscribe(OtherUserInfoSubscriber(itView))
        }
    }

    /**
     * 获取表情分类
     */
    fun getEmoCateData(isShowDialog: Boolean = false) {
        // isShowDialog is only carried through to showEmojiTabs. A null bean or list shows
        // nothing. Network errors and response errors both run the default handling and then call
        // showUserError.
        safeLet(mModel, mRootView) { itModel, itView ->
            itModel.getEmojiTabs()
                .bindLifecycleToDestory(itView)
                .subscribe(object : CommHandleSubscriber<BaseListBean<EmojiTabData>>() {
                    override fun onResult(bean: BaseListBean<EmojiTabData>?) {
                        bean?.list?.let { itView.showEmojiTabs(isShowDialog, it) }
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        itView.showUserError()
                    }

                    override fun onRspError(code: Int, msg: String, flag: Boolean) {
                        super.onRspError(code, msg, flag)
                        itView.showUserError()
                    }
                })
        }
    }


    /**
     * 发送表情
     */
    fun sendEmoji(targetUid: Int, dynamicId: Int) {
        safeLet(mModel, mRootView) { itModel, itView ->
            itModel.getSendImage(targetUid, dynamicId)
                .bindLifecycleToDestory(itView)
                .subscribe(SendEmojiSubscriber(itView))
        }
    }

    /**
     * 发送图片
     */
    fun sendImage(url: String, targetUid: Int, dynamicId: Int ) {
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            // 本地图片需先上传
            val uploadFileToObs = UploadFileToObs(2)
            uploadFileToObs.setFileFolderName("images/ppt")
            val uploadFileBeans: ArrayList<UploadBean> = arrayListOf()
            // The upload list holds exactly one entry, whose MIME type getPathMimeType derives
            // from the path.
            uploadFileBeans.add(UploadBean(url, getPathMimeType(url)))

            // An empty url also fails the prefix check, but this guard makes it a no-op: nothing
            // is uploaded and the view gets no callback.
            if (url.isNotEmpty()) {
                // The upload result is read at index 0, which is the single file added above, and
                // that path replaces the local url in the sendImage2 request.
                uploadFileToObs.uploadFile(uploadFileBeans, false).applyIoSchedulers().flatMap { pathList ->
                    mModel?.sendImage2(targetUid, dynamicId, pathList[0])
                }.bindLifecycleToDestory(mRootView)
                    .subscribe(object : CommHandleSubscriber<SendImageData>(){

                        // Response errors run the default handling first, then call showUserError.
                        override fun onRspError(code: Int, msg: String, flag: Boolean) {
                            super.onRspError(code, msg, flag)
                            mRootView.showUserError()
                        }

                        override fun onResult(data: SendImageData?) {
                            data?.run { mRootView.showImageSent(this) }
                        }
                    })
            }
        }else{
            // Web addresses skip the upload. This subscriber overrides no error callback, so
            // failures get only the default handling and, unlike the upload branch, no
            // showUserError.
            safeLet(mModel, mRootView) { itModel, itView ->
                itModel.sendImage2(targetUid , dynamicId, url)
                    .bindLifecycleToDestory(itView)
                    .subscribe(object : CommHandleSubscriber<SendImageData>() {
                        override fun onResult(data: SendImageData?) {
                            data?.run {
                                mRootView.showImageSent(this)
                            }
                        }
                    })
            }
        }
    }

    /**
     * 直接配对
     */
    fun directMatch(userId: String) {
        // Calls the model's removeUser with the given id; on success DirectMatchSubscriber shows
        // the empty-user state.
        safeLet(mModel, mRootView) { itModel, itView ->
            itModel.removeUser(userId)
                .bindLifecycleToDestory(itView)
                .subscribe(DirectMatchSubscriber(itView))
        }
    }

    /**
     * 送特效
     */
    fun sendEffects(text: String? = null, targetUid: Int, dynamicId: Int, fromId: Int = -1) {
        // Passes text (null by default) and fromId (-1 by default) to the model's reportUser; on
        // success SendEffectsSubscriber calls hideUserLoading.
        safeLet(mModel, mRootView) { itModel, itView ->
            itModel.reportUser(text, targetUid, dynamicId, fromId)
                .bindLifecycleToDestory(itView)
                .subscribe(SendEffectsSubscriber(itView))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
