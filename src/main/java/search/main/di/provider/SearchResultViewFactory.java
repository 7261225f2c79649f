/*
 * Supplies SearchTabView from SearchNewResultModule.provideView(). The same module also backs
 * SearchNewResultFactory, which produces SearchTabModel.
 */
package search.main.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import search.main.model.SearchTabView;

public final class SearchResultViewFactory implements Factory<SearchTabView> {
    private final SearchNewResultModule module;

    public SearchResultViewFactory(SearchNewResultModule module) {
        this.module = module;
    }

    public static SearchResultViewFactory create(SearchNewResultModule module) {
        return new SearchResultViewFactory(module);
    }

    public static SearchTabView provide(SearchNewResultModule module) {
        // A null from provideView() is rejected with NullPointerException.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SearchTabView get() {
        // The factory holds no state beyond the module: each call invokes provideView() again, so
        // whether the same view is returned is up to the module.
        return provide(module);
    }
}
