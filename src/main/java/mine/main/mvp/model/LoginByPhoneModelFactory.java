/*
 * Builds LoginByPhoneModel instances for the injection graph. get() passes a provided
 * IRepositoryManager to the constructor, then sets gson and then application via
 * LoginByPhoneModelMembersInjector. Each call constructs a fresh model and re-reads every
 * provider, so what is shared is decided by the providers.
 */
package mine.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginByPhoneModelFactory implements Factory<LoginByPhoneModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LoginByPhoneModelFactory(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LoginByPhoneModel get() {
    LoginByPhoneModel instance = newInstance(managerProvider.get());
    LoginByPhoneModelMembersInjector.injectGson(instance, gsonProvider.get());
    LoginByPhoneModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static LoginByPhoneModelFactory create(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new LoginByPhoneModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Constructor only. The gson and application fields that get() injects are left for the caller
   * to set when using this directly.
   */
  public static LoginByPhoneModel newInstance(IRepositoryManager manager) {
    return new LoginByPhoneModel(manager);
  }
}
