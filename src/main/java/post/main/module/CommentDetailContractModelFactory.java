/*
 * Supplies CommentDetailApi by passing a CommentDetailModel from modelProvider into
 * CommentDetailModule.provideModel. The static provideCommentDetailContractModel holds that logic
 * so it can run without a factory instance, and get() delegates to it.
 */
package post.main.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import post.main.contract.CommentDetailApi;
import post.main.mvp.model.CommentDetailModel;

public final class CommentDetailContractModelFactory implements Factory<CommentDetailApi> {


    private final CommentDetailModule module;
    private final Provider<CommentDetailModel> modelProvider;

    public CommentDetailContractModelFactory(final CommentDetailModule module, final Provider<CommentDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * Nothing is cached here: every call pulls a model from modelProvider and asks the module
     * again.
     */
    @Override
    public CommentDetailApi get() {
        return provideCommentDetailContractModel(module, modelProvider.get());
    }

    public static CommentDetailContractModelFactory create(final CommentDetailModule module, final Provider<CommentDetailModel> modelProvider) {
        return new CommentDetailContractModelFactory(module, modelProvider);
    }

    /**
     * A null result from the module becomes a NullPointerException with the message below instead
     * of being returned.
     */
    public static CommentDetailApi provideCommentDetailContractModel(final CommentDetailModule module, final CommentDetailModel model) {
        return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
