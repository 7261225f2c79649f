/*
 * Builds a ShortcutModel by handing the BeautyWallpaperModel from modelProvider to
 * BeautyWallpaperModule.provideShortcutModel.
 */
package com.valmevik.shortcut.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.valmevik.shortcut.mvp.contract.ShortcutModel;
import com.valmevik.shortcut.mvp.model.BeautyWallpaperModel;

import javax.inject.Provider;

public final class BeautyWallpaperFactory implements Factory<ShortcutModel> {
    private final BeautyWallpaperModule module;
    /**
     * Not touched at construction; each get call pulls one model from it.
     */
    private final Provider<BeautyWallpaperModel> modelProvider;

    public BeautyWallpaperFactory(BeautyWallpaperModule module, Provider<BeautyWallpaperModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static BeautyWallpaperFactory create(BeautyWallpaperModule module, Provider<BeautyWallpaperModel> modelProvider) {
        return new BeautyWallpaperFactory(module, modelProvider);
    }

    /**
     * Usable without a factory instance when both arguments are already in hand. A null from the
     * module becomes a NullPointerException with this message.
     */
    public static ShortcutModel provideBeautyWallpaper(BeautyWallpaperModule instance, BeautyWallpaperModel model) {
        return Preconditions.checkNotNull(instance.provideShortcutModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ShortcutModel get() {
        // Order per call: fetch the model, call the module, null-check the result.
        return provideBeautyWallpaper(module, modelProvider.get());
    }
}
