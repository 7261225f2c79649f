/*
 * Adapts a SearchResultPostModule into a Factory for SearchPostView: get() hands the stored module
 * to the static provide, which calls provideView() and passes the result through a null check.
 */
package search.main.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import search.main.model.SearchPostView;

/**
 * Supplies SearchPostView from SearchResultPostModule.provideView(), not a tag type.
 */
public final class SearchResultTagFactory implements Factory<SearchPostView> {
    /**
     * Set once in the constructor and never replaced, so every get() asks this same module
     * instance.
     */
    private final SearchResultPostModule module;

    public SearchResultTagFactory(SearchResultPostModule module) {
        this.module = module;
    }

    public static SearchResultTagFactory create(SearchResultPostModule module) {
        return new SearchResultTagFactory(module);
    }

    public static SearchPostView provide(SearchResultPostModule module) {
        // A null view throws NullPointerException instead of being injected.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SearchPostView get() {
        return provide(module);
    }
}
