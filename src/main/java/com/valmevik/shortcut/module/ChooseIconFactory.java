/*
 * Produces an AlbumListModel2 by feeding a ChooseIconModel from modelProvider into
 * ChooseIconModule.provideAlbumListModel.
 */
package com.valmevik.shortcut.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.valmevik.shortcut.mvp.contract.AlbumListModel2;
import com.valmevik.shortcut.mvp.model.ChooseIconModel;

import javax.inject.Provider;

public final class ChooseIconFactory implements Factory<AlbumListModel2> {
    private final ChooseIconModule module;
    private final Provider<ChooseIconModel> modelProvider;

    public ChooseIconFactory(ChooseIconModule module, Provider<ChooseIconModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ChooseIconFactory create(ChooseIconModule module, Provider<ChooseIconModel> modelProvider) {
        return new ChooseIconFactory(module, modelProvider);
    }

    public static AlbumListModel2 provideChooseIcon(ChooseIconModule instance, ChooseIconModel model) {
        // The module maps the concrete ChooseIconModel to the AlbumListModel2 contract. A null
        // result throws a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideAlbumListModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AlbumListModel2 get() {
        // The model is fetched before the module is called, so a failure in modelProvider stops
        // the call before provideAlbumListModel runs.
        return provideChooseIcon(module, modelProvider.get());
    }
}
