/*
 * Builds GuardianListModel instances for the injection graph. get() hands the provided
 * IRepositoryManager to the constructor and then sets gson followed by application via
 * GuardianListModelMembersInjector. Each call creates a new model and asks every provider again,
 * so any sharing of dependencies comes from the providers.
 */
package mine.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GuardianListModelFactory implements Factory<GuardianListModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GuardianListModelFactory(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GuardianListModel get() {
    GuardianListModel instance = newInstance(managerProvider.get());
    GuardianListModelMembersInjector.injectGson(instance, gsonProvider.get());
    GuardianListModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static GuardianListModelFactory create(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new GuardianListModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Constructor only: the gson and application fields injected by get() stay unset by this path
   * until the caller injects them.
   */
  public static GuardianListModel newInstance(IRepositoryManager manager) {
    return new GuardianListModel(manager);
  }
}
