/*
 * Yields the BeautyView that a BeautyWallpaperModule creates, asking the module each time get()
 * runs.
 */
package com.valmevik.shortcut.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.valmevik.shortcut.mvp.contract.BeautyView;

public final class BeautyWallpaperCoreFactory implements Factory<BeautyView> {
    private final BeautyWallpaperModule module;

    public BeautyWallpaperCoreFactory(BeautyWallpaperModule module) {
        this.module = module;
    }

    /**
     * Same as the constructor. The module reference is kept and not invoked until get.
     */
    public static BeautyWallpaperCoreFactory create(BeautyWallpaperModule module) {
        return new BeautyWallpaperCoreFactory(module);
    }

    public static BeautyView provideBeautyWallpaperCore(BeautyWallpaperModule instance) {
        // checkNotNull throws a NullPointerException with this message when provideBeautyView
        // returns null, so get never hands out null.
        return Preconditions.checkNotNull(instance.provideBeautyView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BeautyView get() {
        return provideBeautyWallpaperCore(module);
    }
}
