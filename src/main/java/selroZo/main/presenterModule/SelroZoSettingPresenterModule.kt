package selroZo.main.presenterModule

import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides
import selroZo.main.contract.SkinCollectModel
import selroZo.main.contract.SkinCollectView
import selroZo.main.mvp.model.SelroZoSettingModel

@Module
class SelroZoSettingPresenterModule(private val view: SkinCollectView) {

    @ActivityScope
    @Provides
    fun getView(): SkinCollectView = view

    @ActivityScope
    @Provides
    fun asContract(model: SelroZoSettingModel): SkinCollectModel = model
}
