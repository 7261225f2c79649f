/*
 * Supplies the PostMainContract.View returned by UserHomepageModule#getPostMainView(), a separate
 * getter from the module's getView(), and throws NullPointerException if it is null. Only the
 * module is needed, and get() and the static proxy read it anew on every call.
 */
package mine.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.pelletia.library.api.mvp.contract.PostMainContract;

public final class PostMainViewFactory implements Factory<PostMainContract.View> {
    private final UserHomepageModule module;

    public PostMainViewFactory(UserHomepageModule module) {
        this.module = module;
    }

    @Override
    public PostMainContract.View get() {
        // A null from getPostMainView() fails here with the message below rather than later.
        return Preconditions.checkNotNull(
                module.getPostMainView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PostMainViewFactory create(UserHomepageModule module) {
        return new PostMainViewFactory(module);
    }

    /**
     * Proxies {@link UserHomepageModule#getPostMainView()}.
     */
    public static PostMainContract.View providePostMainView(UserHomepageModule module) {
        return Preconditions.checkNotNull(
                module.getPostMainView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
