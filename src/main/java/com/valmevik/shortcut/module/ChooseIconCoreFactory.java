/*
 * Supplies the AlbumListView made by a ChooseIconModule, calling the module for each get()
 * request.
 */
package com.valmevik.shortcut.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.valmevik.shortcut.mvp.contract.AlbumListView;

public final class ChooseIconCoreFactory implements Factory<AlbumListView> {
    private final ChooseIconModule module;

    public ChooseIconCoreFactory(ChooseIconModule module) {
        this.module = module;
    }

    /**
     * Only stores the module; provideAlbumListView is not called until get.
     */
    public static ChooseIconCoreFactory create(ChooseIconModule module) {
        return new ChooseIconCoreFactory(module);
    }

    public static AlbumListView provideChooseIconCore(ChooseIconModule instance) {
        // If provideAlbumListView returns null, checkNotNull throws a NullPointerException with
        // this message instead of returning it.
        return Preconditions.checkNotNull(instance.provideAlbumListView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AlbumListView get() {
        return provideChooseIconCore(module);
    }
}
