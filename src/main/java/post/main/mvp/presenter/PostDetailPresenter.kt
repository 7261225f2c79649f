/*
 * Drives a post detail screen by asking the PostDetailApi model for post info, comments, likes,
 * fine appeals and comment submission, then handing each result to the PostDetailView. Each
 * network call is tied to the view's destroy lifecycle and answered by a CommHandleSubscriber,
 * whose onResult sends a non-null result to a view method and a null one to a failure message or
 * toast. loadPostInfo chains into loadComments once the post arrives. The clipboard helpers copy
 * text fields from PostInfo or TaoTuBean and confirm with a short toast, while getShareDialogBean
 * builds share-sheet options from the post's type, ownership and admin flags. submitComment
 * uploads any images first, joins the returned strings with commas and then submits the comment
 * carrying them.
 */
package post.main.mvp.presenter

import android.app.Activity
import android.text.TextUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.jess.arms.mvp.BasePresenter
import com.belviria.share.ShareDialogBean
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.CommentDataBean
import com.pelletia.library.api.PostInfo
import com.pelletia.library.api.PraiseInfo
import com.pelletia.library.api.TaoTuBean
import com.pelletia.library.api.UploadBean
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.applyIoSchedulers
import com.pelletia.library.custom.bindLifecycleToDestory
import com.pelletia.library.custom.getPathMimeType
import com.pelletia.library.custom.getPostLabel
import com.pelletia.library.custom.showLoading
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.obs.UploadFileToObs
import io.reactivex.Observable
import io.reactivex.functions.Function
import java.util.ArrayList
import post.main.R
import post.main.contract.PostDetailApi
import post.main.contract.PostDetailView
import post.main.net.CommentList
import post.main.net.CommentResultBean
import post.main.net.FineAppealResult
import post.main.net.PostDetail

/**
 * The constructor passes model and view to BasePresenter, which exposes them as mModel and
 * mRootView.
 */
class PostDetailPresenter :BasePresenter<PostDetailApi, PostDetailView> {

    constructor(model: PostDetailApi, rootView: PostDetailView) : super(model, rootView)

    /**
     * A null id does nothing; otherwise a non-null FineAppealResult goes to showFineAppeal and a
     * null one ends in a toast.
     */
    fun appealFine(id: Int?){
        id?.let {
            mModel.getFineAppeal(it)
                .bindLifecycleToDestory(mRootView)
                .subscribe(object :CommHandleSubscriber<FineAppealResult>(){
                    override fun onResult(t: FineAppealResult?) {
                        if (null != t)
                            mRootView.showFineAppeal(t)
                        else mRootView.showToast("申诉失败，请稍候重试")
                    }
                })
        }
    }

    /**
     * Uses the same null-id guard as appealFine but asks for the appeal status, and routes a null
     * result to showFailure instead of a toast.
     */
    fun applyFine(id: Int?){
        id?.let { postId ->
            mModel.getFineAppealStatus(postId)
                .bindLifecycleToDestory(mRootView)
                .subscribe(object :CommHandleSubscriber<FineAppealResult>(){
                    override fun onResult(t: FineAppealResult?) {
                        if (null != t){
                            mRootView.showFineAppealDetail(t)
                        }else{
                            mRootView.showFailure("申请失败，请稍后重试")
                        }
                    }
                })
        }
    }

    /**
     * Joins every net word with newlines and adds none after the last, so ["x","y"] copies "x\ny";
     * a null or empty list returns before the clipboard is touched.
     */
    fun copyNetWords(postInfo: PostInfo) {
        val net_words = postInfo.net_words
        if (null == net_words || net_words.isEmpty()) return
        val stringBuilder = StringBuilder()
        for (i in net_words.indices) {
            val netWord = net_words[i]
            if (i != net_words.size - 1)
                stringBuilder.append(netWord).append("\n")
            else
                stringBuilder.append(netWord)
        }
        // A list holding a single empty word builds an empty string, so nothing is copied and no
        // toast appears.
        if (!TextUtils.isEmpty(stringBuilder.toString())) {
            ClipboardUtils.copyText(stringBuilder.toString())
            showToastShort("复制成功")
        }
    }

