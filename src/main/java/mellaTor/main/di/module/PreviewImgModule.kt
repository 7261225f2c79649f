/*
 * Returns the view passed to its constructor, and offers a PreviewImgModel under its contract type
 * for interface-only callers.
 */
package mellaTor.main.di.module

import mellaTor.main.mvp.model.PreviewImgModel
import mellaTor.main.contract.PreviewImgModelContract
import mellaTor.main.contract.PreviewImgViewContract

class PreviewImgModule(private val view: PreviewImgViewContract) {
    fun provideView(): PreviewImgViewContract {
        return view
    }

    fun provideModel(model: PreviewImgModel): PreviewImgModelContract {
        return model
    }
}
