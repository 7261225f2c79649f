/*
 * Shares images or a video to Douyin through its open SDK. shareToDouYin stores the activity,
 * media kind, paths and local flag in fields, creates the API client, then routes to shareVideo or
 * shareImg. Those pass local paths straight to share, or first download remote ones with
 * FileDownUtils and share the downloaded result. share turns each file path into a FileProvider
 * content URI and sends one request. Because share reads the lateinit douyinOpenApi, calling it
 * before shareToDouYin throws an uninitialized-property exception.
 */
package com.belviria.share

import android.content.Intent
import android.util.Log
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.open.aweme.base.ImageObject
import com.bytedance.sdk.open.aweme.base.MediaContent
import com.bytedance.sdk.open.aweme.base.VideoObject
import com.bytedance.sdk.open.aweme.share.Share
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.bytedance.sdk.open.douyin.DouYinOpenConfig
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.FileDown.FileDownUtils
import com.pelletia.library.custom.hideLoading
import com.pelletia.library.custom.showToastShort
import java.io.File

class TikTalkShareUtils{
    /**
     * This default holds only until shareToDouYin overwrites it. A value other than the two
     * constants matches no branch, so nothing is shared.
     */
    private var shareType=TikTalkShareType.SHARE_IMG
    private lateinit var context:FragmentActivity
    private var paths:List<String>?=null
    /**
     * True means the paths already name local files, so they are shared without downloading.
     */
    private var shareLocal= false
    private lateinit var douyinOpenApi: DouYinOpenApi

    companion object{
        private const val CLIENT_KEY="YOUR_DOUYIN_CLIENT_KEY"
    }
    /**
     * Wraps the file in a content URI through the FileProvider authority and grants read
     * permission on it to the named package, so that app can open the file without direct
     * file-system access.
     */
    private fun getFileUri(filePath: String): String {
        val file = File(filePath)
        val imageUri = FileProvider.getUriForFile(AppLifecyclesImpl.appContext, "com.android.valmevik.lordador.fileprovider", file)
        AppLifecyclesImpl.appContext.grantUriPermission("com.ss.android.ugc.aweme", imageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return imageUri.toString()
    }
    /**
     * Each path becomes a granted content URI. The request is sent in every case; when isAppSupportShare() is
     * false it carries no media content.
     */
    internal fun share(mUri:List<String>) {
        val share = Share.Request()
        when(shareType){
            TikTalkShareType.SHARE_VIDEO->{
                if (douyinOpenApi.isAppSupportShare()) {
                    val video = VideoObject()
                    val list = ArrayList<String>()
                    for (str in mUri) {
                        list.add(getFileUri(str))
                    }
                    video.mVideoPaths = list
                    val mediaContent = MediaContent()
                    mediaContent.mMediaObject = video
                    share.mMediaContent = mediaContent
                }
            }
            TikTalkShareType.SHARE_IMG->{
                if (douyinOpenApi.isAppSupportShare()) {
                    val image = ImageObject()
                    val list = ArrayList<String>()
                    for (str in mUri) {
                        list.add(getFileUri(str))
                    }
                    image.mImagePaths = list
                    val mediaContent = MediaContent()
                    mediaContent.mMediaObject = image
                    share.mMediaContent = mediaContent
                }
            }
        }
        douyinOpenApi.share(share)
    }

    /**
     * Remote images are downloaded as a group, and the downloaded result is handed to share. On
     * failure, hideLoading runs and a toast is shown. A null or empty list only shows a toast,
     * while in local mode a null list does nothing.
     */
    private fun shareImg(activity: FragmentActivity){
        if (shareLocal){
            paths?.let { share(it) }
        }else{
            if (paths!=null&&paths!!.isNotEmpty()){
                val fileDownUtils=FileDownUtils.instance()
                fileDownUtils.downloadGroupWithPermission(activity,paths!!,true){
                    onSuccess {
                        share(it)
                    }
                    onFail {
                        hideLoading()
                        showToastShort("图片下载失败")
                    }
                }
            }else{
                showToastShort("你没有传图片数据")
            }
        }
    }

    private fun shareVideo(activity: FragmentActivity){
        if (shareLocal){
            paths?.let { share(it) }
        }else{
            if (paths!=null&&paths!!.isNotEmpty()){
                val fileDownUtils=FileDownUtils.instance()
                // Only the first path is downloaded for video, and download progress is logged
                // under ShareLog.
                fileDownUtils.downloadSignalRequestPermission(activity,paths!![0],false){
                    onSuccess{
                        share(it)
                    }
                    onProcess {
                        Log.e("ShareLog","progress: "+it)
                    }
                }
            }else{
                showToastShort("你没有传视频数据")
            }
        }
    }

    fun shareToDouYin(activity: FragmentActivity,shareType:Int,paths:List<String>,shareLocal:Boolean){
        this.context=activity
        this.shareType=shareType
        this.paths=paths
        this.shareLocal=shareLocal
        // The factory is initialised with the client key on every call, before a client is created
        // for the given activity.
        DouYinOpenApiFactory.init(DouYinOpenConfig(CLIENT_KEY))
        douyinOpenApi = DouYinOpenApiFactory.create(activity)
        when(shareType){
            TikTalkShareType.SHARE_VIDEO->{
                shareVideo(activity)
            }
            TikTalkShareType.SHARE_IMG->{
                shareImg(activity)
            }
        }
    }



}
