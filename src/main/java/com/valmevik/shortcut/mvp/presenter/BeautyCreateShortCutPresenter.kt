/*
 * Presenter for the shortcut-creation screen: it turns icon data into a selectable list, caches a
 * chosen app's icon and info, and downloads an icon image when a shortcut is requested.
 * loadIconList and cacheAppIcon each wrap a private ObservableOnSubscribe that runs on a
 * background scheduler. Each one delivers its result to the view on the main thread, tied to the
 * view's destroy lifecycle. createShortCut casts mRootView to FragmentActivity, so the view passed
 * in must be an activity or the cast throws.
 */
package com.valmevik.shortcut.mvp.presenter

import android.app.Application
import android.graphics.BitmapFactory
import androidx.fragment.app.FragmentActivity
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.valmevik.shortcut.R
import com.valmevik.shortcut.mvp.contract.ChooseAppListView
import com.valmevik.shortcut.mvp.contract.FavoriteModel
import com.valmevik.shortcut.net.AppInfo
import com.valmevik.shortcut.net.ChooseAppBean
import com.valmevik.shortcut.net.IconBean
import com.valmevik.shortcut.util.ShortCutUtil
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.FileDown.FileDownUtils
import com.pelletia.library.custom.SDKUtil
import com.pelletia.library.custom.applyIoSchedulers
import com.pelletia.library.custom.bindLifecycleToDestory
import com.pelletia.library.custom.safeLet
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.utils.PermissionUtil
import com.pelletia.library.utils.RequestPermissionSuccessListener
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

class BeautyCreateShortCutPresenter @Inject constructor(model: FavoriteModel, rootView: ChooseAppListView) : BasePresenter<FavoriteModel, ChooseAppListView>(model, rootView) {
    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var _imageLoader: ImageLoader

    @Inject
    lateinit var _appManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * When SDKUtil.isAfter23() is true, the download runs only from the success callback of the
     * external-storage permission request. Otherwise it starts at once.
     */
    fun createShortCut(data: AppInfo?, iconBean: IconBean) {
        val activity = mRootView as FragmentActivity

        if (SDKUtil.isAfter23()) {
            PermissionUtil.externalStorage(activity, object : RequestPermissionSuccessListener(activity) {
                override fun onRequestPermissionSuccess() {
                    downloadIcon(iconBean, activity, data)
                }

            })
        } else {
            downloadIcon(iconBean, activity, data)
        }
    }

    private fun downloadIcon(iconBean: IconBean, context: FragmentActivity, data: AppInfo?) {
        // A null icon_img ends the call here: there is no download and no toast.
        iconBean.icon_img?.run {
            FileDownUtils.instance()
                    .downloadSignalRequestPermission(context, this, false) {
                        onSuccess {
                            // 回调结果
                            it[0].safeLet(data) { imagePath, mAppInfo ->
                                saveIconImage(imagePath, mAppInfo, context)
                            }
                        }

                        // On failure only a short toast is shown; data and the view are left
                        // unchanged.
                        onFail {
                            showToastShort("生成失败，请联系客服")
                        }
                    }
        }
    }

    private fun saveIconImage(imagePath: String, mAppInfo: AppInfo, context: FragmentActivity) {
    }

