/*
 * Supplies a ReportListApi built from a ForbiddenPostModel. get() takes the model from
 * modelProvider and hands it to ForbiddenPostModule.provideModel, and the static provide method
 * carries that logic so it also works without a factory instance.
 */
package post.main.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import post.main.contract.ReportListApi;
import post.main.mvp.model.ForbiddenPostModel;

/**
 * @desc: ForbiddenPost 界面 -> .Model 提供者工厂
 */
public final class ForbiddenPostContractModelFactory implements Factory<ReportListApi> {


    private final ForbiddenPostModule module;
    private final Provider<ForbiddenPostModel> modelProvider;

    public ForbiddenPostContractModelFactory(final ForbiddenPostModule module, final Provider<ForbiddenPostModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * Not cached: every call fetches a model again and calls the module again.
     */
    @Override
    public ReportListApi get() {
        return provideForbiddenPostContractModel(module, modelProvider.get());
    }

    public static ForbiddenPostContractModelFactory create(final ForbiddenPostModule module, final Provider<ForbiddenPostModel> modelProvider) {
        return new ForbiddenPostContractModelFactory(module, modelProvider);
    }

    /**
     * A null from the module becomes a NullPointerException with the message below; a non-null
     * value is returned unchanged.
     */
    public static ReportListApi provideForbiddenPostContractModel(final ForbiddenPostModule module, final ForbiddenPostModel model) {
        return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
