package post.main.mvp.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Injects route extras into [ReportActivity] (RouterHelper.showReportActivity puts all four).
 */
class `ReportActivity$$ARouter$$Autowired` : ISyringe {

  override fun inject(target: Any) {
    val substitute = target as ReportActivity
    // Each falls back to the field's current value when the intent lacks it.
    substitute.mId = substitute.intent.getIntExtra("mId", substitute.mId)
    substitute.mOriginal = substitute.intent.getBooleanExtra("mOriginal", substitute.mOriginal)
    substitute.mUserName = substitute.intent.getStringExtra("mUserName") ?: substitute.mUserName
    substitute.mReportType = substitute.intent.getIntExtra("mReportType", substitute.mReportType)
  }
}
