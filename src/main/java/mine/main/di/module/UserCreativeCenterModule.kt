package mine.main.di.module

import dagger.Module
import dagger.Provides
import mine.main.contract.CreativeCenterModel
import mine.main.contract.CreativeCenterView
import mine.main.mvp.model.UserCreativeCenterModel

/**
 * Supplies the UserCreativeCenterActivity given at construction and binds its model contract.
 */
@Module
class UserCreativeCenterModule(private val view: CreativeCenterView) {
    @Provides
    fun getView(): CreativeCenterView {
        return view
    }

    @Provides
    fun provideUserCreativeCenterModel(model: UserCreativeCenterModel): CreativeCenterModel {
        return model
    }
}
