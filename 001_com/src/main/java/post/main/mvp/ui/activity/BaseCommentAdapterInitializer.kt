package post.main.mvp.ui.activity

import post.main.mvp.ui.adapter.PostDetailAdapter

/**
 * Built on first access, then the same adapter instance is returned to every caller.
 */
internal val BaseCommentAdapterInitializer by lazy { PostDetailAdapter() }
