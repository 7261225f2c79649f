/*
 * Supplies SearchCircleTabView from SearchResultPostWithCircleModule. get() delegates to the
 * static provide(), which makes the module call and does the null check.
 */
package search.main.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import search.main.model.SearchCircleTabView;

/**
 * Supplies SearchCircleTabView via providePostView(), which is separate from the provideView() that yields
 * PostMainContract.View for the same module.
 */
public final class TopicResultFactory implements Factory<SearchCircleTabView> {
    private final SearchResultPostWithCircleModule module;

    public TopicResultFactory(SearchResultPostWithCircleModule module) {
        this.module = module;
    }

    public static TopicResultFactory create(SearchResultPostWithCircleModule module) {
        return new TopicResultFactory(module);
    }

    public static SearchCircleTabView provide(SearchResultPostWithCircleModule module) {
        // A null from providePostView() throws NullPointerException here. Each call asks the
        // module again, so this factory holds no view of its own.
        return Preconditions.checkNotNull(module.providePostView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SearchCircleTabView get() {
        return provide(module);
    }
}
