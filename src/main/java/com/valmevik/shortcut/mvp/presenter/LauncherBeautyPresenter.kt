/*
 * Fetches the icon album categories from the model and gives the view both the full category list
 * and a list of tab titles. Titles are built from the category names.
 */
package com.valmevik.shortcut.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.valmevik.shortcut.mvp.contract.IconAlbumModel2
import com.valmevik.shortcut.mvp.contract.IconAlbumView
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.IconAlbumCate
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class LauncherBeautyPresenter @Inject constructor(model: IconAlbumModel2, rootView: IconAlbumView) :
        BasePresenter<IconAlbumModel2, IconAlbumView>(model, rootView) {

    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Has no error override of its own, so request errors go only to CommHandleSubscriber's
     * handling. onFail runs only when the response carries a null list.
     */
    fun loadIconCategories() {
        mModel.getIconAlbums()
                .bindLifecycleToDestory(mRootView)
                .subscribe(object : CommHandleSubscriber<BaseListBean<IconAlbumCate>>() {
                    override fun onResult(bean: BaseListBean<IconAlbumCate>?) {
                        val list = bean?.list
                        // Categories with a null name are skipped in tabs. With one unnamed
                        // category among three, tabs has two entries while list keeps three, so
                        // their indices no longer line up.
                        if (list != null) {
                            val tabs = arrayListOf<String>()
                            list.forEach {
                                it.name?.let { name ->
                                    tabs.add(name)
                                }
                            }
                            mRootView.showAlbums(list, tabs)
                        } else {
                            // A null list counts as failure and the view gets a fixed message. An
                            // empty but non-null list still reaches showAlbums with no tabs.
                            mRootView.onFail("获取图标分类失败")
                        }
                    }
                })
    }
}
