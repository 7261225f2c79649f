package post.main.mvp.ui.activity

import post.main.mvp.ui.adapter.PostDetailAdapter

/**
 * Builds a new adapter instance on each access, so every caller gets its own.
 */
internal val BaseCommentAdapterInitializer get() = PostDetailAdapter()
