/*
 * Returns the SearchView that a ChooseAppCreateShortModule provides, fetching it from the module
 * on each get() call.
 */
package com.valmevik.shortcut.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.valmevik.shortcut.mvp.contract.SearchView;

public final class ChooseAppCreateShortCoreFactory implements Factory<SearchView> {
    private final ChooseAppCreateShortModule module;

    public ChooseAppCreateShortCoreFactory(ChooseAppCreateShortModule module) {
        this.module = module;
    }

    public static ChooseAppCreateShortCoreFactory create(ChooseAppCreateShortModule module) {
        return new ChooseAppCreateShortCoreFactory(module);
    }

    public static SearchView provideChooseAppCreateShortCore(ChooseAppCreateShortModule instance) {
        // A null from provideSearchView is not passed through; checkNotNull throws a
        // NullPointerException with this text.
        return Preconditions.checkNotNull(instance.provideSearchView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SearchView get() {
        // No caching: two get calls make two provideSearchView calls.
        return provideChooseAppCreateShortCore(module);
    }
}
