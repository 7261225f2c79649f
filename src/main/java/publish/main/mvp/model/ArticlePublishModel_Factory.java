/*
 * Builds ArticlePublishModel for Dagger. get calls the constructor with the repository manager,
 * then sets Gson and Application through the members injector, so a new, fully set instance
 * results from each call. The stored providers are each asked once per get.
 */
package publish.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticlePublishModel_Factory implements Factory<ArticlePublishModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ArticlePublishModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ArticlePublishModel get() {
    // The constructor runs before field injection below, so it cannot rely on the Gson or
    // Application that these calls set.
    ArticlePublishModel instance = newInstance(repositoryManagerProvider.get());
    ArticlePublishModel_MembersInjector.injectGson(instance, gsonProvider.get());
    ArticlePublishModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ArticlePublishModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ArticlePublishModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Calls only the constructor and skips field injection, so direct callers must supply Gson and
   * Application themselves.
   */
  public static ArticlePublishModel newInstance(IRepositoryManager repositoryManager) {
    return new ArticlePublishModel(repositoryManager);
  }
}
