package mine.main.di.module

import dagger.Module
import dagger.Provides
import mine.main.contract.GoodsBaseModel
import mine.main.contract.GoodsBaseView
import mine.main.mvp.model.FeedBackModel

/**
 * Supplies the FeedBackActivity given at construction and binds its model contract.
 */
@Module
class FeedBackModule(private val view: GoodsBaseView) {
    @Provides
    fun getView(): GoodsBaseView {
        return view
    }

    @Provides
    fun provideFeedBackModel(model: FeedBackModel): GoodsBaseModel {
        return model
    }
}
