package mine.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mine.main.contract.EditUserInfoDetailModel;
import mine.main.mvp.model.ShowHeadActivityModel;

/**
 * Yields ShowHeadModule's EditUserInfoDetailModel for a ShowHeadActivityModel taken from the provider.
 */
public final class ShowHeadViewFactory implements Factory<EditUserInfoDetailModel> {
    private final ShowHeadModule module;

    private final Provider<ShowHeadActivityModel> modelProvider;

    public ShowHeadViewFactory(ShowHeadModule module, Provider<ShowHeadActivityModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public EditUserInfoDetailModel get() {
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ShowHeadViewFactory create(ShowHeadModule module, Provider<ShowHeadActivityModel> modelProvider) {
        return new ShowHeadViewFactory(module, modelProvider);
    }
}
