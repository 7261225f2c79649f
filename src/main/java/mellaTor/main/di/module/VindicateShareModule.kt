/*
 * Returns the view passed to its constructor, and offers a VindicateShareModel under its contract
 * type so callers depend only on the interface.
 */
package mellaTor.main.di.module

import mellaTor.main.mvp.model.VindicateShareModel
import mellaTor.main.contract.VindicateShareModelContract
import mellaTor.main.contract.VindicateShareViewContract

class VindicateShareModule(private val view: VindicateShareViewContract) {
    fun provideView(): VindicateShareViewContract {
        return view
    }

    fun provideModel(model: VindicateShareModel): VindicateShareModelContract {
        return model
    }
}