    /**
     * Only index 0 is copied; an empty first word skips both the clipboard and the toast, even
     * when later words exist.
     */
    fun copyFirstNetWord(postInfo: PostInfo) {
        val net_words = postInfo.net_words
        if (null == net_words || net_words.isEmpty()) return
        if (!TextUtils.isEmpty(net_words[0])){
            ClipboardUtils.copyText(net_words[0])
            showToastShort("复制成功")
        }
    }

    /**
     * A null or empty nickname returns silently, without a toast.
     */
    fun copyNickname(taoTuBean: TaoTuBean) {
        if (taoTuBean.nickname.isNullOrEmpty()) return
        ClipboardUtils.copyText(taoTuBean.nickname)
        showToastShort("复制成功")
    }

    /**
     * Follows the same rule as copyNickname, applied to memo.
     */
    fun copyMemo(item: TaoTuBean) {
        if (item.memo.isNullOrEmpty()) return
        ClipboardUtils.copyText(item.memo)
        showToastShort("复制成功")
    }

    /**
     * loadPostInfo passes only the id, so it always gets these defaults: sortType 1, order_by "2"
     * and lz "0".
     */
    fun loadComments(circle_con_id: Int, sortType: Int = 1, order_by: String = "2", lz: String = "0") {
        mModel.getCommentList(
            circle_con_id,
            sortType,
            order_by,
            lz
        ).bindLifecycleToDestory(mRootView)
            .subscribe(object : CommHandleSubscriber<CommentList>() {
                override fun onResult(t: CommentList?) {
                    // A new list is built on each call, so every response replaces the rows the
                    // view shows rather than adding to them.
                    val detailList = ArrayList<PostDetail>()
                    t?.list?.forEach { bean ->
                        detailList.add(PostDetail(null, bean, -1000))
                    }
                    // Each comment row is a PostDetail with a null first field and -1000. The view
                    // receives true only for sortType 1; without a comment list the empty result
                    // is shown.
                    mRootView.showPostDetail(detailList, sortType == 1)
                }
            })
    }

    /**
     * Comments are requested only after a non-null PostInfo arrives, so a null result leaves both
     * the post and its comments unshown.
     */
    fun loadPostInfo(postId: Int) {
        mModel.getPostInfo(
            postId
        ).bindLifecycleToDestory(mRootView)
            .subscribe(object : CommHandleSubscriber<PostInfo>() {
                override fun onResult(t: PostInfo?) {
                    t?.let { postInfo ->
                        mRootView.showPostInfo(postInfo)
                        loadComments(postId)
                    }
                }
            })
    }

    /**
     * Each share field falls back to the app name string or to fixed text and links when the
     * post's share data, or that one field, is null.
     */
    fun getShareDialogBean(postInfo: PostInfo): ShareDialogBean {
        return ShareDialogBean.generate {
            val name = postInfo.share?.title ?: AppLifecyclesImpl.appContext.resources.getString(
                R.string.app_name)
            val content = postInfo.share?.content ?: "星光图库 00后都在玩的图片社交神器"
            val url = postInfo.share?.url ?: "https://share.example/"
            val imgUrl = postInfo.share?.image
                ?: "http://images.example/banner/ad/icon.png"
            setShareLink(name, content, url, imgUrl)
            setShareToChatGroup(true, postInfo)
            val video = postInfo.video
            // For type 7 with a non-empty video_url, share type 1 carries that url; for type 1
            // with at least one image, share type 2 carries the images; in every other case no tik
            // share type is set.
            if (postInfo.type == 7 && video != null) {
                if (!TextUtils.isEmpty(video.video_url))
                    setTikShareType(1, arrayListOf(postInfo.video!!.video_url!!))
            }else if (postInfo.type == 1 && postInfo.con_img != null && postInfo.con_img!!.size > 0){
                setTikShareType(2, postInfo.con_img!!)
            }
            setReport(postInfo.id, postInfo.is_original == 1, postInfo.nickname)
            if (postInfo.type == 1 && postInfo.con_img != null)
                // Type 1 posts offer downloading all images only when con_img is present.
                setDownAllImg(postInfo.con_img!!, postInfo.tags.getPostLabel())
            setCollection(postInfo.id)
            setExposurePost(postInfo.id, postInfo.user_id)
            // The post's owner gets the delete option; any other user gets the not-interested
            // option for that post.
            if (UserInfoExt.getUserId() == postInfo.user_id)
                setShowDeletePost()
            else
                setNoInterest(postInfo.id)
            // The three-line admin menu is added only when admin_right is non-zero, so showSetting
            // is always true where it is passed; collection comes from post_type == 1 and topping
            // from is_topping == 1.
            val showSetting = postInfo.admin_right != 0
            val isCollection = postInfo.post_type == 1
            val isTopping = postInfo.is_topping == 1
            if (showSetting)
                setThreeLineFunc(showSetting, isCollection, isTopping, postInfo.id)
        }
    }

