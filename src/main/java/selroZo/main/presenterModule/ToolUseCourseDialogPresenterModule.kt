package selroZo.main.presenterModule

import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides
import selroZo.main.contract.HelpModel
import selroZo.main.contract.HelpView
import selroZo.main.mvp.model.ToolUseCourseDialogModel

@Module
class ToolUseCourseDialogPresenterModule(private val view: HelpView) {

    @ActivityScope
    @Provides
    fun getView(): HelpView = view

    @ActivityScope
    @Provides
    fun asContract(model: ToolUseCourseDialogModel): HelpModel = model
}
