package mine.main.di.module

import dagger.Module
import dagger.Provides
import mine.main.contract.NotifyBaseModel
import mine.main.contract.NotifyExtraView
import mine.main.mvp.model.WxShuoMingModel

/**
 * Supplies the WxShuoMingActivity given at construction and binds its model contract.
 */
@Module
class WxShuoMingModule(private val view: NotifyExtraView) {
    @Provides
    fun getView(): NotifyExtraView {
        return view
    }

    @Provides
    fun provideWxShuoMingModel(model: WxShuoMingModel): NotifyBaseModel {
        return model
    }
}
