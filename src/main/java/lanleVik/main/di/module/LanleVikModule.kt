package lanleVik.main.di.module

import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

import lanleVik.main.contract.LanleVikModelContract
import lanleVik.main.contract.LanleVikViewContract
import lanleVik.main.mvp.model.LanleVikModel

@Module
class LanleVikModule(private val view: LanleVikViewContract) {

    @ActivityScope
    @Provides
    fun getView(): LanleVikViewContract {
        return view
    }

    /**
     * Binds the contract to LanleVikModel, so the presenter depends only on the interface.
     */
    @ActivityScope
    @Provides
    fun provideModel(model: LanleVikModel): LanleVikModelContract {
        return model
    }
}
