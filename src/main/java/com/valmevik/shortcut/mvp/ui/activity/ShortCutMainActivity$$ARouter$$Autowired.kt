/*
 * Copies route extras into ShortCutMainActivity: comeFrom from the extras' string and
 * mToolSaveType from the int extra, each keeping its current value when the extra is absent.
 */
package com.valmevik.shortcut.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 框架自动注入
 */
class `ShortCutMainActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any other target type.
        val substitute = target as ShortCutMainActivity
        substitute.comeFrom =
            substitute.getIntent().getExtras()?.getString("comeFrom", substitute.comeFrom)
                ?: substitute.comeFrom
        substitute.mToolSaveType = substitute.getIntent().getIntExtra("mToolSaveType", substitute.mToolSaveType)
    }
}
