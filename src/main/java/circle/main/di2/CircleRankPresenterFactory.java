/*
 * Supplies a CircleRankModel2 by passing the CircleRankModel from modelProvider to
 * CircleRankModule.provideModel() on each get(). CircleRankModule also backs
 * CircleRankRepoFactory, which supplies the CircleRankView. A null result throws
 * NullPointerException.
 */
package circle.main.di2;

import circle.main.contract.CircleRankModel2;
import circle.main.mvp.model.CircleRankModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CircleRankPresenterFactory implements Factory<CircleRankModel2> {
    private final CircleRankModule module;
    /**
     * Read only within get(), which asks it for a model every time.
     */
    private final Provider<CircleRankModel> modelProvider;

    public CircleRankPresenterFactory(CircleRankModule module, Provider<CircleRankModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static CircleRankPresenterFactory create(CircleRankModule module, Provider<CircleRankModel> modelProvider) {
        return new CircleRankPresenterFactory(module, modelProvider);
    }

    public static CircleRankModel2 providePresenter(CircleRankModule module, CircleRankModel model) {
        // A non-null module result is returned unchanged; a null throws NullPointerException here.
        return Preconditions.<CircleRankModel2>checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CircleRankModel2 get() {
        return providePresenter(module, modelProvider.get());
    }
}