    /**
     * Likes through likePost using the comment's id, and passes position through so the view can
     * update that row.
     */
    fun praiseComment(comment: CommentDataBean, position: Int){
        mModel.likePost(comment.id)
            .bindLifecycleToDestory(mRootView)
            .subscribe(object : CommHandleSubscriber<PraiseInfo>(){
                override fun onResult(praiseInfo: PraiseInfo?) {
                    if (null != praiseInfo) {
                        mRootView.showPraise(praiseInfo, position)
                    }else{
                        showToastShort("点赞失败，请稍候重试")
                    }
                }
            })
    }

    fun submitComment(
        id: Int,
        anonymous: Boolean,
        type: Int,
        level: Int,
        floor: Int,
        replyId: Int,
        text: String,
        imgPaths: List<String>
    ) {
        // The view must be an Activity, since it is cast for the loading dialog.
        showLoading(mRootView as Activity,"评论中...",false)
        val obs = UploadFileToObs(2)
        val imgBeans = mutableListOf<UploadBean>()
        // Each path is paired with the mime type that getPathMimeType derives from it.
        imgPaths.forEach{ path ->
            val type = path.getPathMimeType()
            imgBeans.add(UploadBean(path, type))
        }
        // This builder is filled inside concatMap after the upload finishes, and its joined text
        // becomes the comment's image field.
        val builder = StringBuilder()
        // A single subscriber serves both the image and no-image paths, so the view receives
        // results and failures the same way.
        val observerSubscriber = object : CommHandleSubscriber<CommentResultBean?>() {
            override fun onResult(t: CommentResultBean?) {
                if (t !=null){
                    mRootView.showCommentResult(
                        t, id, anonymous, type, level, floor, replyId, text, imgPaths
                    )
                }else{
                    mRootView.showFailure("评论失败，请稍后重试")
                }
            }

            // A failed request or upload ends the comment too, so the view can take a retry.
            override fun onRspError(code: Int, msg: String, showToast: Boolean) {
                mRootView.showFailure(msg)
            }
        }
        // With images, the upload runs first and the submit is chained after it; without images,
        // the submitComment overload that takes no image string is used.
        if (!imgPaths.isNullOrEmpty()){
            val observable = obs.uploadFile(imgBeans, false)
                .concatMap(object :
                    Function<List<String>, Observable<BaseResponse<CommentResultBean>>> {
                    override fun apply(p0: List<String>): Observable<BaseResponse<CommentResultBean>> {
                        // An empty upload result emits an error instead of submitting, so the
                        // comment never goes out without its images.
                        if (!p0.isNullOrEmpty()){
                            p0.forEach { s ->
                                if (!TextUtils.isEmpty(s)){
                                    // Empty results are skipped. For example, paths uploaded as
                                    // "a", "", "c" give "a,c".
                                    if (builder.isNotEmpty()) builder.append(",")
                                    builder.append(s)
                                }
                            }
                            return mModel.submitComment(
                                id,
                                anonymous,
                                type,
                                level,
                                floor,
                                replyId,
                                text,
                                builder.toString()
                            )
                        }else{
                            return Observable.error(Throwable("上传失败"))
                        }
                    }
                })
            // Both branches bind to the view lifecycle and then apply the IO schedulers before
            // subscribing.
            observable
                .bindLifecycleToDestory(mRootView)
                .applyIoSchedulers()
                .subscribe(observerSubscriber)
        }else{
            mModel.submitComment(id, anonymous, type, level, floor, replyId, text)
                .bindLifecycleToDestory(mRootView)
                .applyIoSchedulers()
                .subscribe(observerSubscriber)
        }
    }
}
