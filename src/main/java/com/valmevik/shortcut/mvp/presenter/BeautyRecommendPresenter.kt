/*
 * Presenter that loads icon album categories from AlbumModel. On success it hands the view both
 * the category objects and a parallel list of their names. A missing response or list leads to a
 * failure message instead.
 */
package com.valmevik.shortcut.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.valmevik.shortcut.mvp.contract.AlbumModel
import com.valmevik.shortcut.mvp.contract.AlbumView
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.IconAlbumCate
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

class BeautyRecommendPresenter @Inject constructor(model: AlbumModel, rootView: AlbumView) : BasePresenter<AlbumModel, AlbumView>(model, rootView) {
    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var appManager: AppManager

    @Inject
    lateinit var imageLoader: ImageLoader


    fun loadIconCategories() {
        mModel.getAlbumCategories()
                .bindLifecycleToDestory(mRootView)
                .subscribe(object : CommHandleSubscriber<BaseListBean<IconAlbumCate>>() {
                    override fun onResult(bean: BaseListBean<IconAlbumCate>?) {
                        bean?.let { base ->
                            base.list?.let { albums ->
                                val names = arrayListOf<String>()
                                // Categories with a null name are left out of names, so names can
                                // be shorter than albums. For example, three albums with the
                                // second unnamed give two names, and names[1] belongs to the third
                                // album.
                                albums.forEach {
                                    it.name?.let { name ->
                                        names.add(name)
                                    }
                                }
                                mRootView.showAlbums(albums, names)
                                // The return skips the failure call below. It is reached whenever
                                // list is non-null, even when it is empty.
                                return
                            }
                        }
                        // Reached only when bean or its list is null.
                        mRootView.onFail("获取图标分类失败")
                    }
                })
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
