/*
 * Supplies a RefreshView taken from DeleteAccountModule#getView(), and throws NullPointerException
 * when that returns null. The module is the only dependency; get() and the static proxy both query
 * it afresh on each call.
 */
package mine.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mine.main.contract.RefreshView;

public final class CommonDataFactory implements Factory<RefreshView> {
    private final DeleteAccountModule module;

    public CommonDataFactory(DeleteAccountModule module) {
        this.module = module;
    }

    @Override
    public RefreshView get() {
        // A null view from the module fails here with the message below rather than later in the
        // consumer.
        return Preconditions.checkNotNull(
                module.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CommonDataFactory create(DeleteAccountModule module) {
        return new CommonDataFactory(module);
    }

    /**
     * Proxies {@link DeleteAccountModule#getView()}.
     */
    public static RefreshView provideCommonData(DeleteAccountModule module) {
        return Preconditions.checkNotNull(
                module.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
