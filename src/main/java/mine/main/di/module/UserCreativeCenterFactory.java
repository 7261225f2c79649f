/*
 * Turns a UserCreativeCenterModel from a provider into a CreativeCenterModel through
 * UserCreativeCenterModule#provideUserCreativeCenterModel, and throws NullPointerException if that
 * returns null. get() fetches the model and calls the module on every request, caching nothing.
 * The static proxy applies the same module call and null check to a model already held by the
 * caller.
 */
package mine.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mine.main.contract.CreativeCenterModel;
import mine.main.mvp.model.UserCreativeCenterModel;

public final class UserCreativeCenterFactory implements Factory<CreativeCenterModel> {
    private final UserCreativeCenterModule module;

    /**
     * Consulted once per get(); whether the same model instance comes back each time is decided by
     * the provider.
     */
    private final Provider<UserCreativeCenterModel> modelProvider;

    public UserCreativeCenterFactory(UserCreativeCenterModule module,
                                     Provider<UserCreativeCenterModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public CreativeCenterModel get() {
        // Passes the module's value through, or throws NullPointerException with this message when
        // it is null.
        return Preconditions.checkNotNull(
                module.provideUserCreativeCenterModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static UserCreativeCenterFactory create(
            UserCreativeCenterModule module, Provider<UserCreativeCenterModel> modelProvider) {
        return new UserCreativeCenterFactory(module, modelProvider);
    }

    /**
     * Proxies {@link UserCreativeCenterModule#provideUserCreativeCenterModel(UserCreativeCenterModel)}
     * .
     */
    public static CreativeCenterModel provideUserCreativeCenter(
            UserCreativeCenterModule module, UserCreativeCenterModel model) {
        // Same check as get(), but it takes the model directly and needs no factory instance.
        return Preconditions.checkNotNull(
                module.provideUserCreativeCenterModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
