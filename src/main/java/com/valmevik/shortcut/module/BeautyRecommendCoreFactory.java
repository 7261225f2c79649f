/*
 * Hands out the AlbumView built by a BeautyRecommendModule, once per get() call.
 */
package com.valmevik.shortcut.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.valmevik.shortcut.mvp.contract.AlbumView;

public final class BeautyRecommendCoreFactory implements Factory<AlbumView> {
    private final BeautyRecommendModule module;

    public BeautyRecommendCoreFactory(BeautyRecommendModule module) {
        this.module = module;
    }

    public static BeautyRecommendCoreFactory create(BeautyRecommendModule module) {
        return new BeautyRecommendCoreFactory(module);
    }

    public static AlbumView provideBeautyRecommendCore(BeautyRecommendModule instance) {
        // The module's result is checked before it is returned, so a null from provideAlbumView
        // surfaces here as a NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.provideAlbumView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Nothing is cached here; each call asks the module anew.
     */
    @Override
    public AlbumView get() {
        return provideBeautyRecommendCore(module);
    }
}
