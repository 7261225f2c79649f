/*
 * Builds LoginActivityModel instances for the injection graph. get() constructs the model from a
 * provided IRepositoryManager, then injects gson and application through
 * LoginActivityModelMembersInjector, in that order. Every call yields a new model and asks each
 * provider again, so whether dependencies are shared depends on how the providers are scoped.
 */
package mine.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginActivityModelFactory implements Factory<LoginActivityModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LoginActivityModelFactory(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LoginActivityModel get() {
    LoginActivityModel instance = newInstance(managerProvider.get());
    LoginActivityModelMembersInjector.injectGson(instance, gsonProvider.get());
    LoginActivityModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static LoginActivityModelFactory create(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new LoginActivityModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Runs only the constructor and skips the field injection in get(), so the returned model lacks
   * the gson and application that get() would set.
   */
  public static LoginActivityModel newInstance(IRepositoryManager manager) {
    return new LoginActivityModel(manager);
  }
}
