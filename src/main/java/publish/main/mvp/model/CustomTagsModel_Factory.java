/*
 * Builds CustomTagsModel for Dagger. get constructs it with the repository manager, then injects
 * Gson and Application into its fields, so each call gives a separate instance. Each of the three
 * providers kept from construction is called once per get.
 */
package publish.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomTagsModel_Factory implements Factory<CustomTagsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CustomTagsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CustomTagsModel get() {
    // Because construction precedes these assignments, the constructor cannot use the injected
    // gson or application.
    CustomTagsModel instance = newInstance(repositoryManagerProvider.get());
    CustomTagsModel_MembersInjector.injectGson(instance, gsonProvider.get());
    CustomTagsModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static CustomTagsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new CustomTagsModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Only constructs the model and injects no fields, so direct callers must set Gson and
   * Application themselves.
   */
  public static CustomTagsModel newInstance(IRepositoryManager repositoryManager) {
    return new CustomTagsModel(repositoryManager);
  }
}
