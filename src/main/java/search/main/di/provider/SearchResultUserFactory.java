/*
 * Adapts a SearchResultCircleModule into a Factory for SearchCircleView: get() forwards the stored
 * module to the static provide, which calls provideCircleView() and null-checks what it returns.
 */
package search.main.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import search.main.model.SearchCircleView;

/**
 * Supplies SearchCircleView from SearchResultCircleModule.provideCircleView(), not a user view type.
 */
public final class SearchResultUserFactory implements Factory<SearchCircleView> {
    private final SearchResultCircleModule module;

    public SearchResultUserFactory(SearchResultCircleModule module) {
        this.module = module;
    }

    /**
     * Only stores the module; provideCircleView() is not called until get() or provide runs, so a
     * null view fails then, not here.
     */
    public static SearchResultUserFactory create(SearchResultCircleModule module) {
        return new SearchResultUserFactory(module);
    }

    public static SearchCircleView provide(SearchResultCircleModule module) {
        // A null from provideCircleView() throws NullPointerException.
        return Preconditions.checkNotNull(module.provideCircleView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SearchCircleView get() {
        return provide(module);
    }
}
