package mine.main.di.module

import dagger.Module
import dagger.Provides
import mine.main.contract.GoodsExtraModel
import mine.main.contract.GoodsExtraView
import mine.main.mvp.model.PrivacySettingModel

/**
 * Supplies the PrivacySettingActivity given at construction and binds its model contract.
 */
@Module
class PrivacySettingModule(private val view: GoodsExtraView) {
    @Provides
    fun getView(): GoodsExtraView {
        return view
    }

    @Provides
    fun provideModel(model: PrivacySettingModel): GoodsExtraModel {
        return model
    }
}
