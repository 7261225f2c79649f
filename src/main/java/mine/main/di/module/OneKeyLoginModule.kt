package mine.main.di.module

import dagger.Module
import dagger.Provides
import mine.main.contract.view.OneKeyLoginView

/**
 * Supplies the OneKeyLoginActivity given at construction as the presenter's view.
 */
@Module
class OneKeyLoginModule(private val view: OneKeyLoginView) {
    @Provides
    fun provideView(): OneKeyLoginView {
        return view
    }
}
