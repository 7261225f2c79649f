/*
 * ARouter service contract for small widgets: it supplies the widget recommendation fragment,
 * loads widget types through a callback, shows keep-alive and add-widget dialogs, and updates
 * widgets.
 */
package com.pelletia.library.arouter.provider

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.alibaba.android.arouter.facade.template.IProvider
import com.jess.arms.mvp.IView
import com.pelletia.library.api.WidgetsTypeBean

/**
 * getWidgetType returns nothing directly; the WidgetsTypeBean arrives later through block, and
 * showKeepLiveDialog calls back through dismissFunc, so callers must react inside those lambdas.
 */
interface ISmallWidgetProvider:IProvider {
    /**
     * 获取widget推荐fragment
     */
    fun getWidgetRecommendFragment(type: Int): Fragment


    /**
     * @description 获取widget类型
     */
    fun getWidgetType(iView: IView, block: (WidgetsTypeBean) -> Unit)

    /**
     * @description 显示通知消息保活弹窗
     */
    fun showKeepLiveDialog(fragmentManager: FragmentManager, content: String, dismissFunc: () -> Unit)

    /**
     * @description 保存小组件答案到数据库
     */
    fun saveAnswer2DataBase(view: IView)

    /**
     * 显示添加桌面小组件提示弹窗
     */
    fun showAddWidgetHintDialog(fragmentManager: FragmentManager)

    fun tomorrowGoon(context:Context)

    /**
     * 更新位置通知栏
     */
    fun updateWidgetWithLocation()

    /**
     * 更新每日一答小组件为答案状态
     */
    fun updateWidgetWithSec()

    /**
     * from defaults to 3 when a caller omits it, so only callers that need a different value pass
     * it.
     */
    fun startWidget23(context: Context, matchHead: String, matchUserNickName: String, myUserCompId: Int, from: Int = 3)

    /**
     * App启动更新小组件
     */
    fun appStartUpdateWidget(context: Context)
}
