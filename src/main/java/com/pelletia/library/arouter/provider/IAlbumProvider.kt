/*
 * ARouter service contract that lets other modules open the album collection dialog without
 * depending on the module that implements it.
 */
package com.pelletia.library.arouter.provider

import androidx.fragment.app.FragmentManager

import com.alibaba.android.arouter.facade.template.IProvider

interface IAlbumProvider : IProvider {
    /**
     * 显示专辑收藏相关弹窗
     */
    fun showCollectionDialog(fragmentManager: FragmentManager, postId: Int, type: Int)
}
