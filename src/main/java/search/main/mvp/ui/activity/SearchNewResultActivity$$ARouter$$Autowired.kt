/*
 * Fills the target activity's mSearchWord from its launching intent's extras when ARouter injects
 * fields, reading the extra under the field's own name and keeping the current value as the
 * fallback.
 */
package search.main.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `SearchNewResultActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  public override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: SearchNewResultActivity = target as SearchNewResultActivity
    // With no extras bundle, or no entry under that key, the field keeps its initializer value.
    substitute.mSearchWord = if (substitute.getIntent().getExtras() == null)
        substitute.mSearchWord else substitute.getIntent().getExtras()!!.getString("mSearchWord",
        substitute.mSearchWord)
  }
}
