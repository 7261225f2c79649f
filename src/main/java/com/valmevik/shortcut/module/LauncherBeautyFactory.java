/*
 * Builds an IconAlbumModel2 by passing the LauncherBeautyModel from modelProvider to
 * LauncherBeautyModule.provideIconAlbumModel on each get() call.
 */
package com.valmevik.shortcut.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.valmevik.shortcut.mvp.contract.IconAlbumModel2;
import com.valmevik.shortcut.mvp.model.LauncherBeautyModel;

import javax.inject.Provider;

public final class LauncherBeautyFactory implements Factory<IconAlbumModel2> {
    private final LauncherBeautyModule module;
    /**
     * Kept as a provider so the model is requested at get time, not when the factory is created.
     */
    private final Provider<LauncherBeautyModel> modelProvider;

    public LauncherBeautyFactory(LauncherBeautyModule module, Provider<LauncherBeautyModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static LauncherBeautyFactory create(LauncherBeautyModule module, Provider<LauncherBeautyModel> modelProvider) {
        return new LauncherBeautyFactory(module, modelProvider);
    }

    public static IconAlbumModel2 provideLauncherBeauty(LauncherBeautyModule instance, LauncherBeautyModel model) {
        // Callable directly with a ready model. A null from provideIconAlbumModel becomes a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideIconAlbumModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IconAlbumModel2 get() {
        // One model fetch and one module call per invocation.
        return provideLauncherBeauty(module, modelProvider.get());
    }
}
