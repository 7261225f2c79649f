/*
 * Supplies a HelpModel by passing the OriginalQuestionModel from modelProvider to
 * OriginalQuestionModule.provideModel() on each get(). OriginalQuestionModule also backs
 * CircleRepoBFactory, which supplies the HelpView. A null result throws NullPointerException.
 */
package circle.main.di2;

import circle.main.contract.HelpModel;
import circle.main.mvp.model.OriginalQuestionModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OriginalQuestionPresenterFactory implements Factory<HelpModel> {
    private final OriginalQuestionModule module;
    /**
     * Asked for a model on every get(); the factory stores none of the results.
     */
    private final Provider<OriginalQuestionModel> modelProvider;

    public OriginalQuestionPresenterFactory(OriginalQuestionModule module, Provider<OriginalQuestionModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static OriginalQuestionPresenterFactory create(OriginalQuestionModule module, Provider<OriginalQuestionModel> modelProvider) {
        return new OriginalQuestionPresenterFactory(module, modelProvider);
    }

    public static HelpModel providePresenter(OriginalQuestionModule module, OriginalQuestionModel model) {
        // Rejects a null from the module with NullPointerException before anything is returned.
        return Preconditions.<HelpModel>checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public HelpModel get() {
        return providePresenter(module, modelProvider.get());
    }
}
