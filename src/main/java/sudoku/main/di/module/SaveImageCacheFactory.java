/*
 * Supplies the SaveImageViewContract by reading getView() from a SaveImageModule. get() delegates
 * to the static provideSaveImageCache, which can also be called without a factory instance.
 */
package sudoku.main.di.module;

import sudoku.main.contract.SaveImageViewContract;

public final class SaveImageCacheFactory implements dagger.internal.Factory<SaveImageViewContract> {

    private final SaveImageModule module;

    public SaveImageCacheFactory(SaveImageModule module) {

        this.module = module;
    }

    public static SaveImageCacheFactory create(SaveImageModule module) {

        return new SaveImageCacheFactory(module);
    }

    /**
     * Calls getView() on every use with no caching of its own; a null result throws
     * NullPointerException.
     */
    public static SaveImageViewContract provideSaveImageCache(SaveImageModule instance) {

        return dagger.internal.Preconditions.checkNotNull(
                instance.getView(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    @Override
    public SaveImageViewContract get() {

        return provideSaveImageCache(module);
    }
}
