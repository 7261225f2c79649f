package mine.main.di.module

import dagger.Module
import dagger.Provides
import mine.main.contract.AccountModel
import mine.main.contract.AccountView
import mine.main.mvp.model.LoginByPhoneModel

/**
 * Supplies the LoginByPhoneActivity given at construction and binds its model contract.
 */
@Module
class LoginByPhoneModule(private val view: AccountView) {
    @Provides
    fun provideView(): AccountView {
        return view
    }

    @Provides
    fun provideModel(model: LoginByPhoneModel): AccountModel {
        return model
    }
}
