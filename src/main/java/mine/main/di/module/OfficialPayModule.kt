package mine.main.di.module

import dagger.Module
import dagger.Provides
import mine.main.contract.PayModel
import mine.main.contract.PayView
import mine.main.mvp.model.OfficialPayModel

/**
 * Supplies the OfficialPayActivity given at construction and binds its model contract.
 */
@Module
class OfficialPayModule(private val view: PayView) {
    @Provides
    fun getView(): PayView {
        return view
    }

    @Provides
    fun provideOfficialPayModel(model: OfficialPayModel): PayModel {
        return model
    }
}
