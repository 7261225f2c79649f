/*
 * Supplies the MineBaseView that AccountAndSecurityModule returns from getView(), and throws
 * NullPointerException if that is null. Only the module is needed, so create() and the static
 * proxy take nothing else, and get() reads getView() again on each call.
 */
package mine.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mine.main.contract.MineBaseView;

public final class AccountAndSecurityViewFactory implements Factory<MineBaseView> {
    private final AccountAndSecurityModule module;

    public AccountAndSecurityViewFactory(AccountAndSecurityModule module) {
        this.module = module;
    }

    @Override
    public MineBaseView get() {
        // Whatever getView() returns at call time is what gets injected; a null fails here rather
        // than later in the consumer.
        return Preconditions.checkNotNull(
                module.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AccountAndSecurityViewFactory create(AccountAndSecurityModule module) {
        return new AccountAndSecurityViewFactory(module);
    }

    /**
     * Proxies {@link AccountAndSecurityModule#getView()}.
     */
    public static MineBaseView provideAccountAndSecurityView(AccountAndSecurityModule module) {
        return Preconditions.checkNotNull(
                module.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
