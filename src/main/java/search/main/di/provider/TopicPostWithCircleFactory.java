/*
 * Produces SearchMainModel by passing a SearchResultPostWithCircleModel from the injected provider
 * to the module's provideCircleModel(). The same module supplies PostMainContract.Model through
 * provideModel() in TopicPostMainModelFactory, so the two outputs come from distinct module
 * methods.
 */
package search.main.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import search.main.model.SearchMainModel;
import search.main.mvp.model.SearchResultPostWithCircleModel;

public final class TopicPostWithCircleFactory implements Factory<SearchMainModel> {
    private final SearchResultPostWithCircleModule module;
    private final Provider<SearchResultPostWithCircleModel> modelProvider;

    public TopicPostWithCircleFactory(SearchResultPostWithCircleModule module, Provider<SearchResultPostWithCircleModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static TopicPostWithCircleFactory create(SearchResultPostWithCircleModule module, Provider<SearchResultPostWithCircleModel> modelProvider) {
        return new TopicPostWithCircleFactory(module, modelProvider);
    }

    public static SearchMainModel provide(SearchResultPostWithCircleModule module, SearchResultPostWithCircleModel model) {
        // A null from provideCircleModel() becomes a NullPointerException with this message
        // instead of being injected.
        return Preconditions.checkNotNull(module.provideCircleModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SearchMainModel get() {
        return provide(module, modelProvider.get());
    }
}
