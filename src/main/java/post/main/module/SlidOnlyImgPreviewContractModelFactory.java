/*
 * Supplies SlidOnlyImgPreviewApi: get() passes a SlidOnlyImgPreviewModel from modelProvider to
 * SlidOnlyImgPreviewModule.provideModel through the static method.
 * DaggerSlidOnlyImgPreviewComponent wraps both this factory and its model provider in DoubleCheck,
 * so there get() runs at most once per component.
 */
package post.main.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import post.main.contract.SlidOnlyImgPreviewApi;
import post.main.mvp.model.SlidOnlyImgPreviewModel;

/**
 * @desc: SlidOnlyImgPreview 界面 -> SlidOnlyImgPreviewApi 提供者工厂
 */
public final class SlidOnlyImgPreviewContractModelFactory implements Factory<SlidOnlyImgPreviewApi> {


    private final SlidOnlyImgPreviewModule module;
    private final Provider<SlidOnlyImgPreviewModel> modelProvider;

    public SlidOnlyImgPreviewContractModelFactory(final SlidOnlyImgPreviewModule module, final Provider<SlidOnlyImgPreviewModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * The factory itself caches nothing; each call resolves the model again and calls the module
     * again.
     */
    @Override
    public SlidOnlyImgPreviewApi get() {
        return provideSlidOnlyImgPreviewContractModel(module, modelProvider.get());
    }

    public static SlidOnlyImgPreviewContractModelFactory create(final SlidOnlyImgPreviewModule module, final Provider<SlidOnlyImgPreviewModel> modelProvider) {
        return new SlidOnlyImgPreviewContractModelFactory(module, modelProvider);
    }

    /**
     * A null from the module becomes a NullPointerException with the message below.
     */
    public static SlidOnlyImgPreviewApi provideSlidOnlyImgPreviewContractModel(final SlidOnlyImgPreviewModule module, final SlidOnlyImgPreviewModel model) {
        return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
