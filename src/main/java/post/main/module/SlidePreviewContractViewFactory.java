/*
 * Supplies SlideView by calling SlidePreviewModule.provideSlidePreviewView;
 * DaggerSlidePreviewComponent caches the result per component through DoubleCheck.
 */
package post.main.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import post.main.contract.SlideView;

/**
 * @desc: SlidePreview 界面 -> SlideView 提供者工厂
 */
public final class SlidePreviewContractViewFactory implements Factory<SlideView> {


    private final SlidePreviewModule module;

    public SlidePreviewContractViewFactory(final SlidePreviewModule module) {
        this.module = module;
    }

    /**
     * Each call asks the module again; nothing is stored.
     */
    @Override
    public SlideView get() {
        return provideSlidePreviewContractView(module);
    }

    public static SlidePreviewContractViewFactory create(final SlidePreviewModule module) {
        return new SlidePreviewContractViewFactory(module);
    }

    /**
     * Throws NullPointerException when the module returns null.
     */
    public static SlideView provideSlidePreviewContractView(final SlidePreviewModule module) {
        return Preconditions.checkNotNull(module.provideSlidePreviewView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
