/*
 * ARouter service contract for the sign-in dialog, which is given the experience and gold granted
 * for signing in.
 */
package com.pelletia.library.arouter.provider

import androidx.fragment.app.FragmentManager

import com.alibaba.android.arouter.facade.template.IProvider
import com.jess.arms.mvp.IView

interface ISignInProvider : IProvider {

    /**
     * @description  签到弹窗的默认签到第一天领取的经验和金币
     */
    fun signIn(fragmentManager: FragmentManager, mRootView: IView, addExp: Int, addGold: Long)
 
}
