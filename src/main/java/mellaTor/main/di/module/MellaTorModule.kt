package mellaTor.main.di.module

import mellaTor.main.mvp.model.MellaTorModel
import mellaTor.main.contract.MellaTorModelContract
import mellaTor.main.contract.MellaTorViewContract

/**
 * Exposes the view it was built with, and MellaTorModel as the model contract.
 */
class MellaTorModule(private val view: MellaTorViewContract) {
    fun provideView(): MellaTorViewContract {
        return view
    }

    fun provideModel(model: MellaTorModel): MellaTorModelContract {
        return model
    }
}
