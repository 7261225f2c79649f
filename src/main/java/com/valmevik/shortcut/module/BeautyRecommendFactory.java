/*
 * Produces an AlbumModel by passing a BeautyRecommendModel from its provider into
 * BeautyRecommendModule.provideAlbumModel.
 */
package com.valmevik.shortcut.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.valmevik.shortcut.mvp.contract.AlbumModel;
import com.valmevik.shortcut.mvp.model.BeautyRecommendModel;

import javax.inject.Provider;

public final class BeautyRecommendFactory implements Factory<AlbumModel> {
    private final BeautyRecommendModule module;
    /**
     * Read only inside get, not when the factory is built.
     */
    private final Provider<BeautyRecommendModel> modelProvider;

    public BeautyRecommendFactory(BeautyRecommendModule module, Provider<BeautyRecommendModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static BeautyRecommendFactory create(BeautyRecommendModule module, Provider<BeautyRecommendModel> modelProvider) {
        return new BeautyRecommendFactory(module, modelProvider);
    }

    public static AlbumModel provideBeautyRecommend(BeautyRecommendModule instance, BeautyRecommendModel model) {
        // A null return from provideAlbumModel is turned into a NullPointerException with this
        // message rather than passed on.
        return Preconditions.checkNotNull(instance.provideAlbumModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AlbumModel get() {
        // Fetches the model first on each call; whether it is new or shared is up to
        // modelProvider.
        return provideBeautyRecommend(module, modelProvider.get());
    }
}
