/*
 * Loads two rich-text pages together and shows them as one item, and it also switches a personal
 * setting on the server. loadRichText zips the two responses into a RichTextDataNew. Only when
 * both codes are 200 does it copy each page's p_switch into its info and pair the two infos.
 * Otherwise an empty RichTextDataNew goes to the view. personalSwitch sends status to
 * loadPageConfig and calls setCollapsed with isChecked once the call succeeds.
 */
package mine.main.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.RichTextData
import com.pelletia.library.api.RichTextDataNew
import com.pelletia.library.custom.bindLifecycleToDestory
import com.pelletia.library.custom.safeLet
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import mine.main.contract.RichTextModel
import mine.main.contract.RichTextView
import com.pelletia.library.base.CommHandleSubscriber

class PersonalizedContentPresenter @Inject constructor(model: RichTextModel, rootView: RichTextView) :
        BasePresenter<RichTextModel, RichTextView>(model, rootView) {
    @Inject
    lateinit var rxErrorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var appManager: AppManager

    @Inject
    lateinit var imageLoader: ImageLoader

    fun loadRichText(id_per: Int, id_ad: Int) {
        // zip pairs one response from each request. If either request fails, onError below runs,
        // it does nothing, and showRichText is never called.
        Observable.zip(
                mModel.loadRichText(id_per),
                mModel.loadRichText(id_ad),
                BiFunction<BaseResponse<RichTextData>, BaseResponse<RichTextData>, RichTextDataNew> { t1, t2 ->
                    if (t1.code == 200 && t2.code == 200) {
                        // p_switch sits on the data, not on its info, so it is copied down before
                        // only the info is passed on. Example: id_per answers 200 and id_ad
                        // answers 500, giving RichTextDataNew() with no info.
                        t1.data.info.p_switch = t1.data.p_switch
                        t2.data.info.p_switch = t2.data.p_switch
                        RichTextDataNew(t1.data.info, t2.data.info)
                    } else RichTextDataNew()
                }
        ).bindLifecycleToDestory(mRootView)
                .subscribe(object : Observer<RichTextDataNew> {
                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(item: RichTextDataNew) {
                        mRootView.showRichText(item)
                    }

                    override fun onError(e: Throwable) {

                    }
                })
    }

    fun personalSwitch(status: Int, isChecked: Boolean) {
        safeLet(mModel, mRootView) { model, view ->
            model.loadPageConfig(status).bindLifecycleToDestory(view)
                    .subscribe(object : CommHandleSubscriber<Any>() {
                        override fun onResult(result: Any?) {
                            // The server's result is ignored; isChecked is applied only after the
                            // request succeeds.
                            view.setCollapsed(isChecked)
                        }
                    })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
