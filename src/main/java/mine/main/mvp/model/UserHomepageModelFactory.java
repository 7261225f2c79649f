/*
 * Builds UserHomepageModel instances for the injection graph. get() constructs the model with a
 * provided IRepositoryManager, then sets gson and then application via
 * UserHomepageModelMembersInjector. Every call makes a new model and asks each provider again, so
 * any sharing depends on the providers' scoping.
 */
package mine.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserHomepageModelFactory implements Factory<UserHomepageModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public UserHomepageModelFactory(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserHomepageModel get() {
    UserHomepageModel instance = newInstance(managerProvider.get());
    UserHomepageModelMembersInjector.injectGson(instance, gsonProvider.get());
    UserHomepageModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static UserHomepageModelFactory create(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new UserHomepageModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Runs the constructor alone. The gson and application fields that get() fills in are not set
   * here, so direct callers must inject them.
   */
  public static UserHomepageModel newInstance(IRepositoryManager manager) {
    return new UserHomepageModel(manager);
  }
}
