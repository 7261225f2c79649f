/*
 * Builds a NotifyBaseModel by handing a WxShuoMingModel from a provider to
 * WxShuoMingModule#provideWxShuoMingModel, and throws NullPointerException if the module returns
 * null. get() calls the provider and the module again on every request and caches nothing. The
 * static proxy applies the same call and check to a model already in hand.
 */
package mine.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mine.main.contract.NotifyBaseModel;
import mine.main.mvp.model.WxShuoMingModel;

public final class WxShuoMingFactory implements Factory<NotifyBaseModel> {
    private final WxShuoMingModule module;

    /**
     * Queried once per get(); whether a fresh model comes back is the provider's choice.
     */
    private final Provider<WxShuoMingModel> modelProvider;

    public WxShuoMingFactory(WxShuoMingModule module, Provider<WxShuoMingModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public NotifyBaseModel get() {
        // checkNotNull returns the module's value unchanged, or throws NullPointerException with
        // this message if it is null.
        return Preconditions.checkNotNull(
                module.provideWxShuoMingModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static WxShuoMingFactory create(
            WxShuoMingModule module, Provider<WxShuoMingModel> modelProvider) {
        return new WxShuoMingFactory(module, modelProvider);
    }

    /**
     * Proxies {@link WxShuoMingModule#provideWxShuoMingModel(WxShuoMingModel)}.
     */
    public static NotifyBaseModel provideWxShuoMing(
            WxShuoMingModule module, WxShuoMingModel model) {
        return Preconditions.checkNotNull(
                module.provideWxShuoMingModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
