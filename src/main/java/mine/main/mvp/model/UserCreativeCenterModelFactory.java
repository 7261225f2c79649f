/*
 * Builds UserCreativeCenterModel instances for the injection graph. get() feeds a provided
 * IRepositoryManager to the constructor, then injects gson followed by application through
 * UserCreativeCenterModelMembersInjector. Each call returns a new model and asks all three
 * providers again, so their scoping decides which objects are shared between models.
 */
package mine.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserCreativeCenterModelFactory implements Factory<UserCreativeCenterModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public UserCreativeCenterModelFactory(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserCreativeCenterModel get() {
    UserCreativeCenterModel instance = newInstance(managerProvider.get());
    UserCreativeCenterModelMembersInjector.injectGson(instance, gsonProvider.get());
    UserCreativeCenterModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static UserCreativeCenterModelFactory create(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new UserCreativeCenterModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Constructor only: unlike get(), it leaves the gson and application fields uninjected, so a
   * caller using it directly must set them afterwards.
   */
  public static UserCreativeCenterModel newInstance(IRepositoryManager manager) {
    return new UserCreativeCenterModel(manager);
  }
}
