package mine.main.di.module

import dagger.Module
import dagger.Provides
import mine.main.contract.NotifyExtraModel
import mine.main.contract.NotifyBaseView
import mine.main.mvp.model.BindingPhoneModel

/**
 * Supplies the BindingPhoneActivity given at construction and binds its model contract.
 */
@Module
class BindingPhoneModule(private val view: NotifyBaseView) {
    @Provides
    fun getView(): NotifyBaseView {
        return view
    }

    @Provides
    fun provideBindingPhoneModel(model: BindingPhoneModel): NotifyExtraModel {
        return model
    }
}
