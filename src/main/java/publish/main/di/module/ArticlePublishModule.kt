/*
 * Dagger module that serves the view passed at construction as ArticlePublishViewContract and
 * exposes ArticlePublishModel as ArticlePublishModelContract.
 */
package publish.main.di.module

import dagger.Module
import dagger.Provides
import publish.main.contract.ArticlePublishModelContract
import publish.main.contract.ArticlePublishViewContract
import publish.main.mvp.model.ArticlePublishModel

@Module
class ArticlePublishModule {
    private val view: ArticlePublishViewContract

    constructor(view: ArticlePublishViewContract) {
        this.view = view
    }

    @Provides
    fun provideView(): ArticlePublishViewContract {
        return view
    }

    /**
     * ArticlePublishModel is created by Dagger and handed in as a parameter, so it needs its own
     * way to be built in the graph.
     */
    @Provides
    fun provideModel(model: ArticlePublishModel): ArticlePublishModelContract {
        return model
    }
}
