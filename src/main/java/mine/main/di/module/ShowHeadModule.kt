package mine.main.di.module

import dagger.Module
import dagger.Provides
import mine.main.contract.EditUserInfoDetailModel
import mine.main.contract.EditUserInfoDetailView
import mine.main.mvp.model.ShowHeadActivityModel

/**
 * Supplies the ShowHeadActivity given at construction and binds its model contract.
 */
@Module
class ShowHeadModule(private val view: EditUserInfoDetailView) {
    @Provides
    fun getView(): EditUserInfoDetailView {
        return view
    }

    @Provides
    fun provideModel(model: ShowHeadActivityModel): EditUserInfoDetailModel {
        return model
    }
}
