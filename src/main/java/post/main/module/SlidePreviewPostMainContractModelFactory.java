/*
 * Supplies PostMainContract.Model for the slide preview graph by passing a PostMainModel to
 * SlidePreviewModule.providePostMainModel. In DaggerSlidePreviewComponent the same module instance
 * also feeds SlidePreviewContractModelFactory, so one module yields both contract models through
 * different methods.
 */
package post.main.module;

import com.pelletia.library.api.mvp.contract.PostMainContract;
import com.pelletia.library.api.mvp.model.PostMainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SlidePreviewPostMainContractModelFactory implements Factory<PostMainContract.Model> {

    private final SlidePreviewModule module;
    private final Provider<PostMainModel> modelProvider;

    public SlidePreviewPostMainContractModelFactory(final SlidePreviewModule module, final Provider<PostMainModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * Not cached here; each call pulls a PostMainModel again and asks the module again.
     */
    @Override
    public PostMainContract.Model get() {
        return provideSlidePreviewPostMainContractModel(module, modelProvider.get());
    }

    /**
     * Static equivalent of the constructor; it stores the module and provider without calling
     * either.
     */
    public static SlidePreviewPostMainContractModelFactory create(final SlidePreviewModule module, final Provider<PostMainModel> modelProvider) {
        return new SlidePreviewPostMainContractModelFactory(module, modelProvider);
    }

    /**
     * A null from the module becomes a NullPointerException with the message below; otherwise the
     * value is returned unchanged.
     */
    public static PostMainContract.Model provideSlidePreviewPostMainContractModel(final SlidePreviewModule module, final PostMainModel model) {
        return Preconditions.checkNotNull(module.providePostMainModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
