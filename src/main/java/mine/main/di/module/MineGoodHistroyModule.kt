package mine.main.di.module

import dagger.Module
import dagger.Provides
import mine.main.contract.OrderBaseModel
import mine.main.contract.VipBaseView
import mine.main.mvp.model.MineGoodHistroyModel

/**
 * Supplies the MineGoodHistroyActivity given at construction and binds its model contract.
 */
@Module
class MineGoodHistroyModule(private val view: VipBaseView) {
    @Provides
    fun provideView(): VipBaseView {
        return view
    }

    @Provides
    fun provideModel(model: MineGoodHistroyModel): OrderBaseModel {
        return model
    }
}
