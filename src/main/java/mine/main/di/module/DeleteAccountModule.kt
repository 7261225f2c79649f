package mine.main.di.module

import dagger.Module
import dagger.Provides
import mine.main.contract.StringModel
import mine.main.contract.RefreshView
import mine.main.mvp.model.DeleteAccountModel

/**
 * Supplies the DeleteAccountActivity given at construction and binds its model contract.
 */
@Module
class DeleteAccountModule(private val view: RefreshView) {
    @Provides
    fun getView(): RefreshView {
        return view
    }

    @Provides
    fun provideModel(model: DeleteAccountModel): StringModel {
        return model
    }
}
