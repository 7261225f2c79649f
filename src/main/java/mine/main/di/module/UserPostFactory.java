/*
 * Produces a UserHomeListModel by running a UserPostModel from its provider through
 * UserPostModule#provideUserPostModel, and throws NullPointerException on a null result. Every
 * get() call repeats the provider and module calls, with nothing cached. The static proxy does the
 * same for a model passed in directly.
 */
package mine.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mine.main.contract.UserHomeListModel;
import mine.main.mvp.model.UserPostModel;

public final class UserPostFactory implements Factory<UserHomeListModel> {
    private final UserPostModule module;

    /**
     * Used on each get(); this factory holds no model of its own.
     */
    private final Provider<UserPostModel> modelProvider;

    public UserPostFactory(UserPostModule module, Provider<UserPostModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public UserHomeListModel get() {
        // The module's result is returned unchanged unless it is null, which raises
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideUserPostModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static UserPostFactory create(
            UserPostModule module, Provider<UserPostModel> modelProvider) {
        return new UserPostFactory(module, modelProvider);
    }

    /**
     * Proxies {@link UserPostModule#provideUserPostModel(UserPostModel)}
     * .
     */
    public static UserHomeListModel provideUserPost(
            UserPostModule module, UserPostModel model) {
        return Preconditions.checkNotNull(
                module.provideUserPostModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
