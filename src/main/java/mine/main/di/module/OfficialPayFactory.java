/*
 * Produces a PayModel by handing an OfficialPayModel from a provider to
 * OfficialPayModule#provideOfficialPayModel, and throws NullPointerException if the module returns
 * null. get() calls the provider and the module afresh each time, with no caching. The static
 * proxy runs the identical call and null check on a model the caller passes in.
 */
package mine.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mine.main.contract.PayModel;
import mine.main.mvp.model.OfficialPayModel;

public final class OfficialPayFactory implements Factory<PayModel> {
    private final OfficialPayModule module;

    /**
     * Queried once per get(); the provider alone decides whether the model is shared.
     */
    private final Provider<OfficialPayModel> modelProvider;

    public OfficialPayFactory(OfficialPayModule module,
                              Provider<OfficialPayModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public PayModel get() {
        // The module's value is returned as is, unless it is null, which throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideOfficialPayModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static OfficialPayFactory create(
            OfficialPayModule module, Provider<OfficialPayModel> modelProvider) {
        return new OfficialPayFactory(module, modelProvider);
    }

    /**
     * Proxies {@link OfficialPayModule#provideOfficialPayModel(OfficialPayModel)}.
     */
    public static PayModel provideOfficialPay(
            OfficialPayModule module, OfficialPayModel model) {
        return Preconditions.checkNotNull(
                module.provideOfficialPayModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
