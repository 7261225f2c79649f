package circle.main.di2

import circle.main.contract.CircleModelMarker
import circle.main.contract.CircleViewMarker
import circle.main.mvp.model.CircleManagerModel

/**
 * Holds the view given at construction; CircleManagerModel is exposed as CircleModelMarker.
 */
class CircleManagerModule(private val view: CircleViewMarker) {

    fun provideView(): CircleViewMarker = view

    fun provideModel(model: CircleManagerModel): CircleModelMarker = model
}
