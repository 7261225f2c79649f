/*
 * Supplies HotSearchView from SearchNewIndexModule.provideView(). get() forwards to the static
 * provide(), so a component can call either form.
 */
package search.main.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import search.main.model.HotSearchView;

public final class SearchIndexViewFactory implements Factory<HotSearchView> {
    private final SearchNewIndexModule module;

    public SearchIndexViewFactory(SearchNewIndexModule module) {
        this.module = module;
    }

    public static SearchIndexViewFactory create(SearchNewIndexModule module) {
        return new SearchIndexViewFactory(module);
    }

    public static HotSearchView provide(SearchNewIndexModule module) {
        // Fails with NullPointerException when provideView() returns null.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public HotSearchView get() {
        // Nothing is cached here: each get() calls provideView() again, and the module decides
        // whether the same view comes back.
        return provide(module);
    }
}
