/*
 * Dagger factory for SearchUserApi. It holds a SearchUserHomePageModule and a Provider of
 * SearchUserHomePageModel. get obtains a model from the provider, then passes it with the module
 * to the static method, which calls provideModel and turns a null result into an exception.
 */
package post.main.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import post.main.mvp.model.SearchUserHomePageModel;
import post.main.contract.SearchUserApi;

public final class SearchUserHomePageProvider implements Factory<SearchUserApi> {
    private final SearchUserHomePageModule module;
    private final Provider<SearchUserHomePageModel> modelProvider;

    public SearchUserHomePageProvider(SearchUserHomePageModule module2, Provider<SearchUserHomePageModel> provider) {
        this.module = module2;
        this.modelProvider = provider;
    }

    @Override
    public SearchUserApi get() {
        // A model is requested from modelProvider on each call before provideModel runs. This
        // factory stores neither the model nor the result.
        return provideSearchUserHomePagePresenter(this.module, this.modelProvider.get());
    }

    public static SearchUserHomePageProvider create(SearchUserHomePageModule module2, Provider<SearchUserHomePageModel> provider) {
        return new SearchUserHomePageProvider(module2, provider);
    }

    public static SearchUserApi provideSearchUserHomePagePresenter(SearchUserHomePageModule instance, SearchUserHomePageModel model) {
        SearchUserApi result = instance.provideModel(model);
        // checkNotNull throws NullPointerException with the @Provides message if provideModel
        // gives null.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
