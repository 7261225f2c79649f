/*
 * Builds TopicListModel for Dagger. get constructs it with the repository manager, then injects
 * Gson and Application into its fields, so each call returns a new instance. Each provider stored
 * at construction is queried once per get.
 */
package publish.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicListModel_Factory implements Factory<TopicListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TopicListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TopicListModel get() {
    // Construction precedes the field assignments, so the constructor cannot use the gson or
    // application that these calls inject.
    TopicListModel instance = newInstance(repositoryManagerProvider.get());
    TopicListModel_MembersInjector.injectGson(instance, gsonProvider.get());
    TopicListModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static TopicListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new TopicListModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Constructor only, with no field injection, so direct callers must supply Gson and Application
   * themselves.
   */
  public static TopicListModel newInstance(IRepositoryManager repositoryManager) {
    return new TopicListModel(repositoryManager);
  }
}
