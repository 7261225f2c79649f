/*
 * Hands the post-main view from a SlidePreviewModule to Dagger as a Factory, in the same shape as
 * the PostDetailModule one. create() binds the module, get() delegates to the static provide
 * method, and that method rejects a null view.
 */
package post.main.module;

import com.pelletia.library.api.mvp.contract.PostMainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the post-main view from the SlidePreviewModule. The component caches the result once
 * per instance.
 */
public final class SlidePreviewPostMainContractViewFactory implements Factory<PostMainContract.View> {


    private final SlidePreviewModule module;

    public SlidePreviewPostMainContractViewFactory(final SlidePreviewModule module) {
        this.module = module;
    }

    @Override
    public PostMainContract.View get() {
        return provideSlidePreviewPostMainContractView(module);
    }

    public static SlidePreviewPostMainContractViewFactory create(final SlidePreviewModule module) {
        return new SlidePreviewPostMainContractViewFactory(module);
    }

    /**
     * A null from providePostMainView throws NullPointerException.
     */
    public static PostMainContract.View provideSlidePreviewPostMainContractView(final SlidePreviewModule module) {
        // Being public and static, this also lets a caller get the checked view straight from a
        // module without building a factory.
        return Preconditions.checkNotNull(module.providePostMainView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
