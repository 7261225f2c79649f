package jalroZa.main.di.module

import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

import jalroZa.main.contract.JalroZaModelContract
import jalroZa.main.contract.JalroZaViewContract
import jalroZa.main.mvp.model.JalroZaModel

@Module
class JalroZaModule(private val view: JalroZaViewContract) {

    @ActivityScope
    @Provides
    fun getView(): JalroZaViewContract {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: JalroZaModel): JalroZaModelContract {
        return model
    }
}
