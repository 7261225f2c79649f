/*
 * Supplies a CircleInfoModel2 by passing the CircleInfoModel from modelProvider to
 * CircleInfoModule.provideModel(). Both calls are made afresh on every get(), and a null result is
 * rejected with NullPointerException.
 */
package circle.main.di2;

import circle.main.contract.CircleInfoModel2;
import circle.main.mvp.model.CircleInfoModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CircleInfoPresenterFactory implements Factory<CircleInfoModel2> {
    private final CircleInfoModule module;
    /**
     * Asked for a new model on each get(); this factory keeps no reference to any model it has
     * received.
     */
    private final Provider<CircleInfoModel> modelProvider;

    public CircleInfoPresenterFactory(CircleInfoModule module, Provider<CircleInfoModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static CircleInfoPresenterFactory create(CircleInfoModule module, Provider<CircleInfoModel> modelProvider) {
        return new CircleInfoPresenterFactory(module, modelProvider);
    }

    public static CircleInfoModel2 providePresenter(CircleInfoModule module, CircleInfoModel model) {
        // The static form needs both arguments already in hand and performs the same null check as
        // get().
        return Preconditions.<CircleInfoModel2>checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CircleInfoModel2 get() {
        return providePresenter(module, modelProvider.get());
    }
}
