/*
 * Supplies a CircleCategoryModel by handing the CircleSortModel from modelProvider to
 * CircleSortModule.provideModel(). Every get() repeats both calls, and a null result is rejected
 * with NullPointerException.
 */
package circle.main.di2;

import circle.main.contract.CircleCategoryModel;
import circle.main.mvp.model.CircleSortModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CircleSortPresenterFactory implements Factory<CircleCategoryModel> {
    private final CircleSortModule module;
    /**
     * Held unused until get(), which asks it for a model on each call.
     */
    private final Provider<CircleSortModel> modelProvider;

    public CircleSortPresenterFactory(CircleSortModule module, Provider<CircleSortModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static CircleSortPresenterFactory create(CircleSortModule module, Provider<CircleSortModel> modelProvider) {
        return new CircleSortPresenterFactory(module, modelProvider);
    }

    public static CircleCategoryModel providePresenter(CircleSortModule module, CircleSortModel model) {
        // checkNotNull turns a null from provideModel() into NullPointerException; any other value
        // is returned as is.
        return Preconditions.<CircleCategoryModel>checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CircleCategoryModel get() {
        return providePresenter(module, modelProvider.get());
    }
}
