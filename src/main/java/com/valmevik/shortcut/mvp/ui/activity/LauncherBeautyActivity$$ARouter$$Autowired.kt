/*
 * Copies launch extras into LauncherBeautyActivity's @Autowired fields when ARouter injects the
 * activity. Each field keeps its current value when the extra it maps to is absent.
 */
package com.valmevik.shortcut.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LauncherBeautyActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a LauncherBeautyActivity, or the cast throws ClassCastException.
        val substitute: LauncherBeautyActivity = `object` as LauncherBeautyActivity
        // With no extras bundle comeFrom is left unchanged; otherwise getString falls back to the
        // current value when the key is missing.
        substitute.comeFrom = (if (substitute.getIntent().getExtras() == null) substitute.comeFrom else substitute.getIntent().getExtras()!!.getString("comeFrom", substitute.comeFrom))
        substitute.mToolSaveType = substitute.getIntent().getIntExtra("mToolSaveType", substitute.mToolSaveType)
    }
}
