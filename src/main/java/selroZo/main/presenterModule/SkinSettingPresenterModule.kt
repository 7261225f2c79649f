package selroZo.main.presenterModule

import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides
import selroZo.main.contract.SkinUserModel
import selroZo.main.contract.SkinUserView
import selroZo.main.mvp.model.SkinSettingModel

@Module
class SkinSettingPresenterModule(private val view: SkinUserView) {

    @ActivityScope
    @Provides
    fun getView(): SkinUserView = view

    @ActivityScope
    @Provides
    fun asContract(model: SkinSettingModel): SkinUserModel = model
}
