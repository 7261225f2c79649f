/*
 * Builds AccountAndSecurityModel instances for the injection graph. get() takes an
 * IRepositoryManager from its provider and passes it to the constructor, then sets the gson and
 * application fields through AccountAndSecurityModelMembersInjector, in that order. Each get()
 * call constructs a new model and queries every provider again, so whether the Gson and
 * Application are shared depends on those providers.
 */
package mine.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountAndSecurityModelFactory implements Factory<AccountAndSecurityModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AccountAndSecurityModelFactory(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AccountAndSecurityModel get() {
    AccountAndSecurityModel instance = newInstance(managerProvider.get());
    AccountAndSecurityModelMembersInjector.injectGson(instance, gsonProvider.get());
    AccountAndSecurityModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static AccountAndSecurityModelFactory create(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new AccountAndSecurityModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Performs constructor injection only and skips the two field setters that get() adds. A model
   * built here keeps whatever gson and application the constructor leaves until someone injects
   * them.
   */
  public static AccountAndSecurityModel newInstance(IRepositoryManager manager) {
    return new AccountAndSecurityModel(manager);
  }
}
