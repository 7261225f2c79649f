/*
 * Builds UserPostModel instances for the injection graph. get() passes a provided
 * IRepositoryManager to the constructor, then injects gson and application through
 * UserPostModelMembersInjector, in that order. Each call creates a new model and queries every
 * provider again, so the providers decide what is shared.
 */
package mine.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserPostModelFactory implements Factory<UserPostModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public UserPostModelFactory(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserPostModel get() {
    UserPostModel instance = newInstance(managerProvider.get());
    UserPostModelMembersInjector.injectGson(instance, gsonProvider.get());
    UserPostModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static UserPostModelFactory create(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new UserPostModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Constructor injection only. The gson and application fields that get() sets are left for the
   * caller when this is used directly.
   */
  public static UserPostModel newInstance(IRepositoryManager manager) {
    return new UserPostModel(manager);
  }
}
