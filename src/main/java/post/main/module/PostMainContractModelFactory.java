/*
 * Supplies PostMainContract.Model by passing a PostMainModel from modelProvider to
 * PostDetailModule.providePostMainModel. get() delegates to the static method, which also works
 * without a factory instance.
 */
package post.main.module;

import com.pelletia.library.api.mvp.contract.PostMainContract;
import com.pelletia.library.api.mvp.model.PostMainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostMainContractModelFactory implements Factory<PostMainContract.Model> {


    private final PostDetailModule module;
    /**
     * The provider, not a model, is kept, so each get() resolves the model again.
     */
    private final Provider<PostMainModel> modelProvider;

    public PostMainContractModelFactory(final PostDetailModule module, final Provider<PostMainModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * No caching: repeated calls repeat both the model lookup and the module call.
     */
    @Override
    public PostMainContract.Model get() {
        return providePostMainContractModel(module, modelProvider.get());
    }

    public static PostMainContractModelFactory create(final PostDetailModule module, final Provider<PostMainModel> modelProvider) {
        return new PostMainContractModelFactory(module, modelProvider);
    }

    /**
     * A null from the module becomes a NullPointerException with the message below.
     */
    public static PostMainContract.Model providePostMainContractModel(final PostDetailModule module, final PostMainModel model) {
        return Preconditions.checkNotNull(module.providePostMainModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
