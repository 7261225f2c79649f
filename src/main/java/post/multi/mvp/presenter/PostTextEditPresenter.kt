/*
 * Loads background choices for a text-post editor and publishes a material post, sending the
 * result back to the view and to event listeners. postMaterial takes one of two routes. For an
 * image that is already remote it shows loading and calls the model. For a local image it closes
 * the activity, uploads the file, rewrites params.images to the uploaded URLs, calls DynamicApi,
 * and reports progress as UploadEvent stages 10, 68 and 100. Both routes end in one subscriber.
 * The type given to setType picks the upload folder and the analytics label, so it must be set
 * before postMaterial.
 */
package post.multi.mvp.presenter

import android.app.Activity
import observer.ResponseObserver as CommSubscribe
import publish.main.net.PostMaterialParams
import publish.main.net.PostTextBg
import cn.valmevik.welfareCom.manager.WelfareManager
import com.velmetia.EventBusHelper
import com.velmetia.EventMessage
import com.common.ToastUtil
import com.common.ToastUtils
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.valmevik.box.corelibrary.utils.applySchedulers
import com.valmevik.box.corelibrary.utils.bindView
import com.valmevik.box.corelibrary.utils.lifecycleTransformer
import com.valmevik.box.corelibrary.utils.withMvp
import com.pelletia.library.api.UploadBean
import com.xiaomi.applibrary.utils.UploadFileToObs
import dao.DynamicApi
import lordador.app.LordaDor2020
import lordador.analytics.EventParams
import lordador.analytics.EventTracker
import find.event.PublishFullLayoutImageSuccessEvent
import home508.ui.fragment.NewHomePageFragment
import io.reactivex.Observable
import java.util.ArrayList
import java.util.Locale
import mvp.ljb.kt.act.BaseMvpFragmentActivity
import mvp.ljb.kt.presenter.BaseMvpPresenter
import org.greenrobot.eventbus.EventBus
import post.multi.mvp.contract.PostTextEditContract
import post.multi.mvp.model.PostTextEditModel
import publish.main.net.MaterialPublishBean

