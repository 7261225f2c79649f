/*
 * ARouter service contract for the main module: it shows the privacy dialog, which reports the
 * outcome to a listener, and exposes the main activity class.
 */
package com.pelletia.library.arouter.provider

import androidx.fragment.app.FragmentManager

import com.alibaba.android.arouter.facade.template.IProvider
import com.pelletia.library.listener.OnPrivacyStateListener

interface IMainProvider : IProvider {

    /**
     * @description 隐私弹窗
     */
    fun showPrivacyDialog(fragmentManager: FragmentManager, from: String, onPrivacyStateListener: OnPrivacyStateListener)


    /**
     * T is inferred at the call site, so the caller chooses the Class type it receives.
     */
    fun <T> getMainActivityClass(): Class<T>
 
}
