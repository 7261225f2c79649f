/*
 * Yields a SearchCircleModel by handing a SearchResultCircleModel from the injected provider to
 * SearchResultCircleModule.provideCircleModel(). CirclePostMainModelFactory uses the same module,
 * but it calls provideModel(), which yields PostMainContract.Model instead.
 */
package search.main.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import search.main.model.SearchCircleModel;
import search.main.mvp.model.SearchResultCircleModel;

public final class SearchResultCircleFactory implements Factory<SearchCircleModel> {
    private final SearchResultCircleModule module;
    private final Provider<SearchResultCircleModel> modelProvider;

    public SearchResultCircleFactory(SearchResultCircleModule module, Provider<SearchResultCircleModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static SearchResultCircleFactory create(SearchResultCircleModule module, Provider<SearchResultCircleModel> modelProvider) {
        return new SearchResultCircleFactory(module, modelProvider);
    }

    public static SearchCircleModel provide(SearchResultCircleModule module, SearchResultCircleModel model) {
        // A null from provideCircleModel() becomes a NullPointerException carrying this message,
        // so callers never receive null.
        return Preconditions.checkNotNull(module.provideCircleModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SearchCircleModel get() {
        return provide(module, modelProvider.get());
    }
}
