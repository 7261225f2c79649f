package mine.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mine.main.contract.GoodsExtraView;

/**
 * Supplies the GoodsExtraView held by PrivacySettingModule.
 */
public final class PrivacyServiceFactory implements Factory<GoodsExtraView> {
    private final PrivacySettingModule module;

    public PrivacyServiceFactory(PrivacySettingModule module) {
        this.module = module;
    }

    @Override
    public GoodsExtraView get() {
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PrivacyServiceFactory create(PrivacySettingModule module) {
        return new PrivacyServiceFactory(module);
    }
}
