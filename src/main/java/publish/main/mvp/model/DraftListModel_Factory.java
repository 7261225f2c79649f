/*
 * Builds DraftListModel for Dagger. get runs the constructor with the repository manager, then
 * sets Gson and Application via the members injector, so each call returns a new instance. Each
 * provider stored at construction is queried once per get.
 */
package publish.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DraftListModel_Factory implements Factory<DraftListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DraftListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DraftListModel get() {
    // The constructor finishes before either field is injected below, so it cannot read the values
    // these calls set.
    DraftListModel instance = newInstance(repositoryManagerProvider.get());
    DraftListModel_MembersInjector.injectGson(instance, gsonProvider.get());
    DraftListModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static DraftListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new DraftListModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Constructor only; Gson and Application are not injected here, so direct callers must set them.
   */
  public static DraftListModel newInstance(IRepositoryManager repositoryManager) {
    return new DraftListModel(repositoryManager);
  }
}
