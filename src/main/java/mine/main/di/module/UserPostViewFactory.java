/*
 * Supplies the UserHomeListView returned by UserPostModule#getView(), and throws
 * NullPointerException if it is null. With only the module as a dependency, get() and the static
 * proxy re-read it on each call.
 */
package mine.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mine.main.contract.UserHomeListView;

public final class UserPostViewFactory implements Factory<UserHomeListView> {
    private final UserPostModule module;

    public UserPostViewFactory(UserPostModule module) {
        this.module = module;
    }

    @Override
    public UserHomeListView get() {
        // A null view is caught here with the message below instead of being injected.
        return Preconditions.checkNotNull(
                module.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static UserPostViewFactory create(UserPostModule module) {
        return new UserPostViewFactory(module);
    }

    /**
     * Proxies {@link UserPostModule#getView()}.
     */
    public static UserHomeListView provideUserPostView(UserPostModule module) {
        return Preconditions.checkNotNull(
                module.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
