package jalroZa.main.di.module

import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

import jalroZa.main.contract.EditHiddenImageStep1ModelContract
import jalroZa.main.contract.EditHiddenImageStep1ViewContract
import jalroZa.main.mvp.model.EditHiddenImageStep1Model

@Module
class EditHiddenImageStep1Module(private val view: EditHiddenImageStep1ViewContract) {

    @ActivityScope
    @Provides
    fun getView(): EditHiddenImageStep1ViewContract {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: EditHiddenImageStep1Model): EditHiddenImageStep1ModelContract {
        return model
    }
}
