/*
 * Publishes an article in two steps: publish uploads the cover image first, and only when the
 * upload returns a location does it send the article, with the circle id and topics, to the model.
 * Progress goes out on the event bus under the publish tags. A doing event is posted before the
 * upload, a fail event when either step errors, and success events when the server answers.
 * loadCircleTags separately fetches a circle's topics for the view. The tag and publish requests
 * are tied to the view's destroy lifecycle through bindLifecycleToDestory.
 */
package publish.main.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.CircleInfoBean
import com.pelletia.library.api.TopicInfoBean
import com.pelletia.library.api.UploadBean
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory
import com.pelletia.library.custom.getImgMimeType
import com.pelletia.library.custom.saveLastPublishCircleInfo
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.obs.UploadFileToObs
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import publish.main.contract.ArticlePublishModelContract
import publish.main.contract.ArticlePublishViewContract
import publish.main.net.ArticlePublishBean
import java.util.Locale
import javax.inject.Inject

/**
 * 发布
 */
@ActivityScope
class ArticlePublishPresenter @Inject constructor(model: ArticlePublishModelContract, rootView: ArticlePublishViewContract) :
        BasePresenter<ArticlePublishModelContract, ArticlePublishViewContract>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * A null response leaves the view untouched; otherwise the response's list goes to showTopics.
     */
    fun loadCircleTags(circleId: Int) {
        val circleTagList = mModel.getCircleTagList(circleId)
        circleTagList.bindLifecycleToDestory(mRootView)
            .subscribe(object : CommHandleSubscriber<BaseListBean<TopicInfoBean>>() {
                override fun onResult(bean: BaseListBean<TopicInfoBean>?) {
                    if (bean != null) {
                        mRootView.showTopics(bean.list)
                    }
                }

            })
    }

    /**
     * Every argument is forwarded unchanged, so the cover is always uploaded before the article is
     * created. articleCoverPath is the path given to the uploader, while publishArticle receives
     * the uploaded location instead.
     */
    fun publish(
        title: String,
        content: String,
        contentDesc: String,
        draftId: Int,
        albumId: Int,
        circleInfoBean: CircleInfoBean,
        allTopicList: MutableList<TopicInfoBean>,
        articleCoverPath: String
    ) {
        uploadCoverThenPublish(
            title, content, contentDesc, draftId, albumId,
            circleInfoBean, allTopicList, articleCoverPath
        )
    }

    private fun uploadCoverThenPublish(
        title: String, content: String, contentDesc: String, draftId: Int, albumId: Int,
        circleInfoBean: CircleInfoBean, allTopicList: MutableList<TopicInfoBean>, articleCoverPath: String
    ) {
        // The doing event is posted before the upload starts, so a fail or success event always
        // follows it.
        com.jess.arms.integration.EventBusManager.getInstance().post(0, "EVENT_PUBLISH_DOING")
        val uploadFileToObs = UploadFileToObs(2)
        uploadFileToObs.setFileFolderName("images/article")
        // Only one file is uploaded, with its MIME type taken from the cover path, which is why
        // the result is read only at index 0.
        val uploadList = mutableListOf(UploadBean(articleCoverPath, getImgMimeType(articleCoverPath)))
        uploadFileToObs.setProgress(object : UploadFileToObs.ProgressListeners {
            override fun onProgress(progress: Int) {
            }
        })
        // The upload runs on the io scheduler, and its callbacks return on the main thread, where
        // the toast and the follow-up request start.
        uploadFileToObs.uploadFile(uploadList, false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<String>> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }

                // An empty result list ends the flow here, with no publish and no fail event.
                override fun onNext(t: List<String>) {
                    if (t.isNotEmpty()) {
                        publishArticle(
                            title, content, contentDesc, draftId, albumId,
                            circleInfoBean, allTopicList, t[0]
                        )
                    }
                }

                // An upload error stops the flow before publishArticle, so no article is created.
                override fun onError(e: Throwable) {
                    showToastShort("上传失败")
                    com.jess.arms.integration.EventBusManager.getInstance().post(0, "EVENT_PUBLISH_FAIL")
                }
            })
    }

    private fun publishArticle(
        title: String,
        content: String,
        contentDesc: String,
        draftId: Int,
        albumId: Int,
        circleInfoBean: CircleInfoBean,
        topicInfoList: MutableList<TopicInfoBean>,
        articleCoverPath: String
    ) {
        // Only the circle's id is sent. The whole circleInfoBean is kept so it can be saved as the
        // last used circle after success.
        val publishArticle = mModel.publishArticle(
            title, content, contentDesc, draftId, albumId, circleInfoBean.id, topicInfoList, articleCoverPath
        )
        publishArticle.bindLifecycleToDestory(mRootView)
            .subscribe(object : CommHandleSubscriber<ArticlePublishBean>() {
                override fun onResult(bean: ArticlePublishBean?) {
                    // This event carries 0 and is posted for any successful response, even a null
                    // body. The event carrying the article further down needs a non-null bean.
                    com.jess.arms.integration.EventBusManager.getInstance().post(0, "EVENT_PUBLISH_SUCCESS")
                    if (bean != null) {

                        // takeIf turns points of zero or less into null, which takes the elvis
                        // branch to the review notice. For example, points 5 with experience 3
                        // show both values, points 5 with experience 0 show only the coins, and
                        // points 0 show the notice.
                        bean.points.takeIf { it > 0 }?.let {
                            val exp = bean.experience
                            val tips =
                                if (exp > 0) String.format(
                                    Locale.CHINA,
                                    "发布成功，金币+%d，经验+%d",
                                    it,
                                    bean.experience
                                ) else String.format(
                                    Locale.CHINA, "发布成功，金币+%d",
                                    it
                                )
                            showToastShort(tips)
                        } ?: showToastShort("发帖成功！审核后会正常显示哦～")
                        // The circle is saved only after a successful publish with a body, so a
                        // failed attempt keeps the previous circle.
                        circleInfoBean.saveLastPublishCircleInfo()
                        com.jess.arms.integration.EventBusManager.getInstance().post(bean.article, "EVENT_PUBLISH_SUCCESS")
                    }
                }

                // The base handler runs first. The fail event then closes the doing event posted
                // before the upload.
                override fun onRspError(errorCode: Int, msg: String, flag: Boolean) {
                    super.onRspError(errorCode, msg, flag)
                    com.jess.arms.integration.EventBusManager.getInstance().post(0, "EVENT_PUBLISH_FAIL")
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
