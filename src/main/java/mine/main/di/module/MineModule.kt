package mine.main.di.module

import dagger.Module
import dagger.Provides
import mine.main.contract.MineNotifyModel
import mine.main.contract.NotifyView
import mine.main.mvp.model.MineModel

/**
 * Supplies the Mine tab's view given at construction and binds its model contract.
 */
@Module
class MineModule(private val view: NotifyView) {
    @Provides
    fun getView(): NotifyView {
        return view
    }

    @Provides
    fun provideMineModel(model: MineModel): MineNotifyModel {
        return model
    }
}
