/*
 * Supplies SearchPostModel by passing a SearchResultPostModel, fetched from the injected provider
 * on each get(), into SearchResultPostModule.provideModel(). The static provide() lets a caller
 * that already holds both pieces skip the factory.
 */
package search.main.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import search.main.model.SearchPostModel;
import search.main.mvp.model.SearchResultPostModel;

public final class SearchResultPostFactory implements Factory<SearchPostModel> {
    private final SearchResultPostModule module;
    private final Provider<SearchResultPostModel> modelProvider;

    public SearchResultPostFactory(SearchResultPostModule module, Provider<SearchResultPostModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static SearchResultPostFactory create(SearchResultPostModule module, Provider<SearchResultPostModel> modelProvider) {
        return new SearchResultPostFactory(module, modelProvider);
    }

    public static SearchPostModel provide(SearchResultPostModule module, SearchResultPostModel model) {
        // The module's result is checked for null, and a null throws NullPointerException rather
        // than reaching the injection site.
        return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SearchPostModel get() {
        return provide(module, modelProvider.get());
    }
}
