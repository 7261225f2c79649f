package selroZo.main.presenterModule

import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides
import selroZo.main.contract.SkinListModel
import selroZo.main.contract.SkinListView
import selroZo.main.mvp.model.ImageSkinModel

@Module
class ImageSkinPresenterModule(private val view: SkinListView) {

    @ActivityScope
    @Provides
    fun getView(): SkinListView = view

    @ActivityScope
    @Provides
    fun asContract(model: ImageSkinModel): SkinListModel = model
}
