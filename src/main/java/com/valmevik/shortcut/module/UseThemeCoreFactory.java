/*
 * Supplies the WallpaperView produced by ActivityModule.provideWallpaperView, calling it on each
 * get() request.
 */
package com.valmevik.shortcut.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.valmevik.shortcut.mvp.contract.WallpaperView;

public final class UseThemeCoreFactory implements Factory<WallpaperView> {
    /**
     * The module type is ActivityModule; provideWallpaperView is called on it for every get.
     */
    private final ActivityModule module;

    public UseThemeCoreFactory(ActivityModule module) {
        this.module = module;
    }

    public static UseThemeCoreFactory create(ActivityModule module) {
        return new UseThemeCoreFactory(module);
    }

    public static WallpaperView provideUseThemeCore(ActivityModule instance) {
        // A null result throws a NullPointerException with this message rather than reaching the
        // caller.
        return Preconditions.checkNotNull(instance.provideWallpaperView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public WallpaperView get() {
        return provideUseThemeCore(module);
    }
}
