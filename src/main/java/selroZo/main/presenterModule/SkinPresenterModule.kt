package selroZo.main.presenterModule

import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides
import selroZo.main.contract.SkinSearchModel
import selroZo.main.contract.SkinSearchView
import selroZo.main.mvp.model.SkinModel

@Module
class SkinPresenterModule(private val view: SkinSearchView) {

    @ActivityScope
    @Provides
    fun getView(): SkinSearchView = view

    @ActivityScope
    @Provides
    fun asContract(model: SkinModel): SkinSearchModel = model
}
