package mine.main.di.module

import dagger.Module
import dagger.Provides
import mine.main.contract.EditUserInfoModel
import mine.main.contract.EditUserInfoView
import mine.main.mvp.model.CompilePersonalInfoModel

/**
 * Supplies the CompilePersonalInfoActivity given at construction and binds its model contract.
 */
@Module
class CompilePersonalInfoModule(private val view: EditUserInfoView) {
    @Provides
    fun provideView(): EditUserInfoView {
        return view
    }

    @Provides
    fun provideModel(model: CompilePersonalInfoModel): EditUserInfoModel {
        return model
    }
}
