/*
 * Returns the view passed to its constructor, and offers a PictureToTextModel under its contract
 * type so callers depend only on the interface.
 */
package mellaTor.main.di.module

import mellaTor.main.mvp.model.PictureToTextModel
import mellaTor.main.contract.PictureToTextModelContract
import mellaTor.main.contract.PictureToTextViewContract

class PictureToTextModule(private val view: PictureToTextViewContract) {
    fun provideView(): PictureToTextViewContract {
        return view
    }

    fun provideModel(model: PictureToTextModel): PictureToTextModelContract {
        return model
    }
}
