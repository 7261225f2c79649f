package mine.main.di.module

import dagger.Module
import dagger.Provides
import mine.main.contract.TaskModel
import mine.main.contract.TaskResultView
import mine.main.mvp.model.NewTaskModel

/**
 * Supplies the NewTaskFragment given at construction and binds its model contract.
 */
@Module
class NewTaskModule(private val view: TaskResultView) {
    @Provides
    fun getView(): TaskResultView {
        return view
    }

    @Provides
    fun provideNewTaskModel(model: NewTaskModel): TaskModel {
        return model
    }
}
