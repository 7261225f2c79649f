package mine.main.di.module

import dagger.Module
import dagger.Provides
import mine.main.contract.AuthCodeModel
import mine.main.contract.LoadingView
import mine.main.mvp.model.DeleteTipsModel

/**
 * Supplies the DeleteTipsActivity given at construction and binds its model contract.
 */
@Module
class DeleteTipsModule(private val view: LoadingView) {
    @Provides
    fun getView(): LoadingView {
        return view
    }

    @Provides
    fun provideDeleteTipsModel(model: DeleteTipsModel): AuthCodeModel {
        return model
    }
}
