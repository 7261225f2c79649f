/*
 * ARouter service contract for the pat feature: it starts its screens, adds widgets, sends images
 * and manages its stored data.
 */
package com.pelletia.library.arouter.provider

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.alibaba.android.arouter.facade.template.IProvider
import com.pelletia.library.api.CpUserBean
import com.pelletia.library.api.PatEffectDy
import com.pelletia.library.api.PatPhotoBean

interface IPatProvider : IProvider {
    /**
     * sendUserInfo defaults to null, so callers that have no sending user can leave it out; photo
     * may also be null.
     */
    fun startEffectActivity(context: Context, photo: PatEffectDy?, comeFrom: String, sendUserInfo: CpUserBean? = null)
    fun startPptCircle(activity: Context)
    fun startPptApplyList(activity: Context)
    /**
     * Needs a FragmentManager, so callers must pass one from an active host.
     */
    fun addWidget(context:Context, size: Int,fragmentManager: FragmentManager)
    fun sendImage(url: String, targetUid: Int, type: Int)
    fun removeDataBase()
    fun detailPatPhotoData(photo: PatPhotoBean?)
    fun showGoCpDialog(fragmentManager: FragmentManager)
}
