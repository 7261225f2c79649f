/*
 * Loads the icon album categories from the model and hands them to the AlbumListView together with
 * a list of tab titles. The request is tied to the view's destroy lifecycle, and
 * CommHandleSubscriber delivers the parsed response to onResult.
 */
package com.valmevik.shortcut.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.valmevik.shortcut.mvp.contract.AlbumListModel2
import com.valmevik.shortcut.mvp.contract.AlbumListView
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.IconAlbumCate
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

class ChooseIconPresenter(model: AlbumListModel2, rootView: AlbumListView)
    : BasePresenter<AlbumListModel2, AlbumListView>(model, rootView) {
    @Inject
    lateinit var errorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var dataCache: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    fun loadAlbumCategories() {
        // bindLifecycleToDestory ties the subscription to mRootView's lifecycle.
        mModel.getAlbumList().bindLifecycleToDestory(mRootView).subscribe(object :CommHandleSubscriber<BaseListBean<IconAlbumCate>>(){
            override fun onResult(bean: BaseListBean<IconAlbumCate>?) {
                // A null response or a null list goes to onFail; a non-null but empty list still
                // reaches showAlbums.
                bean?.list?.let {
                    // Categories with a null name add no title, so tabList can be shorter than the
                    // category list and indexes may not line up. For example, names [A, null, C]
                    // give tabs [A, C].
                    val tabList = mutableListOf<String>().apply {
                        it.forEach {
                            it.name?.let { name ->
                                add(name)
                            }
                        }
                    }
                    mRootView.showAlbums(it, tabList)
                }?: mRootView.onFail("获取图标分类失败")
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
