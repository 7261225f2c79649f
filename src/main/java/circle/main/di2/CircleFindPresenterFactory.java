/*
 * Produces a CircleListModel2 from CircleFindModule.provideCircleFindModel(), feeding it the
 * CircleFindModel that modelProvider returns at each get(). No result is kept between calls.
 */
package circle.main.di2;

import circle.main.contract.CircleListModel2;
import circle.main.mvp.model.CircleFindModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CircleFindPresenterFactory implements Factory<CircleListModel2> {
    private final CircleFindModule module;
    private final Provider<CircleFindModel> modelProvider;

    public CircleFindPresenterFactory(CircleFindModule module, Provider<CircleFindModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static CircleFindPresenterFactory create(CircleFindModule module, Provider<CircleFindModel> modelProvider) {
        return new CircleFindPresenterFactory(module, modelProvider);
    }

    public static CircleListModel2 providePresenter(CircleFindModule module, CircleFindModel model) {
        // A null from the module ends here in NullPointerException rather than reaching the
        // caller.
        return Preconditions.<CircleListModel2>checkNotNull(module.provideCircleFindModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CircleListModel2 get() {
        // The provider is queried first and its model then goes to the module, once per call.
        return providePresenter(module, modelProvider.get());
    }
}
