package mine.main.di.module

import dagger.Module
import dagger.Provides
import mine.main.contract.AvatarWidgetModel
import mine.main.contract.AvatarWidgetView
import mine.main.mvp.model.AvatarWidgetListModel

/**
 * Supplies the AvatarWidgetListActivity given at construction and binds its model contract.
 */
@Module
class AvatarWidgetListModule(private val view: AvatarWidgetView) {
    @Provides
    fun getView(): AvatarWidgetView {
        return view
    }

    @Provides
    fun provideAvatarWidgetListModel(model: AvatarWidgetListModel): AvatarWidgetModel {
        return model
    }
}
