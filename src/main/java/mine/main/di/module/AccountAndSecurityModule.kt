package mine.main.di.module

import dagger.Module
import dagger.Provides
import mine.main.contract.MineBaseModel
import mine.main.contract.MineBaseView
import mine.main.mvp.model.AccountAndSecurityModel

/**
 * Supplies the AccountAndSecurityActivity given at construction and binds its model contract.
 */
@Module
class AccountAndSecurityModule(private val view: MineBaseView) {
    @Provides
    fun getView(): MineBaseView {
        return view
    }

    @Provides
    fun provideAccountAndSecurityModel(model: AccountAndSecurityModel): MineBaseModel {
        return model
    }
}
