/*
 * Builds a HotSearchModel for Dagger by passing a SearchNewIndexModel from the injected provider
 * to SearchNewIndexModule.provideModel(). The static provide() does the work and throws
 * NullPointerException with the fixed message if the module returns null.
 */
package search.main.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import search.main.model.HotSearchModel;
import search.main.mvp.model.SearchNewIndexModel;

public final class SearchNewIndexFactory implements Factory<HotSearchModel> {
    private final SearchNewIndexModule module;
    private final Provider<SearchNewIndexModel> modelProvider;

    public SearchNewIndexFactory(SearchNewIndexModule module, Provider<SearchNewIndexModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static SearchNewIndexFactory create(SearchNewIndexModule module, Provider<SearchNewIndexModel> modelProvider) {
        return new SearchNewIndexFactory(module, modelProvider);
    }

    /**
     * The parameter named modelProvider is already the resolved model, not a Provider; get()
     * resolves it before making this call.
     */
    public static HotSearchModel provide(SearchNewIndexModule module, SearchNewIndexModel modelProvider) {
        return Preconditions.checkNotNull(module.provideModel(modelProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public HotSearchModel get() {
        return provide(module, modelProvider.get());
    }
}
