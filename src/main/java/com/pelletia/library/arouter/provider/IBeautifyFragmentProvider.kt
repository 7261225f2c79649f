/*
 * ARouter service contract for the beautify feature: it supplies the beautify fragment, checks
 * whether the desktop shortcut permission is granted, and shows the dialog that asks for it.
 */
package com.pelletia.library.arouter.provider

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.alibaba.android.arouter.facade.template.IProvider
import com.jess.arms.mvp.IView
import com.pelletia.library.api.IconAlbumCate

/**
 * getCate returns nothing directly; the category list arrives later through block, so callers must
 * handle the result inside that lambda.
 */
interface IBeautifyFragmentProvider : IProvider {
    /**
     * @description  美化魅化Fragment
     */
    fun getBeautifyFragment(canRefresh: Boolean, iconAlbumCateId: IconAlbumCate, mToolSaveType: Int): Fragment

    /**
     * @description 判断是否有桌面快捷方式权限
     */
    fun isHasShortCutPermission(context: Context): Boolean

    /**
     * @description 获取美化魅化Cate
     */
    fun getCate(iView: IView, block: (List<IconAlbumCate>) -> Unit)

    /**
     * @description 显示桌面快捷方式对话框
     */
    fun showShortCutPermissionDialog(fragmentManager: FragmentManager, okClick: () -> Unit)

}
