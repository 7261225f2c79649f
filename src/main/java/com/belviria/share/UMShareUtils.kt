/*
 * Shares an image or a web link to a chosen social platform through the UMeng share SDK. Each
 * method first checks its required URL; if it is empty, it shows a toast and returns. Otherwise it
 * builds the media object and attaches a listener that forwards the SDK's start, result, error and
 * cancel callbacks to the optional OnShareListener. Callers learn the outcome only through that
 * listener, and passing null drops every callback.
 */
package com.belviria.share

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.custom.loggerE
import com.pelletia.library.custom.showToastShort
import com.mivinia.postlibrary.R
import java.io.File

class UMShareUtils {
    fun shareImg(activity: FragmentActivity, it: ShareDialogBean, shareMedia: SHARE_MEDIA, onShareListener: OnShareListener? = null) {
        if (TextUtils.isEmpty(it.imgUrl)) {
            showToastShort("分享图片链接为空")
            return
        }
        // isLocal treats imgUrl as a file path; otherwise imgUrl is passed as a remote link. Both
        // branches build the image with the application context rather than the activity.
        val image: UMImage?=
            if (it.isLocal){
                UMImage(AppLifecyclesImpl.appContext, File(it.imgUrl!!))//本地文件

            }else{
                UMImage(AppLifecyclesImpl.appContext, it.imgUrl)//图片链接

            }
        val shareListener = object : UMShareListener {
            /**
             * @descrption 分享开始的回调
             * @param platform 平台类型
             */
            override fun onStart(platform: SHARE_MEDIA) {
                // The start time is passed in epoch milliseconds.
                onShareListener?.onStart(System.currentTimeMillis())
            }

            /**
             * @descrption 分享成功的回调
             * @param platform 平台类型
             */
            override fun onResult(platform: SHARE_MEDIA) {
                onShareListener?.onShareSuccess()
            }

            /**
             * @descrption 分享失败的回调
             * @param platform 平台类型
             * @param t 错误原因
             */
            override fun onError(platform: SHARE_MEDIA, t: Throwable) {
                // A throwable without a message yields an empty string, so the listener is never
                // given null.
                onShareListener?.onShareFailed(t.localizedMessage ?: "")
            }

            /**
             * @descrption 分享取消的回调
             * @param platform 平台类型
             */
            override fun onCancel(platform: SHARE_MEDIA) {
                onShareListener?.onShareCancel()
            }
        }
        // The image, not a web object, is the shared media here.
        ShareAction(activity).setPlatform(shareMedia).withMedia(image).setCallback(shareListener).share()
    }

    fun shareLink(activity: FragmentActivity, it: ShareDialogBean, shareMedia: SHARE_MEDIA, onShareListener: OnShareListener? = null) {
        if (TextUtils.isEmpty(it.targetUrl)) {
            showToastShort("请填入你要分享的链接")
            return
        }
        // Without imgUrl, the launcher icon becomes the thumbnail, so a link share always carries
        // one. Unlike shareImg, this uses the activity as the image context and ignores isLocal.
        val image = if (TextUtils.isEmpty(it.imgUrl)) {
            UMImage(activity, R.mipmap.ic_launcher)//图片id资源
        } else {
            UMImage(activity, it.imgUrl)//图片链接
        }
        // targetUrl becomes the shared web object, which replaces the image as the media passed to
        // ShareAction.
        val web = UMWeb(it.targetUrl)
        /** 标题  */
        web.setTitle(it.title)
        /** 描述  */
        web.setDescription(it.message)
        /** 缩略图  */
        web.setThumb(image)
        val shareListener = object : UMShareListener {
            /**
             * @descrption 分享开始的回调
             * @param platform 平台类型
             */
            override fun onStart(platform: SHARE_MEDIA) {
                onShareListener?.onStart(System.currentTimeMillis())
            }

            /**
             * @descrption 分享成功的回调
             * @param platform 平台类型
             */
            override fun onResult(platform: SHARE_MEDIA) {
                onShareListener?.onShareSuccess()
            }

            /**
             * @descrption 分享失败的回调
             * @param platform 平台类型
             * @param t 错误原因
             */
            override fun onError(platform: SHARE_MEDIA, t: Throwable) {
                onShareListener?.onShareFailed(t.localizedMessage ?: "")
                // Only link-share failures are also logged, under the ShareLog tag.
                loggerE("ShareLog","P1: "+t.localizedMessage)
            }

            /**
             * @descrption 分享取消的回调
             * @param platform 平台类型
             */
            override fun onCancel(platform: SHARE_MEDIA) {
                onShareListener?.onShareCancel()
            }
        }
        ShareAction(activity).setPlatform(shareMedia).withMedia(web).setCallback(shareListener).share()
    }
}
