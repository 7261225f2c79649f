/*
 * Builds ArticleEditModel for Dagger. get constructs it from the repository manager, then injects
 * Gson and Application into its fields, so each call returns a separate instance. Each of the
 * three providers stored at construction is queried once per get.
 */
package publish.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleEditModel_Factory implements Factory<ArticleEditModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ArticleEditModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ArticleEditModel get() {
    // Construction comes first and field assignment after, so the constructor runs before gson and
    // application are set by these calls.
    ArticleEditModel instance = newInstance(repositoryManagerProvider.get());
    ArticleEditModel_MembersInjector.injectGson(instance, gsonProvider.get());
    ArticleEditModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ArticleEditModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ArticleEditModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Uses the constructor only; no field injection happens here, so direct callers must set Gson
   * and Application themselves.
   */
  public static ArticleEditModel newInstance(IRepositoryManager repositoryManager) {
    return new ArticleEditModel(repositoryManager);
  }
}
