package mine.main.di.module

import dagger.Module
import dagger.Provides
import mine.main.contract.OrderModel
import mine.main.contract.VipView
import mine.main.mvp.model.BuyVipModel

/**
 * Supplies the BuyVipActivity given at construction and binds its model contract.
 */
@Module
class BuyVipModule(private val view: VipView) {
    @Provides
    fun provideView(): VipView {
        return view
    }

    @Provides
    fun provideModel(model: BuyVipModel): OrderModel {
        return model
    }
}
