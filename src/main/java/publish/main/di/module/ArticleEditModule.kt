/*
 * Dagger module whose constructor property supplies ArticleEditViewContract and which binds
 * ArticleEditModel, built by Dagger and passed in, to ArticleEditModelContract for injection.
 */
package publish.main.di.module

import dagger.Module
import dagger.Provides
import publish.main.contract.ArticleEditModelContract
import publish.main.contract.ArticleEditViewContract
import publish.main.mvp.model.ArticleEditModel

@Module
class ArticleEditModule(private val view: ArticleEditViewContract) {
    @Provides
    fun provideView(): ArticleEditViewContract {
        return view
    }

    @Provides
    fun provideModel(model: ArticleEditModel): ArticleEditModelContract {
        return model
    }
}
