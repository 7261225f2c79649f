package mine.main.di.module

import dagger.Module
import dagger.Provides
import mine.main.contract.DailyTaskModel2
import mine.main.contract.DailyTaskView
import mine.main.mvp.model.DailyTaskModel

/**
 * Supplies the DailyTaskFragment given at construction and binds its model contract.
 */
@Module
class DailyTaskModule(private val view: DailyTaskView) {
    @Provides
    fun provideView(): DailyTaskView {
        return view
    }

    @Provides
    fun provideModel(model: DailyTaskModel): DailyTaskModel2 {
        return model
    }
}
