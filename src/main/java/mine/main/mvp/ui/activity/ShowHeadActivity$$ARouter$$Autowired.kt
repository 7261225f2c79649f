package mine.main.mvp.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Injects route extras into [ShowHeadActivity] (RouterHelper.showHeadAct puts mHeadPath and mType).
 */
class `ShowHeadActivity$$ARouter$$Autowired` : ISyringe {

  override fun inject(target: Any) {
    val substitute = target as ShowHeadActivity
    // Each falls back to the field's current value when the intent lacks it.
    substitute.type = substitute.intent.getIntExtra("mType", substitute.type)
    substitute.headPath = substitute.intent.getStringExtra("mHeadPath") ?: substitute.headPath
  }
}
