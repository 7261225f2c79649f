/*
 * Produces SearchTabModel from SearchNewResultModule.provideModel() and feeds it a
 * SearchNewResultModel drawn from the injected provider. get() resolves that dependency and then
 * delegates to the static provide().
 */
package search.main.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import search.main.model.SearchTabModel;
import search.main.mvp.model.SearchNewResultModel;

public final class SearchNewResultFactory implements Factory<SearchTabModel> {
    private final SearchNewResultModule module;
    private final Provider<SearchNewResultModel> modelProvider;

    public SearchNewResultFactory(SearchNewResultModule module, Provider<SearchNewResultModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }


    public static SearchNewResultFactory create(SearchNewResultModule module, Provider<SearchNewResultModel> modelProvider) {
        return new SearchNewResultFactory(module, modelProvider);
    }

    public static SearchTabModel provide(SearchNewResultModule module, SearchNewResultModel model) {
        return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SearchTabModel get() {
        // modelProvider.get() runs before provideModel(), so a failure while getting the
        // SearchNewResultModel shows up here before the module is touched; a null module result
        // becomes a NullPointerException.
        return provide(module, modelProvider.get());
    }
}
