/*
 * Copies the routed intent extras into OriginalQuestionActivity's autowired fields; inject expects
 * that activity as its target and throws a cast exception for anything else.
 */
package circle.main.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Fills OriginalQuestionActivity's @Autowired fields from the intent extras
open class `OriginalQuestionActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as OriginalQuestionActivity
    // getIntExtra falls back to the field's current value, 0 by default, when "qId" is absent.
    substitute.questionId = substitute.intent.getIntExtra("qId", substitute.questionId)
  }
}
