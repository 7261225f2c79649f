/*
 * Routed provider that builds icon album fragments, shows and checks shortcut permission, and
 * fetches icon album categories. For categories, the request goes through ShortCutApiDao, is tied
 * to the caller's view, and its result reaches the caller's callback as a non-null list.
 */
package com.valmevik.shortcut.provider

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.mvp.IView
import com.dratador.shortcut.setting.ShortcutPermission
import com.valmevik.shortcut.mvp.ui.fragment.LauncherBeautyAlbumFragment
import com.valmevik.shortcut.net.ShortCutApiDao
import com.valmevik.shortcut.ui.dialog.PermissionDialog
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.IconAlbumCate
import com.pelletia.library.arouter.provider.IBeautifyFragmentProvider
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory

@Route(path = "/change/beautifyFragment")
class BeautifyFragmentProvider : IBeautifyFragmentProvider {
    /**
     * Turns a category response into a list for block; a null response or a null list both give an
     * empty ArrayList, so block never receives null.
     */
    class CateSubscriber(private val block: (List<IconAlbumCate>) -> Unit)
        :
        CommHandleSubscriber<BaseListBean<IconAlbumCate>>(){
        override fun onResult(bean: BaseListBean<IconAlbumCate>?) {
            bean?.let {
                block.invoke(it.list?:ArrayList())
            }?:block.invoke(ArrayList())
        }

    }

    /**
     * canRefresh comes first here but is passed last to newInstance.
     */
    override fun getBeautifyFragment(canRefresh : Boolean ,iconAlbumCateId: IconAlbumCate, mToolSaveType: Int): Fragment {
        return LauncherBeautyAlbumFragment.newInstance(iconAlbumCateId, mToolSaveType, canRefresh)
    }

    override fun showShortCutPermissionDialog(fragmentManager: FragmentManager, okClick: () -> Unit) {
        PermissionDialog.show(fragmentManager, okClick)
    }

    override fun isHasShortCutPermission(context: Context): Boolean {
        // Codes -1 and 2 count as no permission; any other code counts as granted.
        val a1 = ShortcutPermission.check(context)
        return a1 != -1 && a1 != 2
    }


    /**
     * Empty, as this provider keeps no state to set up.
     */
    override fun init(context: Context) {

    }

    override fun getCate(iView: IView, block: (List<IconAlbumCate>) -> Unit) {
        // Asks for categories with argument 1 and binds the request to iView through
        // bindLifecycleToDestory.
        ShortCutApiDao.getIconAlbumCate(1).bindLifecycleToDestory(iView)
            .subscribe(CateSubscriber(block))
    }
}
