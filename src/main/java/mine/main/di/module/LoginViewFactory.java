package mine.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mine.main.contract.UserInfoModel;
import mine.main.mvp.model.LoginActivityModel;

/**
 * Yields LoginActivityModule's UserInfoModel for a LoginActivityModel taken from the provider.
 */
public final class LoginViewFactory implements Factory<UserInfoModel> {
    private final LoginActivityModule module;

    private final Provider<LoginActivityModel> modelProvider;

    public LoginViewFactory(LoginActivityModule module, Provider<LoginActivityModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public UserInfoModel get() {
        return Preconditions.checkNotNull(
                module.provideLoginModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LoginViewFactory proxyProvideLoginView(
            LoginActivityModule module, Provider<LoginActivityModel> modelProvider) {
        return new LoginViewFactory(module, modelProvider);
    }
}
