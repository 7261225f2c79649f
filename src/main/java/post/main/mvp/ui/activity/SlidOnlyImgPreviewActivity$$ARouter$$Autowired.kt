package post.main.mvp.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Injects route extras into [SlidOnlyImgPreviewActivity] (RouterHelper.showSlidPreviewImg puts both).
 */
class `SlidOnlyImgPreviewActivity$$ARouter$$Autowired` : ISyringe {

  @Suppress("UNCHECKED_CAST", "DEPRECATION")
  override fun inject(target: Any) {
    val substitute = target as SlidOnlyImgPreviewActivity
    // The paths are the route's serializable list (null when absent); the position keeps its value when absent.
    substitute.imgPaths = substitute.intent.getSerializableExtra("imgPaths") as ArrayList<String>?
    substitute.position = substitute.intent.getIntExtra("position", substitute.position)
  }
}
