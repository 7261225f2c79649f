/*
 * Supplies a MineBaseModel by handing an AccountAndSecurityModel from a provider to
 * AccountAndSecurityModule#provideAccountAndSecurityModel, and fails fast with
 * NullPointerException if the module returns null. get() fetches the model and calls the module
 * again on every call, with nothing cached here. The static proxy runs the same module call and
 * null check on a model the caller already holds.
 */
package mine.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mine.main.contract.MineBaseModel;
import mine.main.mvp.model.AccountAndSecurityModel;

public final class AccountAndSecurityFactory implements Factory<MineBaseModel> {
    private final AccountAndSecurityModule module;

    /**
     * Queried once per get() call; whether it yields a new or a shared model is decided by the
     * provider, not by this class.
     */
    private final Provider<AccountAndSecurityModel> modelProvider;

    public AccountAndSecurityFactory(
            AccountAndSecurityModule module, Provider<AccountAndSecurityModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public MineBaseModel get() {
        // checkNotNull returns the module's result unchanged, or throws NullPointerException with
        // this message when the module gave null.
        return Preconditions.checkNotNull(
                module.provideAccountAndSecurityModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AccountAndSecurityFactory create(
            AccountAndSecurityModule module, Provider<AccountAndSecurityModel> modelProvider) {
        return new AccountAndSecurityFactory(module, modelProvider);
    }

    /**
     * Proxies {@link AccountAndSecurityModule#provideAccountAndSecurityModel(AccountAndSecurityModel)}
     * .
     */
    public static MineBaseModel provideAccountAndSecurity(
            AccountAndSecurityModule module, AccountAndSecurityModel model) {
        // Same null rule as get(), but it uses the given model directly and needs no factory
        // instance.
        return Preconditions.checkNotNull(
                module.provideAccountAndSecurityModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
