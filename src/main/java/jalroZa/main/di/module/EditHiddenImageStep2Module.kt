package jalroZa.main.di.module

import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

import jalroZa.main.contract.EditHiddenImageStep2ModelContract
import jalroZa.main.contract.EditHiddenImageStep2ViewContract
import jalroZa.main.mvp.model.EditHiddenImageStep2Model

@Module
class EditHiddenImageStep2Module(private val view: EditHiddenImageStep2ViewContract) {

    @ActivityScope
    @Provides
    fun getView(): EditHiddenImageStep2ViewContract {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: EditHiddenImageStep2Model): EditHiddenImageStep2ModelContract {
        return model
    }
}
