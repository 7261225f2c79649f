/*
 * Supplies the CreativeCenterView that UserCreativeCenterModule#getView() returns, throwing
 * NullPointerException if it is null. The module is the sole dependency, so create() and the
 * static proxy take only it, and get() re-reads getView() each time.
 */
package mine.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mine.main.contract.CreativeCenterView;

public final class UserCreativeCenterViewFactory implements Factory<CreativeCenterView> {
    private final UserCreativeCenterModule module;

    public UserCreativeCenterViewFactory(UserCreativeCenterModule module) {
        this.module = module;
    }

    @Override
    public CreativeCenterView get() {
        // The view is read at call time and never stored, so a null stops injection here.
        return Preconditions.checkNotNull(
                module.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static UserCreativeCenterViewFactory create(UserCreativeCenterModule module) {
        return new UserCreativeCenterViewFactory(module);
    }

    /**
     * Proxies {@link UserCreativeCenterModule#getView()}.
     */
    public static CreativeCenterView provideUserCreativeCenterView(UserCreativeCenterModule module) {
        return Preconditions.checkNotNull(
                module.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
