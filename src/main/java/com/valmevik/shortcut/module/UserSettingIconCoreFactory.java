/*
 * Returns the FavoriteView built by a UserSettingIconModule, asking the module on each get() call.
 */
package com.valmevik.shortcut.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.valmevik.shortcut.mvp.contract.FavoriteView;

public final class UserSettingIconCoreFactory implements Factory<FavoriteView> {
    private final UserSettingIconModule module;

    public UserSettingIconCoreFactory(UserSettingIconModule module) {
        this.module = module;
    }

    /**
     * Equivalent to calling the constructor with the same module.
     */
    public static UserSettingIconCoreFactory create(UserSettingIconModule module) {
        return new UserSettingIconCoreFactory(module);
    }

    public static FavoriteView provideUserSettingIconCore(UserSettingIconModule instance) {
        // A null from provideFavoriteView ends in a NullPointerException with this message, so get
        // never returns null.
        return Preconditions.checkNotNull(instance.provideFavoriteView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FavoriteView get() {
        return provideUserSettingIconCore(module);
    }
}
