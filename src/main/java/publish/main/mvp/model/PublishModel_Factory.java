/*
 * Builds PublishModel for Dagger. get constructs it with the repository manager, then sets Gson
 * and Application through the members injector, so each call returns a new instance. Each stored
 * provider is called once per get.
 */
package publish.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishModel_Factory implements Factory<PublishModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PublishModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PublishModel get() {
    // The constructor runs before the fields are assigned below, so it cannot read the gson or
    // application these calls set.
    PublishModel instance = newInstance(repositoryManagerProvider.get());
    PublishModel_MembersInjector.injectGson(instance, gsonProvider.get());
    PublishModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static PublishModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PublishModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Only the constructor runs here; callers using this directly must inject Gson and Application
   * themselves.
   */
  public static PublishModel newInstance(IRepositoryManager repositoryManager) {
    return new PublishModel(repositoryManager);
  }
}
