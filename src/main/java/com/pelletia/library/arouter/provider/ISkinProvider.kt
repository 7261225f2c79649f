/*
 * ARouter service contract for skins: it reads the launcher package name, shows a usage guide
 * dialog and queries or switches the desktop effect.
 */
package com.pelletia.library.arouter.provider

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.alibaba.android.arouter.facade.template.IProvider

interface ISkinProvider : IProvider {

    fun getLauncherPackageName(context: Context): String

    fun showUseCourseDialog(manager: FragmentManager, id: Int, page: String)

    fun isDeskEffectOpen(): Boolean

    fun switchDeskEffect(open: Boolean)
}
