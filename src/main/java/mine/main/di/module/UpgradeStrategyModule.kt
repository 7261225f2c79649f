package mine.main.di.module

import dagger.Module
import dagger.Provides
import mine.main.contract.LevelModel
import mine.main.contract.LevelView
import mine.main.mvp.model.UpgradeStrategyModel

/**
 * Supplies the UpgradeStrategyActivity given at construction and binds its model contract.
 */
@Module
class UpgradeStrategyModule(private val view: LevelView) {
    @Provides
    fun getView(): LevelView {
        return view
    }

    @Provides
    fun provideModel(model: UpgradeStrategyModel): LevelModel {
        return model
    }
}
