/*
 * Copies the launch extras into MemeActivity's autowired fields: toolSaveType from the int extra
 * and from from the string extra, with each field keeping its current value when there are no
 * extras or the key is missing.
 */
package sticker.main.emojiSticker.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MemeActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as MemeActivity
    substitute.toolSaveType = substitute.getIntent().getIntExtra("toolSaveType", substitute.toolSaveType)

    substitute.from = substitute.getIntent().extras?.run {
      substitute.getIntent().extras?.getString("from", substitute.from)
    } ?: substitute.from
  }
}
