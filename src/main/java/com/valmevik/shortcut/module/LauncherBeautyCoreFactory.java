/*
 * Hands out the IconAlbumView produced by a LauncherBeautyModule, asking the module on each get()
 * call.
 */
package com.valmevik.shortcut.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.valmevik.shortcut.mvp.contract.IconAlbumView;

public final class LauncherBeautyCoreFactory implements Factory<IconAlbumView> {
    private final LauncherBeautyModule module;

    public LauncherBeautyCoreFactory(LauncherBeautyModule module) {
        this.module = module;
    }

    public static LauncherBeautyCoreFactory create(LauncherBeautyModule module) {
        return new LauncherBeautyCoreFactory(module);
    }

    public static IconAlbumView provideLauncherBeautyCore(LauncherBeautyModule instance) {
        // checkNotNull rejects a null from provideIconAlbumView with a NullPointerException
        // carrying this message.
        return Preconditions.checkNotNull(instance.provideIconAlbumView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IconAlbumView get() {
        // Delegates to the static method so both paths share the same null check.
        return provideLauncherBeautyCore(module);
    }
}
