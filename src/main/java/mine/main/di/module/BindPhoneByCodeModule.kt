package mine.main.di.module

import dagger.Module
import dagger.Provides
import mine.main.contract.AccountExtraModel
import mine.main.contract.SecondaryView
import mine.main.mvp.model.BindPhoneByCodeModel

/**
 * Supplies the BindPhoneByCodeActivity given at construction and binds its model contract.
 */
@Module
class BindPhoneByCodeModule(private val view: SecondaryView) {
    @Provides
    fun getView(): SecondaryView {
        return view
    }

    @Provides
    fun provideBindPhoneByCodeModel(model: BindPhoneByCodeModel): AccountExtraModel {
        return model
    }
}
