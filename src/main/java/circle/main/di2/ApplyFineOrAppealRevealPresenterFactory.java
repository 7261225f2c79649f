/*
 * Supplies a FineModel by handing the ApplyFineOrAppealRevealModel from modelProvider to
 * ApplyFineOrAppealRevealModule.provideModel() on every get(). Nothing is cached between calls,
 * and a null result throws NullPointerException instead of being returned.
 */
package circle.main.di2;

import circle.main.contract.FineModel;
import circle.main.mvp.model.ApplyFineOrAppealRevealModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApplyFineOrAppealRevealPresenterFactory implements Factory<FineModel> {
    private final ApplyFineOrAppealRevealModule module;
    /**
     * The constructor only stores this provider; get() asks it for a model on each call, so each
     * FineModel is built from whatever model it yields at that moment.
     */
    private final Provider<ApplyFineOrAppealRevealModel> modelProvider;

    public ApplyFineOrAppealRevealPresenterFactory(ApplyFineOrAppealRevealModule module, Provider<ApplyFineOrAppealRevealModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ApplyFineOrAppealRevealPresenterFactory create(ApplyFineOrAppealRevealModule module, Provider<ApplyFineOrAppealRevealModel> modelProvider) {
        return new ApplyFineOrAppealRevealPresenterFactory(module, modelProvider);
    }

    public static FineModel providePresenter(ApplyFineOrAppealRevealModule module, ApplyFineOrAppealRevealModel model) {
        // checkNotNull passes a non-null result straight through, while a null from provideModel()
        // makes it throw NullPointerException carrying the message text.
        return Preconditions.<FineModel>checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FineModel get() {
        return providePresenter(module, modelProvider.get());
    }
}
