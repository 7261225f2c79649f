/*
 * Supplies SlideApi by handing a SlidePreviewModel from modelProvider to
 * SlidePreviewModule.provideSlidePreviewModel. DaggerSlidePreviewComponent wraps the result in
 * DoubleCheck, so there this runs once per component.
 */
package post.main.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import post.main.contract.SlideApi;
import post.main.mvp.model.SlidePreviewModel;

/**
 * @desc: SlidePreview 界面 -> SlideApi 提供者工厂
 */
public final class SlidePreviewContractModelFactory implements Factory<SlideApi> {


    private final SlidePreviewModule module;
    private final Provider<SlidePreviewModel> modelProvider;

    public SlidePreviewContractModelFactory(final SlidePreviewModule module, final Provider<SlidePreviewModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * The factory keeps no result; each call resolves the model again and calls the module again.
     */
    @Override
    public SlideApi get() {
        return provideSlidePreviewContractModel(module, modelProvider.get());
    }

    public static SlidePreviewContractModelFactory create(final SlidePreviewModule module, final Provider<SlidePreviewModel> modelProvider) {
        return new SlidePreviewContractModelFactory(module, modelProvider);
    }

    /**
     * A null from the module raises NullPointerException with the message below.
     */
    public static SlideApi provideSlidePreviewContractModel(final SlidePreviewModule module, final SlidePreviewModel model) {
        return Preconditions.checkNotNull(module.provideSlidePreviewModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
