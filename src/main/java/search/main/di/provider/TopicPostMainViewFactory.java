/*
 * Exposes SearchResultPostWithCircleModule.provideView() as a Factory for PostMainContract.View;
 * get() passes the held module to the static provide, which makes the call and the null check, and
 * nothing is cached between calls.
 */
package search.main.di.provider;

import com.pelletia.library.api.mvp.contract.PostMainContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies PostMainContract.View from SearchResultPostWithCircleModule, which also backs three
 * other factories here.
 */
public final class TopicPostMainViewFactory implements Factory<PostMainContract.View> {
    private final SearchResultPostWithCircleModule module;

    public TopicPostMainViewFactory(SearchResultPostWithCircleModule module) {
        this.module = module;
    }

    public static TopicPostMainViewFactory create(SearchResultPostWithCircleModule module) {
        return new TopicPostMainViewFactory(module);
    }

    /**
     * Static, so a caller that already holds the module can get the view without building a
     * factory.
     */
    public static PostMainContract.View provide(SearchResultPostWithCircleModule module) {
        // A null from provideView() throws NullPointerException.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PostMainContract.View get() {
        return provide(module);
    }
}
