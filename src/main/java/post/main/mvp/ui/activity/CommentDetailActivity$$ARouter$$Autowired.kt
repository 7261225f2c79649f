package post.main.mvp.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Injects route extras into [CommentDetailActivity] (RouterHelper.showCommentDetailActivity puts both).
 */
class `CommentDetailActivity$$ARouter$$Autowired` : ISyringe {

  override fun inject(target: Any) {
    val substitute = target as CommentDetailActivity
    // Each falls back to the field's current value when the intent lacks it.
    substitute.commentId = substitute.intent.getIntExtra("commentId", substitute.commentId)
    substitute.postId = substitute.intent.getIntExtra("postId", substitute.postId)
  }
}
