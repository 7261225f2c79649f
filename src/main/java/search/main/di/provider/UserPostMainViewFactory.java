/*
 * Turns SearchUserModule.provideView() into a Factory for PostMainContract.View; get() forwards
 * the held module to the static provide, which calls the module on every request with no caching.
 */
package search.main.di.provider;

import com.pelletia.library.api.mvp.contract.PostMainContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies PostMainContract.View from SearchUserModule.provideView(). SearchProvidesFactory reads
 * provideUserView() from the same module.
 */
public final class UserPostMainViewFactory implements Factory<PostMainContract.View> {
    private final SearchUserModule module;

    public UserPostMainViewFactory(SearchUserModule module) {
        this.module = module;
    }

    public static UserPostMainViewFactory create(SearchUserModule module) {
        return new UserPostMainViewFactory(module);
    }

    public static PostMainContract.View provide(SearchUserModule module) {
        // A null from provideView() throws NullPointerException.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Two get() calls mean two provideView() calls; whether they return the same view is up to the
     * module.
     */
    @Override
    public PostMainContract.View get() {
        return provide(module);
    }
}
