/*
 * Converts a FeedBackModel from a provider into a GoodsBaseModel through
 * FeedBackModule#provideFeedBackModel, and rejects a null result with NullPointerException. Every
 * get() call repeats both the provider and module calls, with no caching. The static proxy does
 * the same for a caller-supplied model.
 */
package mine.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mine.main.contract.GoodsBaseModel;
import mine.main.mvp.model.FeedBackModel;

public final class FeedBackFactory implements Factory<GoodsBaseModel> {
    private final FeedBackModule module;

    /**
     * Used on each get(); the factory stores no model of its own.
     */
    private final Provider<FeedBackModel> modelProvider;

    public FeedBackFactory(FeedBackModule module, Provider<FeedBackModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public GoodsBaseModel get() {
        // checkNotNull throws NullPointerException with the message below on a null module result
        // and otherwise returns it.
        return Preconditions.checkNotNull(
                module.provideFeedBackModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FeedBackFactory create(
            FeedBackModule module, Provider<FeedBackModel> modelProvider) {
        return new FeedBackFactory(module, modelProvider);
    }

    /**
     * Proxies {@link FeedBackModule#provideFeedBackModel(FeedBackModel)}
     * .
     */
    public static GoodsBaseModel provideFeedBack(
            FeedBackModule module, FeedBackModel model) {
        return Preconditions.checkNotNull(
                module.provideFeedBackModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
