/*
 * Dagger factory for SearchUserView. get passes the stored SearchUserHomePageModule to the static
 * provideSearchUserPresenter method, which calls provideView on the module. A null result raises a
 * NullPointerException with the @Provides message.
 */
package post.main.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import post.main.contract.SearchUserView;

public final class ModuleThirdValueProvider implements Factory<SearchUserView> {

    private final SearchUserHomePageModule module;

    public ModuleThirdValueProvider(SearchUserHomePageModule module) {
        this.module = module;
    }

    @Override
    public SearchUserView get() {
        // No value is stored here, so each get asks the module again.
        return provideSearchUserPresenter(this.module);
    }

    public static ModuleThirdValueProvider create(SearchUserHomePageModule module) {
        return new ModuleThirdValueProvider(module);
    }

    public static SearchUserView provideSearchUserPresenter(SearchUserHomePageModule instance) {
        SearchUserView result = instance.provideView();
        // checkNotNull throws NullPointerException with the given text when provideView returns
        // null.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
