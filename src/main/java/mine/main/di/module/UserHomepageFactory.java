/*
 * Yields a UserCenterModel by passing a UserHomepageModel from a provider to
 * UserHomepageModule#provideUserHomepageModel, and throws NullPointerException if the module
 * returns null. get() repeats the provider and module calls each time with no caching. The static
 * proxy performs the same call and check on a caller-supplied model.
 */
package mine.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mine.main.contract.UserCenterModel;
import mine.main.mvp.model.UserHomepageModel;

public final class UserHomepageFactory implements Factory<UserCenterModel> {
    private final UserHomepageModule module;

    /**
     * Read once per get(); reuse of the model is left to the provider.
     */
    private final Provider<UserHomepageModel> modelProvider;

    public UserHomepageFactory(UserHomepageModule module,
                               Provider<UserHomepageModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public UserCenterModel get() {
        // checkNotNull turns a null module result into NullPointerException with this message and
        // returns any other value as is.
        return Preconditions.checkNotNull(
                module.provideUserHomepageModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static UserHomepageFactory create(
            UserHomepageModule module, Provider<UserHomepageModel> modelProvider) {
        return new UserHomepageFactory(module, modelProvider);
    }

    /**
     * Proxies {@link UserHomepageModule#provideUserHomepageModel(UserHomepageModel)}
     * .
     */
    public static UserCenterModel provideUserHomepage(
            UserHomepageModule module, UserHomepageModel model) {
        return Preconditions.checkNotNull(
                module.provideUserHomepageModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
