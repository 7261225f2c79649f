package mine.main.di.module

import dagger.Module
import dagger.Provides
import mine.main.contract.UserInfoModel
import mine.main.contract.UserInfoView
import mine.main.mvp.model.LoginActivityModel

/**
 * Supplies the log-in screen given at construction and binds its model contract.
 */
@Module
class LoginActivityModule(private val view: UserInfoView) {
    @Provides
    fun provideLoginView(): UserInfoView {
        return view
    }

    @Provides
    fun provideLoginModel(model: LoginActivityModel): UserInfoModel {
        return model
    }
}
