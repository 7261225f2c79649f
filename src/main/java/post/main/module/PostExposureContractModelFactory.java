/*
 * Supplies ExposureApi from a PostExposureModel: get() pulls the model from modelProvider and
 * passes it to PostExposureModule.provideModel through the static method, which can also be called
 * directly.
 */
package post.main.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import post.main.contract.ExposureApi;
import post.main.mvp.model.PostExposureModel;

/**
 * @desc: PostExposure 界面 --> .Model 提供者工厂
 */
public final class PostExposureContractModelFactory implements Factory<ExposureApi> {


    private final PostExposureModule module;
    private final Provider<PostExposureModel> modelProvider;

    public PostExposureContractModelFactory(final PostExposureModule module, final Provider<PostExposureModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * Not cached; each call fetches a model again and asks the module again.
     */
    @Override
    public ExposureApi get() {
        return providePostExposureContractModel(module, modelProvider.get());
    }

    public static PostExposureContractModelFactory create(final PostExposureModule module, final Provider<PostExposureModel> modelProvider) {
        return new PostExposureContractModelFactory(module, modelProvider);
    }

    /**
     * A null result from the module raises NullPointerException with the message below instead of
     * being returned.
     */
    public static ExposureApi providePostExposureContractModel(final PostExposureModule module, final PostExposureModel model) {
        return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
