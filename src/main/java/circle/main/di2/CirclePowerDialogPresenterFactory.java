/*
 * Supplies a GiftModel by handing the CirclePowerDialogModel from modelProvider to
 * CirclePowerDialogModule.provideModel(). Every get() repeats both calls without caching, and a
 * null result throws NullPointerException.
 */
package circle.main.di2;

import circle.main.contract.GiftModel;
import circle.main.mvp.model.CirclePowerDialogModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CirclePowerDialogPresenterFactory implements Factory<GiftModel> {
    private final CirclePowerDialogModule module;
    /**
     * Queried only from get(), so no model exists until the first GiftModel is requested.
     */
    private final Provider<CirclePowerDialogModel> modelProvider;

    public CirclePowerDialogPresenterFactory(CirclePowerDialogModule module, Provider<CirclePowerDialogModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static CirclePowerDialogPresenterFactory create(CirclePowerDialogModule module, Provider<CirclePowerDialogModel> modelProvider) {
        return new CirclePowerDialogPresenterFactory(module, modelProvider);
    }

    public static GiftModel providePresenter(CirclePowerDialogModule module, CirclePowerDialogModel model) {
        // A null from provideModel() makes checkNotNull throw NullPointerException; anything else
        // is passed through unchanged.
        return Preconditions.<GiftModel>checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GiftModel get() {
        return providePresenter(module, modelProvider.get());
    }
}