class PostTextEditPresenter : BaseMvpPresenter<PostTextEditContract.IView, PostTextEditContract.IModel>(),
    PostTextEditContract.IPresenter {
    override fun registerModel(): Class<PostTextEditModel> {
        return PostTextEditModel::class.java
    }
    /**
     * Stays 0 until setType is called. Any value other than 4 or 5 falls through to the defaults
     * in obsPath and typeName.
     */
    private var type = 0
    override fun setType(type: Int) {
        this.type = type
    }
    /**
     * 获取背景
     */
    override fun gerBgs(bgType: Int) {
        withMvp(getModel(), getMvpView()) { model, view ->
            bindView(model.gerBgs(bgType), view).subscribe(object : CommSubscribe<BaseListBean<PostTextBg>> {
                override fun onRspSuccess(bean: BaseListBean<PostTextBg>?) {
                    // A null response or a null list skips view.onBg, and network errors are
                    // ignored, so the view keeps whatever backgrounds it already had.
                    if (bean != null) {
                        val list = bean.list
                        if (list != null)
                            view.onBg(list)
                    }
                }

                override fun onNetWorkError() {

                }
            })
        }
    }

    /**
     * 发布素材
     */
    override fun postMaterial(params: PostMaterialParams) {
        withMvp(getModel(), getMvpView()) { model, view ->
            val isLocalImage = !params.images.startsWith("http")
            EventBusHelper.post(EventMessage(25, 0))
            val observable: Observable<out BaseResponse<MaterialPublishBean>> = if (!isLocalImage) {
                (getMvpView() as BaseMvpFragmentActivity<*>).showLoading()
                model.postMaterial(params).compose(lifecycleTransformer(view))
            } else {
                (getMvpView() as Activity).finish()
                LordaDor2020.isFriendUploadState = false
                val uploadFileToObs = UploadFileToObs(2)
                uploadFileToObs.setFileFolderName(obsPath)
                val files: MutableList<UploadBean> = ArrayList()
                files.add(UploadBean(params.images, "image/jpge"))
                EventBusHelper.post(EventMessage(100, NewHomePageFragment.UploadEvent(10, params.images)))
                // Joins the uploaded entries with commas. For example, ["a","b"] becomes "a,b". An
                // empty result becomes an empty string because the trailing-comma removal only
                // runs when length > 0.
                uploadFileToObs.uploadFile(files, false).flatMap {
                    val sb = StringBuilder()
                    for (v in it) {
                        sb.append(v)
                        sb.append(",")
                    }
                    val length = sb.length
                    if (length > 0) {
                        sb.deleteCharAt(sb.lastIndex)
                    }
                    val imageUrls = sb.toString()
                    params.setImages(imageUrls)
                    EventBusHelper.post(EventMessage(100, NewHomePageFragment.UploadEvent(68, params.images)))
                    DynamicApi.postMaterial(params)
                }
            }
            // Only the remote route carries lifecycleTransformer. The local route keeps running
            // after the activity has finished.
            applySchedulers(observable)
                    .subscribe(object : CommSubscribe<MaterialPublishBean> {

                        override fun onRspSuccess(t: MaterialPublishBean?) {
                            // Logged on every success, before the null check, with the key spelled
                            // exactly "upload _type".
                            val params1 = EventParams.create("")
                            params1.put("upload _type", typeName)
                            EventTracker.onEvent("material_success", params1)
                            // The view is notified only for a non-null bean, but loading is hidden
                            // in either case.
                            if (!isLocalImage) {
                                if (t != null) {
                                    view.onPostMaterialSuccess(t)
                                    success(t)
                                }
                                (view as BaseMvpFragmentActivity<*>).hidingLoading()
                            } else {
                                if (t != null)
                                    success(t)
                                LordaDor2020.isFriendUploadState = true
                                EventBusHelper.post(EventMessage(100, NewHomePageFragment.UploadEvent(100, params.images)))
                            }
                        }

                        override fun onRspFail(code: Int, msg: String, toast: Boolean) {
                            // The super call always gets true for its toast flag, whatever value
                            // was passed in.
                            super.onRspFail(code, msg, true)
                            if (!isLocalImage) {
                                (getMvpView() as BaseMvpFragmentActivity<*>).hidingLoading()
                            } else {
                                LordaDor2020.isFriendUploadState = true
                                EventBusHelper.post(EventMessage(100, NewHomePageFragment.UploadEvent(100, params.images)))
                            }
                        }

                        override fun onNetWorkError() {
                            if (!isLocalImage) {
                                (view as BaseMvpFragmentActivity<*>).hidingLoading()
                            } else {
                                LordaDor2020.isFriendUploadState = true
                                EventBusHelper.post(EventMessage(100, NewHomePageFragment.UploadEvent(100, params.images)))
                            }
                        }
                    })
        }
    }

    /**
     * Reports the result to the user and to listeners. For example, points 5 and experience 3 give
     * "发布成功，金币+5，经验+3". Points 5 and experience 0 drop the experience part. Points of 0 or less
     * give plain "发布成功" and skip reportTask(2). In every case feature_post gets status 1 and is
     * posted on the default EventBus.
     */
    private fun success(t: MaterialPublishBean) {
        val points = t.points
        val experience = t.experience
        val point_msg: String
        if (points > 0) {
            point_msg = if (experience > 0L) {
                String.format(Locale.CHINA, "发布成功，金币+%d，经验+%d", points, experience)
            } else {
                String.format(Locale.CHINA, "发布成功，金币+%d", points)
            }
            WelfareManager.getInstance().reportTask(2)
            ToastUtil.show(point_msg)
        } else {
            ToastUtils.show("发布成功")
        }
        val post = t.feature_post
        post.setStatus(1)
        EventBus.getDefault().post(PublishFullLayoutImageSuccessEvent(post))
    }

    /**
     * 获取上传使用的OBS路径
     * @return String
     */
    private val obsPath: String
        get() {
            // Type 4 uploads to the netname folder. Every other type, including the default 0,
            // uses the sentence folder.
            var obsPath = "images/mobile/sentence"
            when (type) {
                4 -> obsPath = "images/mobile/netname"
                5 -> obsPath = "images/mobile/sentence"
            }
            return obsPath
        }

    /**
     * 获取类型名称
     * @return String
     */
    private val typeName: String
        get() {
            // Only type 5 gives "句子". Type 4 and every other type give "网名", so type 0 pairs the
            // sentence folder with the "网名" label.
            var typeName = "网名"
            when (type) {
                4 -> typeName = "网名"
                5 -> typeName = "句子"
            }
            return typeName
        }
}
