/*
 * Wraps the Umeng ShareAction to send either an image or a titled web link to one chosen platform.
 * SDK callbacks are forwarded to an optional OnShareListener. Each method first checks its main
 * argument; if that argument is empty, it shows a short toast and returns, so neither the SDK nor
 * the listener is ever called. The SDK's onStart, onResult, onError and onCancel map one-to-one
 * onto the listener's start, success, failure and cancel. The start event is stamped with
 * System.currentTimeMillis(). The class holds no state, so one instance can serve any number of
 * calls.
 */
package com.pelletia.library.share

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.R
import com.pelletia.library.custom.loggerE
import com.pelletia.library.custom.showToastShort
import java.io.File

class UMShareUtils {

    /**
     * 通过文件分享图片
     * isLocal:是本地图片，否则是网络url
     */
    fun shareImg(activity: FragmentActivity, imgUrl:String,shareMedia: SHARE_MEDIA, isLocal:Boolean = false,onShareListener: OnShareListener? = null){
        // imgUrl is a non-null String, so only "" reaches this branch.
        if(TextUtils.isEmpty(imgUrl)){
            showToastShort("分享图片链接为空")
            return
        }
        // When isLocal is true, imgUrl is read as a file path and wrapped in File. Otherwise the
        // string is passed on as a URL. Both cases use the application context rather than the
        // activity.
        val umImage = if(isLocal){
            UMImage(AppLifecyclesImpl.appContext, File(imgUrl))
        }else{
            UMImage(AppLifecyclesImpl.appContext, imgUrl)
        }

        // share() only launches the SDK flow; the listener calls arrive later through this
        // callback object.
        ShareAction(activity).setPlatform(shareMedia)
            .withMedia(umImage)
            .setCallback(object : UMShareListener {
                override fun onStart(share_media: SHARE_MEDIA) {
                    onShareListener?.onStart(System.currentTimeMillis())
                }

                override fun onResult(share_media: SHARE_MEDIA) {
                    onShareListener?.onShareSuccess()
                }

                override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
                    // A throwable without a message reaches the listener as an empty string, never
                    // null.
                    onShareListener?.onShareFailed(throwable?.localizedMessage?:"")
                }

                override fun onCancel(share_media: SHARE_MEDIA) {
                    onShareListener?.onShareCancel()
                }
            }).share()
    }

    /**
     * 通过链接分享
     */
    fun shareLink(activity: FragmentActivity, shareLink: String, title: String, message: String, imgUrl:String,shareMedia: SHARE_MEDIA,onShareListener: OnShareListener? = null){
        // Only shareLink is checked; title, message and imgUrl may be empty and are passed on as
        // they are.
        if(TextUtils.isEmpty(shareLink)){
            showToastShort("请填入你要分享的链接")
            return
        }
        var umImage:UMImage
        // An empty imgUrl falls back to the launcher icon, so a link share always carries a
        // thumbnail. Unlike shareImg, the image here is built with the activity as its context.
        umImage = if(TextUtils.isEmpty(imgUrl)){
            UMImage(activity, R.mipmap.ic_launcher)
        }else{
            UMImage(activity, imgUrl)
        }
        // The web media bundles the link with its title, description and the thumbnail chosen
        // above.
        val umWeb = UMWeb(shareLink)
        umWeb.setTitle(title)
        umWeb.setDescription(message)
        umWeb.setThumb(umImage)
        ShareAction(activity).setPlatform(shareMedia)
            .withMedia(umWeb)
            .setCallback(object : UMShareListener {
                override fun onStart(share_media: SHARE_MEDIA) {
                    onShareListener?.onStart(System.currentTimeMillis())
                }

                override fun onResult(share_media: SHARE_MEDIA) {
                    onShareListener?.onShareSuccess()
                }

                override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
                    onShareListener?.onShareFailed(throwable?.localizedMessage?:"")
                    // Besides notifying the listener, link failures are also logged under the tag
                    // "zzs"; image failures are not.
                    loggerE("zzs", "P1: "+throwable!!.localizedMessage)
                }

                override fun onCancel(share_media: SHARE_MEDIA) {
                    onShareListener?.onShareCancel()
                }
            }).share()
    }

}
