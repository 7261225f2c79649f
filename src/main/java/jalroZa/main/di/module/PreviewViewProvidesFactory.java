/*
 * Converts a PreviewHiddenImageModel into PreviewHiddenImageModelContract. get() pulls the model
 * from modelProvider and hands it, with the module, to providePreviewView, which calls
 * provideModel. In DaggerPreviewHiddenImageComponent the provider passed here is the cached model
 * provider, so every get() sees the same model.
 */
package jalroZa.main.di.module;

import jalroZa.main.contract.PreviewHiddenImageModelContract;
import jalroZa.main.mvp.model.PreviewHiddenImageModel;

public final class PreviewViewProvidesFactory implements dagger.internal.Factory<PreviewHiddenImageModelContract> {
    private final PreviewHiddenImageModule module;

    private final javax.inject.Provider<PreviewHiddenImageModel> modelProvider;

    public PreviewViewProvidesFactory(final PreviewHiddenImageModule instance, final javax.inject.Provider<PreviewHiddenImageModel> provider) {
        this.module = instance;
        this.modelProvider = provider;
    }

    public static PreviewViewProvidesFactory create(final PreviewHiddenImageModule instance, final javax.inject.Provider<PreviewHiddenImageModel> provider) {
        return new PreviewViewProvidesFactory(instance, provider);
    }

    public static PreviewHiddenImageModelContract providePreviewView(final PreviewHiddenImageModule instance, final PreviewHiddenImageModel previewHiddenImageModel) {
        // A null from provideModel becomes a NullPointerException with the shown message.
        return dagger.internal.Preconditions.checkNotNull(instance.provideModel(previewHiddenImageModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PreviewHiddenImageModelContract get() {
        return providePreviewView(this.module, this.modelProvider.get());
    }
}
