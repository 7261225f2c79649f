/*
 * Reads the mPostId extra from the launching intent into a ReportOriginalActivity, and keeps the
 * field's current value when the intent has no such extra.
 */
package post.main.mvp.ui.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Injects route extras into [ReportOriginalActivity].
 */
class `ReportOriginalActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws if inject receives any other type of target.
    val substitute = target as ReportOriginalActivity
    substitute.mPostId = substitute.intent.getIntExtra("mPostId", substitute.mPostId)
  }
}
