package mine.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mine.main.contract.GoodsExtraModel;
import mine.main.mvp.model.PrivacySettingModel;

/**
 * Yields PrivacySettingModule's GoodsExtraModel for a PrivacySettingModel taken from the provider.
 */
public final class PrivacySettingViewFactory implements Factory<GoodsExtraModel> {
    private final PrivacySettingModule module;

    private final Provider<PrivacySettingModel> modelProvider;

    public PrivacySettingViewFactory(PrivacySettingModule module, Provider<PrivacySettingModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public GoodsExtraModel get() {
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PrivacySettingViewFactory create(PrivacySettingModule module, Provider<PrivacySettingModel> modelProvider) {
        return new PrivacySettingViewFactory(module, modelProvider);
    }
}
