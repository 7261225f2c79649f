/*
 * ARouter service contract for account actions in the mine module: binding a third-party account
 * and logging in by uuid, each with an optional view.
 */
package com.pelletia.library.arouter.provider

import android.app.Activity

import com.alibaba.android.arouter.facade.template.IProvider
import com.jess.arms.mvp.IView

interface IMineProvider : IProvider {
    /**
     * @description  绑定第三方账号
     */
    fun bindThirdAccount(activity: Activity, type: Int, mRootView: IView?)

    /**
     * @description  获取uuid登录
     */
    fun loginUUid(mRootView: IView?)
 
}
