/*
 * Supplies the UserCenterView from UserHomepageModule#getView(), throwing NullPointerException
 * when it is null. Only the module is needed; get() and the static proxy both query getView() on
 * every call.
 */
package mine.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mine.main.contract.UserCenterView;

public final class UserHomepageViewFactory implements Factory<UserCenterView> {
    private final UserHomepageModule module;

    public UserHomepageViewFactory(UserHomepageModule module) {
        this.module = module;
    }

    @Override
    public UserCenterView get() {
        // Whatever getView() returns right now is injected, and a null fails here with the message
        // below.
        return Preconditions.checkNotNull(
                module.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static UserHomepageViewFactory create(UserHomepageModule module) {
        return new UserHomepageViewFactory(module);
    }

    /**
     * Proxies {@link UserHomepageModule#getView()}.
     */
    public static UserCenterView provideUserHomepageView(UserHomepageModule module) {
        return Preconditions.checkNotNull(
                module.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
