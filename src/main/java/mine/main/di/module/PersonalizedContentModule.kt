package mine.main.di.module

import dagger.Module
import dagger.Provides
import mine.main.contract.RichTextModel
import mine.main.contract.RichTextView
import mine.main.mvp.model.PersonalizedContentModel

/**
 * Supplies the PersonalizedContentActivity given at construction and binds its model contract.
 */
@Module
class PersonalizedContentModule(private val view: RichTextView) {
    @Provides
    fun getView(): RichTextView {
        return view
    }

    @Provides
    fun provideModel(model: PersonalizedContentModel): RichTextModel {
        return model
    }
}
