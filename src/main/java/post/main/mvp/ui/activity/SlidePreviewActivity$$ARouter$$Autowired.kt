package post.main.mvp.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Injects route extras into [SlidePreviewActivity] (RouterHelper.showSlidePreview puts all five).
 */
class `SlidePreviewActivity$$ARouter$$Autowired` : ISyringe {

  override fun inject(target: Any) {
    val substitute = target as SlidePreviewActivity
    // Each falls back to the field's current value when the intent lacks it (the post to null).
    substitute.mPostInfo = substitute.intent.getParcelableExtra("mPostInfo")
    substitute.mSlideType = substitute.intent.getIntExtra("mSlideType", substitute.mSlideType)
    substitute.mSelectImgPosition = substitute.intent.getIntExtra("mSelectImgPosition", substitute.mSelectImgPosition)
    substitute.mFrom = substitute.intent.getStringExtra("mFrom") ?: substitute.mFrom
    substitute.mNeedOpenComment = substitute.intent.getBooleanExtra("mNeedOpenComment", substitute.mNeedOpenComment)
  }
}
