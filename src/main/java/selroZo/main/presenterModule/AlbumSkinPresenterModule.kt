package selroZo.main.presenterModule

import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides
import selroZo.main.contract.SkinHomeModel
import selroZo.main.contract.SkinHomeView
import selroZo.main.mvp.model.AlbumSkinModel

@Module
class AlbumSkinPresenterModule(private val view: SkinHomeView) {

    @ActivityScope
    @Provides
    fun getView(): SkinHomeView = view

    @ActivityScope
    @Provides
    fun asContract(model: AlbumSkinModel): SkinHomeModel = model
}
