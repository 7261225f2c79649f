/*
 * Supplies a CircleTrendModel by running the CircleListModel from modelProvider through
 * CircleListModule.provideCircleListModel(). Each get() repeats that chain, and null is turned
 * into NullPointerException.
 */
package circle.main.di2;

import circle.main.contract.CircleTrendModel;
import circle.main.mvp.model.CircleListModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CircleListPresenterFactory implements Factory<CircleTrendModel> {
    private final CircleListModule module;
    /**
     * Only read inside get(), so the model's creation is deferred until a CircleTrendModel is
     * actually requested.
     */
    private final Provider<CircleListModel> modelProvider;

    public CircleListPresenterFactory(CircleListModule module, Provider<CircleListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static CircleListPresenterFactory create(CircleListModule module, Provider<CircleListModel> modelProvider) {
        return new CircleListPresenterFactory(module, modelProvider);
    }

    public static CircleTrendModel providePresenter(CircleListModule module, CircleListModel model) {
        // If provideCircleListModel() returns null, checkNotNull throws NullPointerException here
        // instead of handing null onward.
        return Preconditions.<CircleTrendModel>checkNotNull(module.provideCircleListModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CircleTrendModel get() {
        return providePresenter(module, modelProvider.get());
    }
}
