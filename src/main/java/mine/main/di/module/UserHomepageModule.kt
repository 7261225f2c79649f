package mine.main.di.module

import com.pelletia.library.api.mvp.contract.PostMainContract
import com.pelletia.library.api.mvp.model.PostMainModel
import dagger.Module
import dagger.Provides
import mine.main.contract.UserCenterModel
import mine.main.contract.UserCenterView
import mine.main.mvp.model.UserHomepageModel

/**
 * Supplies the UserHomepageActivity given at construction, as the user centre's view and as the post
 * actions' view, and binds both models' contracts.
 */
@Module
class UserHomepageModule(private val view: UserCenterView) {
    @Provides
    fun getView(): UserCenterView {
        return view
    }

    @Provides
    fun getPostMainView(): PostMainContract.View {
        return view
    }

    @Provides
    fun provideUserHomepageModel(model: UserHomepageModel): UserCenterModel {
        return model
    }

    @Provides
    fun providePostMainModel(model: PostMainModel): PostMainContract.Model {
        return model
    }
}
