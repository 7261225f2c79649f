package selroZo.main.presenterModule

import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides
import selroZo.main.contract.SkinPreviewModel
import selroZo.main.contract.SkinPreviewView
import selroZo.main.mvp.model.DeskEffectModel

@Module
class DeskEffectPresenterModule(private val view: SkinPreviewView) {

    @ActivityScope
    @Provides
    fun getView(): SkinPreviewView = view

    @ActivityScope
    @Provides
    fun asContract(model: DeskEffectModel): SkinPreviewModel = model
}
