/*
 * Drives a comment detail screen. Each public method asks the CommentDetailApi model for an Rx
 * stream, binds it to the view's lifecycle with bindLifecycleToDestory, and passes the unwrapped
 * result to a CommentDetailView callback. sendReply picks a path by attachments: text-only replies
 * go straight to submitComment, while replies with images first upload the files and then submit
 * the comment with the joined upload keys, all in one chained stream. Most callbacks drop a null
 * result, but praise results reach the view even when null. The four lateinit fields are never
 * read in this class.
 */
package post.main.mvp.presenter

import android.app.Application
import android.text.TextUtils
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.IListView
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.api.CommentDataBean
import com.pelletia.library.api.PraiseInfo
import com.pelletia.library.api.UploadBean
import com.pelletia.library.base.CommBaseListBeanSubscriber
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory
import com.pelletia.library.custom.getPathMimeType
import com.pelletia.library.obs.UploadFileToObs
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import post.main.contract.CommentDetailApi
import post.main.contract.CommentDetailView
import post.main.net.CommentResultBean

class CommentDetailPresenter(model: CommentDetailApi, rootView: CommentDetailView) : BasePresenter<CommentDetailApi, CommentDetailView>(model, rootView) {

    lateinit var errorHandler: RxErrorHandler
    lateinit var application: Application
    lateinit  var imageLoader: ImageLoader
    lateinit  var appManager: AppManager

    /**
     * Asks for one page of comments for mCommentId in mOrderBy order, using the presenter's page
     * value. CommBaseListBeanSubscriber then hands the list to the view.
     */
    fun loadCommentList(mCommentId:Int,mOrderBy:String){
        val bean = mModel.getCommentList(mCommentId, mOrderBy, page)
        // mRootView must also implement IListView, or this cast throws ClassCastException.
        bean.bindLifecycleToDestory(mRootView).subscribe(CommBaseListBeanSubscriber(this, mRootView as IListView<CommentDataBean>))
    }

    fun loadCommentDetail(commentId:Int,isSystemMessage:Boolean){
        val bean = mModel.getComment(commentId, isSystemMessage)
        bean.bindLifecycleToDestory(mRootView).subscribe(object : CommHandleSubscriber<CommentDataBean>(){
            override fun onResult(bean: CommentDataBean?) {
                // A null body is dropped silently, so showComment never receives null.
                bean?.run {
                    mRootView.showComment(this)
                }
            }
        })
    }


    fun praiseComment(commentId:Int){
        val bean = mModel.likeComment(commentId)
        bean.bindLifecycleToDestory(mRootView).subscribe(object : CommHandleSubscriber<PraiseInfo>(){
            override fun onResult(bean: PraiseInfo?) {
                // Unlike the other callbacks, a null PraiseInfo is passed through. commentId is
                // sent along so the view can tell which comment the result is for.
                mRootView.showPraise(bean,commentId)
            }
        })
    }

    fun fetchCommentInfo(commentId:Int){
        // Sends mModel.deleteComment for commentId and passes any non-null string reply, together
        // with the id, to the view's showError.
        val bean = mModel.deleteComment(commentId)
        bean.bindLifecycleToDestory(mRootView).subscribe(object : CommHandleSubscriber<String>(){
            override fun onResult(bean: String?) {
                bean?.run {
                    mRootView.showError(commentId, bean)
                }
            }
        })
    }

    fun sendReply(position:Int,isReplay:Boolean,circleId:Int,postId:Int,pid:Int,receiveUserId:Int,comment:String,imgList:List<String>?){
        // A null list and an empty list both take the text-only path, so uploadImagesAndComment
        // always gets at least one path.
        if (imgList.isNullOrEmpty()){
            sendComment(position,isReplay, circleId, postId, pid, receiveUserId,comment)
        }else{
            uploadImagesAndComment(imgList,isReplay, circleId, postId, pid, receiveUserId,comment,position)
        }

    }

    private fun sendComment(position:Int,isReplay:Boolean,circleId:Int,postId:Int,pid:Int,receiveUserId:Int,comment:String){
        val bean = mModel.submitComment(isReplay, circleId, postId, pid, receiveUserId, comment)
        bean.bindLifecycleToDestory(mRootView).subscribe(object : CommHandleSubscriber<CommentResultBean>(){
            override fun onResult(bean: CommentResultBean?) {
                bean?.run {
                    // position and the original comment text go back with the result, so the view
                    // can place the new reply without refetching.
                    mRootView.showSubmitResult(this,position,comment)
                }
            }
        })
    }

    private fun uploadImagesAndComment(imgList: List<String>,isReplay:Boolean,circleId:Int,postId:Int,pid:Int,receiveUserId:Int,comment: String,position: Int) {
        // apply scopes setNeedUploadProgress and uploadFile to this uploader instance.
        UploadFileToObs(2).apply {
            val list = ArrayList<UploadBean>()
            // Each local path is paired with the MIME type that getPathMimeType derives from it.
            imgList.forEach{
                list.add(UploadBean(it, it.getPathMimeType()))
            }
            setNeedUploadProgress(true)
            uploadFile(list, true)
                    .concatMap { keys ->
                        // Join the uploaded file keys with commas before submitting the comment
                        val keysBuilder = StringBuilder()
                        // Blank keys are skipped, so no comma is ever added at the start. For
                        // example, keys ["a", "", "b"] give "a,b". An empty key list emits an
                        // error instead, and no comment is submitted.
                        if (keys.isNotEmpty()) {
                            keys.forEach { s ->
                                if (!TextUtils.isEmpty(s)) {
                                    if (keysBuilder.isEmpty()) {
                                        keysBuilder.append(s)
                                    } else {
                                        keysBuilder.append(",")
                                        keysBuilder.append(s)
                                    }
                                }
                            }
                            // concatMap subscribes to this submission only after the upload emits
                            // its keys, so the comment is never sent before the upload finishes.
                            mModel.submitComment(isReplay, circleId, postId, pid, receiveUserId,comment,keysBuilder.toString())
                        }else{
                            Observable.error(Throwable("上传失败"))
                        }

                    }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .bindLifecycleToDestory(mRootView).subscribe(object :CommHandleSubscriber<CommentResultBean>(){
                        // The chain runs on the io scheduler and is observed on the main thread,
                        // so showSubmitResult is called on the UI thread.
                        override fun onResult(bean: CommentResultBean?) {
                            bean?.run {
                                mRootView.showSubmitResult(this,position,comment)
                            }
                        }
                    })
        }

    }

    /**
     * Only delegates to BasePresenter. Requests are already tied to the view through
     * bindLifecycleToDestory.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
