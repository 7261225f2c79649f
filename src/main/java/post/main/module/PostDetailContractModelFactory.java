/*
 * Supplies PostDetailApi by handing a PostDetailModel from modelProvider to
 * PostDetailModule.providePostDetailModel. get() delegates to the static method so the same logic
 * also runs without an instance.
 */
package post.main.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import post.main.contract.PostDetailApi;
import post.main.mvp.model.PostDetailModel;

public final class PostDetailContractModelFactory implements Factory<PostDetailApi> {


    private final PostDetailModule module;
    private final Provider<PostDetailModel> modelProvider;

    public PostDetailContractModelFactory(final PostDetailModule module, final Provider<PostDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * No caching: every call resolves a model again and calls the module again.
     */
    @Override
    public PostDetailApi get() {
        return providePostDetailContractModel(module, modelProvider.get());
    }

    public static PostDetailContractModelFactory create(final PostDetailModule module, final Provider<PostDetailModel> modelProvider) {
        return new PostDetailContractModelFactory(module, modelProvider);
    }

    /**
     * A null from the module becomes a NullPointerException with the message below; otherwise the
     * value passes through unchanged.
     */
    public static PostDetailApi providePostDetailContractModel(final PostDetailModule module, final PostDetailModel model) {
        return Preconditions.checkNotNull(module.providePostDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
