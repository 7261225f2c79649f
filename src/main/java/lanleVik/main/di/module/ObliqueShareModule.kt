/*
 * Supplies the view that was handed in at construction and binds ObliqueShareModel to its
 * contract, so the presenter sees only interfaces.
 */
package lanleVik.main.di.module

import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

import lanleVik.main.contract.ObliqueShareModelContract
import lanleVik.main.contract.ObliqueShareViewContract
import lanleVik.main.mvp.model.ObliqueShareModel

/**
 * The view is a constructor argument, so an instance of this module must be passed to the
 * component builder.
 */
@Module
class ObliqueShareModule(private val view: ObliqueShareViewContract) {

    @ActivityScope
    @Provides
    fun getView(): ObliqueShareViewContract {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: ObliqueShareModel): ObliqueShareModelContract {
        return model
    }
}
