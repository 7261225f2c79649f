package mine.main.di.module

import dagger.Module
import dagger.Provides
import mine.main.contract.GoldLogModel2
import mine.main.contract.GoldLogView
import mine.main.mvp.model.GoldLogModel

/**
 * Supplies the GoldLogActivity given at construction and binds its model contract.
 */
@Module
class GoldLogModule(private val view: GoldLogView) {
    @Provides
    fun getView(): GoldLogView {
        return view
    }

    @Provides
    fun provideGoldLogModel(model: GoldLogModel): GoldLogModel2 {
        return model
    }
}
