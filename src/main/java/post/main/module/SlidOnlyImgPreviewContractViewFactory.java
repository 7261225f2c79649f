/*
 * Supplies SlidOnlyImgPreviewView by calling SlidOnlyImgPreviewModule.provideView.
 * DaggerSlidOnlyImgPreviewComponent wraps this factory in DoubleCheck, so there the view is
 * requested once per component.
 */
package post.main.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import post.main.contract.SlidOnlyImgPreviewView;

/**
 * @desc: SlidOnlyImgPreview 界面 -> SlidOnlyImgPreviewView 提供者工厂
 */
public final class SlidOnlyImgPreviewContractViewFactory implements Factory<SlidOnlyImgPreviewView> {


    private final SlidOnlyImgPreviewModule module;

    public SlidOnlyImgPreviewContractViewFactory(final SlidOnlyImgPreviewModule module) {
        this.module = module;
    }

    /**
     * No caching here; each call goes back to the module.
     */
    @Override
    public SlidOnlyImgPreviewView get() {
        return provideSlidOnlyImgPreviewContractView(module);
    }

    public static SlidOnlyImgPreviewContractViewFactory create(final SlidOnlyImgPreviewModule module) {
        return new SlidOnlyImgPreviewContractViewFactory(module);
    }

    /**
     * Throws NullPointerException if the module returns null.
     */
    public static SlidOnlyImgPreviewView provideSlidOnlyImgPreviewContractView(final SlidOnlyImgPreviewModule module) {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