    /**
     * The list is built on the computation scheduler and handed to the view on the main thread.
     * Because onError is empty, a failure leaves the view as it was.
     */
    fun loadIconList(iconBeanList: List<IconBean>) {
        Observable.create(
                IconListSubscriber(iconBeanList)
        )
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .bindLifecycleToDestory(mRootView)
                .subscribe(object : Observer<List<ChooseAppBean>> {
                    override fun onNext(t: List<ChooseAppBean>) {
                        // The view receives a new mutable copy of the emitted list.
                        mRootView?.showChooseAppList(t.toMutableList())
                    }

                    override fun onComplete() {

                    }

                    override fun onError(e: Throwable) {

                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                })
    }

    /**
     * A null mAppInfo makes this a no-op. The map passed in is changed by the background
     * subscriber, and that same map is then handed to showAppInfo.
     */
    fun cacheAppIcon(mAppInfo: AppInfo?, iconBean: IconBean, chooseAppBean: ChooseAppBean, index: Int, mAppInfoList: HashMap<String, AppInfo>) {
        mAppInfo?.run {
            Observable.create(
                    AppIconCacheSubscriber(mAppInfoList, mAppInfo, chooseAppBean, index)
            )
                    .applyIoSchedulers()
                    .bindLifecycleToDestory(mRootView)
                    .subscribe(object : Observer<String> {
                        override fun onNext(t: String) {
                            // An empty string is the success signal and shows the cached app; any
                            // other text is shown as a message.
                            if ("" == t) {
                                mRootView.showAppInfo(chooseAppBean, mAppInfoList, index)
                            } else {
                                mRootView.showMessage(t)
                            }
                        }

                        override fun onComplete() {

                        }

                        override fun onError(e: Throwable) {

                        }

                        override fun onSubscribe(d: Disposable) {

                        }

                    })
        }
    }

    /**
     * Loads the app's icon bytes through ShortCutUtil and decodes them into
     * chooseAppBean.oldAppIcon. It falls back to the ic_choose_app mipmap when no bytes come back,
     * then records mAppInfo in the map under the index as a string.
     */
    private class AppIconCacheSubscriber(private val mAppInfoList: HashMap<String, AppInfo>,
                                         private val mAppInfo: AppInfo,
                                         private val chooseAppBean: ChooseAppBean,
                                         private val index: Int) : ObservableOnSubscribe<String> {

        override fun subscribe(emitter: ObservableEmitter<String>) {
            var message = ""

            if (mAppInfoList.size == 0) {
                // 替换主列表中应用
                val iconBytes = mAppInfo.packageName?.run {
                    ShortCutUtil.getIconBytes(AppLifecyclesImpl.appContext, this, mAppInfo.iconRes)
                }

                // iconBytes is null either when packageName is null or when getIconBytes returns
                // null, and both cases use the fallback image.
                if (iconBytes != null) {
                    val decodeByteArray = BitmapFactory.decodeByteArray(iconBytes, 0, iconBytes.size)
                    chooseAppBean.oldAppIcon = decodeByteArray
                } else {
                    chooseAppBean.oldAppIcon = BitmapFactory.decodeResource(AppLifecyclesImpl.appContext.resources, R.mipmap.ic_choose_app)
                }

                // For example, index 2 is stored under the key "2", which replaces any app already
                // cached for that slot.
                mAppInfoList[index.toString()] = mAppInfo
            } else {
                if ("".isEmpty()) {
                    // 替换主列表中应用
                    val iconBytes = mAppInfo.packageName?.run {
                        ShortCutUtil.getIconBytes(AppLifecyclesImpl.appContext, this, mAppInfo.iconRes)
                    }

                    if (iconBytes != null) {
                        val decodeByteArray = BitmapFactory.decodeByteArray(iconBytes, 0, iconBytes.size)
                        chooseAppBean.oldAppIcon = decodeByteArray
                    } else {
                        chooseAppBean.oldAppIcon = BitmapFactory.decodeResource(AppLifecyclesImpl.appContext.resources, R.mipmap.ic_choose_app)
                    }

                    mAppInfoList[index.toString()] = mAppInfo
                }
            }

            // message is never reassigned, so the observer always receives the empty string and
            // takes its showAppInfo branch.
            emitter.onNext(message)
        }

    }

    /**
     * Builds one ChooseAppBean per IconBean with a non-null icon_img, passing the image as the
     * fourth constructor argument and keeping input order. For example, three beans where one has
     * a null icon_img give a two-item list.
     */
    private class IconListSubscriber internal constructor(private val iconBeanList: List<IconBean>) : ObservableOnSubscribe<List<ChooseAppBean>> {

        override fun subscribe(emitter: ObservableEmitter<List<ChooseAppBean>>) {
            val chooseAppBeanList = ArrayList<ChooseAppBean>()
            for (iconBean in iconBeanList) {
                var chooseAppBean: ChooseAppBean? = null
                iconBean.icon_img?.run {
                    chooseAppBean = ChooseAppBean(null, "", false, this, null)
                }

                chooseAppBean?.run {
                    chooseAppBeanList.add(this)
                }
            }
            // The whole list is emitted once, and an empty input or one with no images still emits
            // an empty list.
            emitter.onNext(chooseAppBeanList)
        }
    }
}
