package mine.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mine.main.contract.UserInfoView;

/**
 * Supplies the UserInfoView held by LoginActivityModule.
 */
public final class LoginServiceFactory implements Factory<UserInfoView> {
    private final LoginActivityModule module;

    public LoginServiceFactory(LoginActivityModule module) {
        this.module = module;
    }

    @Override
    public UserInfoView get() {
        return Preconditions.checkNotNull(
                module.provideLoginView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LoginServiceFactory create(LoginActivityModule module) {
        return new LoginServiceFactory(module);
    }
}
