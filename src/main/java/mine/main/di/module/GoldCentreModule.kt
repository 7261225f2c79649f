package mine.main.di.module

import dagger.Module
import dagger.Provides
import mine.main.contract.MallModel
import mine.main.contract.EditFieldView
import mine.main.mvp.model.GoldCentreModel

/**
 * Supplies the GoldCentreActivity given at construction and binds its model contract.
 */
@Module
class GoldCentreModule(private val view: EditFieldView) {
    @Provides
    fun getView(): EditFieldView {
        return view
    }

    @Provides
    fun provideGoldCentreModel(model: GoldCentreModel): MallModel {
        return model
    }
}
