package mine.main.di.module

import dagger.Module
import dagger.Provides
import mine.main.contract.HonorModel
import mine.main.contract.HonorView
import mine.main.mvp.model.MyTitleModel

/**
 * Supplies the MyTitleActivity given at construction and binds its model contract.
 */
@Module
class MyTitleModule(private val view: HonorView) {
    @Provides
    fun getView(): HonorView {
        return view
    }

    @Provides
    fun provideMyTitleModel(model: MyTitleModel): HonorModel {
        return model
    }
}
