/*
 * Holds the options for a share dialog and carries them between Android components as a
 * Parcelable. Callers usually build one through generate and call setters that each switch on one
 * dialog action and store the data it needs. Several setters write the same postId, so the last
 * one called decides it. writeToParcel and Creator.createFromParcel must list the fields in the
 * same order and types, because a Parcel is read back by position.
 */
package com.belviria.share

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.pelletia.library.api.ChatPostInfo
import com.pelletia.library.api.PostInfo

class ShareDialogBean(
    var message: String = "",
    var imgUrl: String = "",
    internal var title: String = "",
    internal var keyName: String = "",
    var targetUrl: String = "",
    internal var tikShareType: Int = 0,
    internal var pathList: List<String> = arrayListOf(), // 图片路径
    internal var showReport: Boolean = false,
    internal var postId: Int = 0,
    internal var showDownALL: Boolean = false,
    internal var showDownVideo: Boolean = false,
    internal var showDeletePost: Boolean = false,
    internal var showCollection: Boolean = false, //显示收藏或取消收藏
    internal var showNoInterest: Boolean = false,
    internal var showExposurePost: Boolean = false,
    internal var userId: Int = 0,
    internal var canShare: Boolean = true,
    internal var isAdminOrOwner: Boolean = false, // 圈子管理员 or 圈主
    internal var isPostFine: Boolean = false, // 圈子精华帖子
    internal var isPostTopping: Boolean = false, //置顶
    internal var isLocal: Boolean = false,
    internal var shareType: Int = 2, // 1 链接分享 2 图片分享
    internal var isOriginal: Boolean = false, // 是否原创
    internal var reportUserName: String = "", // 被举报用户的用户名
    internal var videoPath: String = "", // 视频路径
    internal var shareToChat: Boolean = false, // 是否显示分享至聊天
    internal var downloadToAlbum: Boolean = false, //是否有保存到相册
    internal var chatPostInfo: ChatPostInfo? = null, //消息分享至聊天室数据
    internal var tags: String = "" // 标签
) : Parcelable {

    /**
     * Builds chatPostInfo only when postInfo is non-null; with null it just sets the flag and
     * keeps any earlier chatPostInfo. The cover reads imgUrl, so setShareImg or setShareLink must
     * run first for the image to be used.
     */
    fun setShareToChatGroup(shareToChat: Boolean, postInfo: PostInfo? = null) {
        this.shareToChat = shareToChat
        postInfo?.let {
            // Post type 7 takes the video cover, or the fixed fallback icon when video or its
            // cover is null. Any other type takes imgUrl, or the fallback when it is empty; e.g.
            // type 3 with an empty imgUrl gets the fallback.
            val cover = if (postInfo.type == 7) {
                postInfo.video?.cover
                        ?: "http://zone.cdn.example/banner/ad/icon.png"
            } else {
                if (TextUtils.isEmpty(imgUrl)) {
                    "http://zone.cdn.example/banner/ad/icon.png"
                } else {
                    imgUrl
                }
            }
            val info = ChatPostInfo(
                    postInfo.id,
                    postInfo.type,
                    cover,
                    postInfo.nickname,
                    postInfo.con
            )
            chatPostInfo = info
        }
    }

    /**
     * Replaces pathList as a whole; setDownAllImg writes the same field, so whichever runs last
     * wins.
     */
    fun setTikShareType(tikShareType: Int, pathList: List<String>) {
        this.tikShareType = tikShareType
        this.pathList = pathList
    }

    fun setDownVideo(videoPath: String) {
        showDownVideo = true
        this.videoPath = videoPath
    }

    /**
     * Overwrites pathList and tags; leaving out mTags resets tags to empty.
     */
    fun setDownAllImg(imgList: List<String>, mTags: String = "") {
        showDownALL = true
        pathList = imgList
        tags = mTags
    }

    /**
     * postId here is shared with setNoInterest, setExposurePost, setCollection and
     * setThreeLineFunc.
     */
    fun setReport(postId: Int, isOriginal: Boolean, reportUserName: String) {
        showReport = true
        this.postId = postId
        this.isOriginal = isOriginal
        this.reportUserName = reportUserName
    }

    fun setShare(canShare: Boolean) {
        this.canShare = canShare
    }

    /**
     * Switches to image sharing (shareType 2); title, message and targetUrl keep what they held
     * before.
     */
    fun setShareImg(local: Boolean, imgUrl: String) {
        shareType = 2
        this.imgUrl = imgUrl
        this.isLocal = local
    }

    /**
     * Switches to link sharing (shareType 1) and sets all four link fields together.
     */
    fun setShareLink(title: String, message: String, targetUrl: String, imgUrl: String) {
        shareType = 1
        this.title = title
        this.message = message
        this.targetUrl = targetUrl
        this.imgUrl = imgUrl
    }

    fun setNoInterest(postId: Int) {
        showNoInterest = true
        this.postId = postId
    }

    fun setExposurePost(postId: Int, userId: Int) {
        showExposurePost = true
        this.postId = postId
        this.userId = userId
    }

    /**
     * 设置收藏或者取消收藏
     *
     */
    fun setCollection(postId: Int) {
        showCollection = true
        this.postId = postId
    }

    fun setFrom(from: String) {
        keyName = from
    }

    /**
     * 保存到相册
     */
    fun setDownloadToAlbum(downloadToAlbum: Boolean) {
        this.downloadToAlbum = downloadToAlbum
    }

    /**
     * Unlike the other setters, this turns on no show flag; it only records admin and post state
     * plus postId.
     */
    fun setThreeLineFunc(isAdminOrOwner: Boolean, isPostFine: Boolean, isPostTopping: Boolean, postId: Int) {
        this.isAdminOrOwner = isAdminOrOwner
        this.isPostFine = isPostFine
        this.isPostTopping = isPostTopping
        this.postId = postId
    }

    fun setShowDeletePost() {
        showDeletePost = true
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans are written as 1 or 0 ints and read back as != 0. chatPostInfo may be null, which
     * writeParcelable accepts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(imgUrl)
        parcel.writeString(title)
        parcel.writeString(keyName)
        parcel.writeString(targetUrl)
        parcel.writeInt(tikShareType)
        parcel.writeStringList(pathList)
        parcel.writeInt(if (showReport) 1 else 0)
        parcel.writeInt(postId)
        parcel.writeInt(if (showDownALL) 1 else 0)
        parcel.writeInt(if (showDownVideo) 1 else 0)
        parcel.writeInt(if (showDeletePost) 1 else 0)
        parcel.writeInt(if (showCollection) 1 else 0)
        parcel.writeInt(if (showNoInterest) 1 else 0)
        parcel.writeInt(if (showExposurePost) 1 else 0)
        parcel.writeInt(userId)
        parcel.writeInt(if (canShare) 1 else 0)
        parcel.writeInt(if (isAdminOrOwner) 1 else 0)
        parcel.writeInt(if (isPostFine) 1 else 0)
        parcel.writeInt(if (isPostTopping) 1 else 0)
        parcel.writeInt(if (isLocal) 1 else 0)
        parcel.writeInt(shareType)
        parcel.writeInt(if (isOriginal) 1 else 0)
        parcel.writeString(reportUserName)
        parcel.writeString(videoPath)
        parcel.writeInt(if (shareToChat) 1 else 0)
        parcel.writeInt(if (downloadToAlbum) 1 else 0)
        parcel.writeParcelable(chatPostInfo, flags)
        parcel.writeString(tags)
    }

    /**
     * Reads values in the order writeToParcel wrote them and passes them by position to the
     * primary constructor. The !! on strings and on the list relies on those properties being
     * non-null types when written.
     */
    class Creator : Parcelable.Creator<ShareDialogBean> {
        override fun createFromParcel(parcel: Parcel): ShareDialogBean {
            return ShareDialogBean(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.createStringArrayList()!!,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readParcelable(ShareDialogBean::class.java.classLoader),
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ShareDialogBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShareDialogBean> = Creator()

        /**
         * Starts from all defaults (shareType 2, canShare true, the rest off or empty) and runs
         * body with the new bean as receiver.
         */
        fun generate(body: ShareDialogBean.() -> Unit): ShareDialogBean {
            val shareDialogBean = ShareDialogBean()
            shareDialogBean.body()
            return shareDialogBean
        }
    }

}
