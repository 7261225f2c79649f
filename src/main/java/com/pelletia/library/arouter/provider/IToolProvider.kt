/*
 * ARouter service contract for personalization tools: it opens a tool, sets a static or dynamic
 * desktop wallpaper from a file path, and reports whether the app's live wallpaper is in use.
 */
package com.pelletia.library.arouter.provider

import android.content.Context

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.alibaba.android.arouter.facade.template.IProvider
import com.pelletia.library.api.NewToolBean

/**
 * newToolBean is nullable, so actionTo must cope with being called without a tool.
 */
interface IToolProvider : IProvider {

    /**
     * 跳转个性化工具
     */
    fun actionTo(mContext: FragmentActivity, fragmentManager: FragmentManager, newToolBean: NewToolBean?, comeFrom: String)


    /**
     * 设置静态桌面壁纸
     */
    fun setWidgetWallpaper(context: Context,path:String)

    /**
     * 设置动态桌面壁纸
     */
    fun setDynamicWallpaper(context: Context,path:String)
    /**
     * 判断桌面壁纸是否在使用
     */

    fun isAppWallpaperLive():Boolean
}
