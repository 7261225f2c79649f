/*
 * Keeps the view given to its constructor and hands it back unchanged. provideModel returns the
 * given CommentDetailModel typed as its CommentDetailApi contract.
 */
package post.main.module

import post.main.contract.CommentDetailApi
import post.main.contract.CommentDetailView
import post.main.mvp.model.CommentDetailModel

class CommentDetailModule(private val view: CommentDetailView) {
    fun provideView(): CommentDetailView {
        return this.view
    }

    fun provideModel(model: CommentDetailModel): CommentDetailApi {
        return model
    }
}
