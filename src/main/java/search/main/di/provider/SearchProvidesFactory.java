/*
 * Supplies SearchUserView from SearchUserModule.provideUserView(); get() and the static provide()
 * both pass through the same null check.
 */
package search.main.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import search.main.model.SearchUserView;

public final class SearchProvidesFactory implements Factory<SearchUserView> {
    private final SearchUserModule module;

    public SearchProvidesFactory(SearchUserModule module) {
        this.module = module;
    }

    public static SearchProvidesFactory create(SearchUserModule module) {
        return new SearchProvidesFactory(module);
    }

    public static SearchUserView provide(SearchUserModule module) {
        // A null from provideUserView() throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SearchUserView get() {
        // Each call reaches the module afresh, so the factory keeps no view between calls. A null
        // module stored by the constructor fails only here, when provideUserView() is invoked.
        return provide(module);
    }
}
