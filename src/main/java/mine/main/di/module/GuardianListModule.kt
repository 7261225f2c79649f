package mine.main.di.module

import dagger.Module
import dagger.Provides
import mine.main.contract.UserContributionModel
import mine.main.contract.UserContributionView
import mine.main.mvp.model.GuardianListModel

/**
 * Supplies the GuardianListActivity given at construction and binds its model contract.
 */
@Module
class GuardianListModule(private val view: UserContributionView) {
    @Provides
    fun getView(): UserContributionView {
        return view
    }

    @Provides
    fun provideModel(model: GuardianListModel): UserContributionModel {
        return model
    }
}
