/*
 * Supplies a RankModel by running the CircleRankListModel from modelProvider through
 * CircleRankListModule.provideModel(). Each get() repeats that chain with nothing cached, and a
 * null result becomes NullPointerException.
 */
package circle.main.di2;

import circle.main.contract.RankModel;
import circle.main.mvp.model.CircleRankListModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CircleRankListPresenterFactory implements Factory<RankModel> {
    private final CircleRankListModule module;
    /**
     * Stored by the constructor and read only when get() is called, once per call.
     */
    private final Provider<CircleRankListModel> modelProvider;

    public CircleRankListPresenterFactory(CircleRankListModule module, Provider<CircleRankListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static CircleRankListPresenterFactory create(CircleRankListModule module, Provider<CircleRankListModel> modelProvider) {
        return new CircleRankListPresenterFactory(module, modelProvider);
    }

    public static RankModel providePresenter(CircleRankListModule module, CircleRankListModel model) {
        // Delegates to the module, then rejects a null result with NullPointerException carrying
        // this message.
        return Preconditions.<RankModel>checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RankModel get() {
        return providePresenter(module, modelProvider.get());
    }
}
