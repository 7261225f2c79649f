package jalroZa.main.di.module

import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

import jalroZa.main.contract.PreviewHiddenImageModelContract
import jalroZa.main.contract.PreviewHiddenImageViewContract
import jalroZa.main.mvp.model.PreviewHiddenImageModel

@Module
class PreviewHiddenImageModule(private val view: PreviewHiddenImageViewContract) {

    @ActivityScope
    @Provides
    fun getView(): PreviewHiddenImageViewContract {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: PreviewHiddenImageModel): PreviewHiddenImageModelContract {
        return model
    }
}
