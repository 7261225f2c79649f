/*
 * Turns the CircleApplyActivityModel from modelProvider into a CircleActivityModel through
 * CircleApplyActivityModule.provideModel(). The whole lookup is repeated on each get(), with no
 * caching.
 */
package circle.main.di2;

import circle.main.contract.CircleActivityModel;
import circle.main.mvp.model.CircleApplyActivityModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CircleApplyPresenterFactory implements Factory<CircleActivityModel> {
    private final CircleApplyActivityModule module;
    /**
     * Read lazily: get() asks it for a model every time rather than holding one from construction.
     */
    private final Provider<CircleApplyActivityModel> modelProvider;

    public CircleApplyPresenterFactory(CircleApplyActivityModule module, Provider<CircleApplyActivityModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static CircleApplyPresenterFactory create(CircleApplyActivityModule module, Provider<CircleApplyActivityModel> modelProvider) {
        return new CircleApplyPresenterFactory(module, modelProvider);
    }

    public static CircleActivityModel providePresenter(CircleApplyActivityModule module, CircleApplyActivityModel model) {
        // A null from provideModel() is rejected here with NullPointerException, so callers of
        // get() never receive null.
        return Preconditions.<CircleActivityModel>checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CircleActivityModel get() {
        return providePresenter(module, modelProvider.get());
    }
}
