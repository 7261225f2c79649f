/*
 * Publishes a sentence post and loads text-background lists, passing results from the model to the
 * view. publishSentence first posts a "doing" event. If params.images contains "http", it posts
 * params directly. Otherwise it uploads the local image into a folder picked from publishType and
 * sends the returned URLs through UploadedImageMapper, which fills params.images and posts.
 * Success posts a success event, saves the circle info and shows a reward toast; an error response
 * posts a fail event.
 */
package publish.main.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.integration.EventBusManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.api.CircleInfoBean
import com.pelletia.library.api.UploadBean
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.applyIoSchedulers
import com.pelletia.library.custom.bindLifecycleToDestory
import com.pelletia.library.custom.saveLastPublishCircleInfo
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.obs.UploadFileToObs
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import publish.main.contract.PublishSentenceModelContract
import publish.main.contract.PublishSentenceViewContract
import publish.main.net.MaterialPublishBean
import publish.main.net.PostMaterialParams
import publish.main.net.PostTextBgList
import java.util.Locale
import javax.inject.Inject

/**
 * 发表句子
 *
 */
class PublishSentencePresenter(model: PublishSentenceModelContract, rootView: PublishSentenceViewContract) :
    BasePresenter<PublishSentenceModelContract, PublishSentenceViewContract>(model, rootView) {
    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var appManager: AppManager

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Read only by getFileFolderName: 4 selects the net-name folder and any other value selects
     * the sentence folder.
     */
    private var publishType: Int = 0 //实际类型

    private fun getFileFolderName(): String {
        return when (publishType) {
            4 -> { //网名
                "images/mobile/netname"
            }
            else -> {
                "images/mobile/sentence"
            }
        }
    }

    /**
     * The request is bound to the view's lifecycle, and a null body leaves the view unchanged.
     */
    fun fetchTextBgList(type: Int) {
        mModel?.getTextBgList(type)?.bindLifecycleToDestory(mRootView)
            ?.subscribe(object : CommHandleSubscriber<PostTextBgList>() {
                override fun onResult(d: PostTextBgList?) {
                    d?.let { mRootView.showTextBgList(it.list) }
                }
            })
    }

    /**
     *  发表
     */
    fun publishSentence(params: PostMaterialParams, circleInfoBean: CircleInfoBean?) {
        // Posted before any upload or request starts, so listeners see the publish begin even if
        // it fails at once.
        EventBusManager.getInstance().post(0, "EVENT_PUBLISH_DOING")

        // True when params.images has no "http" anywhere: a local path such as "/storage/a.jpg"
        // gives true and takes the upload branch, while an image URL gives false and is published
        // as it is.
        val isUploadedNet = !params.images.contains("http") //不是网络图片时需先上传

        val observable = if (!isUploadedNet) {
            mModel.publishMaterial(params)
        } else {
            // Uploads params.images as one "image/jpg" file, so params.images is taken to hold a
            // single path here.
            UploadFileToObs(2).run {
                setFileFolderName(getFileFolderName())
                val uploadFiles = mutableListOf<UploadBean>().apply {
                    add(UploadBean(params.images, "image/jpg"))
                }
                uploadFile(uploadFiles, false)
            }.flatMap(UploadedImageMapper(params))
        }
        // Both branches yield the same response type, so one subscriber serves the direct post and
        // the upload-then-post chain.
        observable.applyIoSchedulers()?.subscribe(object : CommHandleSubscriber<MaterialPublishBean>() {
            override fun onResult(d: MaterialPublishBean?) {
                EventBusManager.getInstance().post(0, "EVENT_PUBLISH_SUCCESS")
                // Both branches do the same thing; a null body still posts the success event but
                // shows no toast.
                if (!isUploadedNet) {
                    d?.let { data ->
                        showPublishResult(data, circleInfoBean)
                    }
                } else {
                    d?.let { data ->
                        showPublishResult(data, circleInfoBean)
                    }
                }
            }

            // Base handling runs first, then the fail event lets listeners end the "doing" state.
            override fun onRspError(code: Int, msg: String, inhibitToast: Boolean) {
                super.onRspError(code, msg, inhibitToast)
                EventBusManager.getInstance().post(0, "EVENT_PUBLISH_FAIL")
            }
        })
    }

    /**
     * Saves the circle only when one was given, then picks the toast from the rewards: points 5
     * and experience 3 give "金币+5，经验+3", points 5 and experience 0 give only "金币+5", and points 0
     * gives the review notice whatever the experience is.
     */
    private fun showPublishResult(data: MaterialPublishBean, circleInfoBean: CircleInfoBean?) {
        val coins = data.points
        val exp = data.experience

        circleInfoBean?.let {
            saveLastPublishCircleInfo(it)
        }

        if (coins > 0) {
            val str: String = if (exp > 0) {
                String.format(Locale.CHINA, "发布成功，金币+%d，经验+%d", coins, exp)
            } else {
                String.format(Locale.CHINA, "发布成功，金币+%d", coins)
            }
            showToastShort(str)
        } else {
            showToastShort("发帖成功！审核后会正常显示哦～")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
