/*
 * Produces an AccountExtraModel by passing a BindPhoneByCodeModel from its provider to
 * BindPhoneByCodeModule#provideBindPhoneByCodeModel, and throws NullPointerException if the module
 * answers null. get() repeats the provider and module calls every time, and nothing is cached. The
 * static proxy does the same for a model already in hand.
 */
package mine.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mine.main.contract.AccountExtraModel;
import mine.main.mvp.model.BindPhoneByCodeModel;

public final class BindPhoneByCodeFactory implements Factory<AccountExtraModel> {
    private final BindPhoneByCodeModule module;

    /**
     * Read once per get(); the provider alone decides whether the model is new each time.
     */
    private final Provider<BindPhoneByCodeModel> modelProvider;

    public BindPhoneByCodeFactory(BindPhoneByCodeModule module,
                                 Provider<BindPhoneByCodeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public AccountExtraModel get() {
        // Passes the module's result through, or throws NullPointerException with this message if
        // it is null.
        return Preconditions.checkNotNull(
                module.provideBindPhoneByCodeModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BindPhoneByCodeFactory create(BindPhoneByCodeModule module, Provider<BindPhoneByCodeModel> modelProvider) {
        return new BindPhoneByCodeFactory(module, modelProvider);
    }

    /**
     * Proxies {@link BindPhoneByCodeModule#provideBindPhoneByCodeModel(BindPhoneByCodeModel)}
     */
    public static AccountExtraModel provideBindPhoneByCode(
            BindPhoneByCodeModule module, BindPhoneByCodeModel model) {
        return Preconditions.checkNotNull(
                module.provideBindPhoneByCodeModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
