/*
 * Builds SearchResultPostWithCircleModel instances for Dagger. The repository manager is passed to
 * the constructor, then the Gson and Application are set on the new object through
 * SearchResultPostWithCircleModelMembersInjector. The providers are held by the factory and each
 * is called once per get.
 */
package search.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SearchResultPostWithCircleModelFactory implements Factory<SearchResultPostWithCircleModel> {
  private final Provider<IRepositoryManager> repositoryManager;

  private final Provider<Gson> gson;

  private final Provider<Application> application;

  public SearchResultPostWithCircleModelFactory(Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson, Provider<Application> application) {
    this.repositoryManager = repositoryManager;
    this.gson = gson;
    this.application = application;
  }

  @Override
  public SearchResultPostWithCircleModel get() {
    // A fresh model for every call. Its two injected fields are assigned only by the next two
    // statements, before it is returned.
    SearchResultPostWithCircleModel instance = newInstance(repositoryManager.get());
    SearchResultPostWithCircleModelMembersInjector.injectGson(instance, gson.get());
    SearchResultPostWithCircleModelMembersInjector.injectApplication(instance, application.get());
    return instance;
  }

  /**
   * Only stores the three providers; no value is obtained until get runs.
   */
  public static SearchResultPostWithCircleModelFactory create(
      Provider<IRepositoryManager> repositoryManager, Provider<Gson> gson,
      Provider<Application> application) {
    return new SearchResultPostWithCircleModelFactory(repositoryManager, gson, application);
  }

  /**
   * Creates the model from the repository manager without assigning gson or application.
   */
  public static SearchResultPostWithCircleModel newInstance(IRepositoryManager repositoryManager) {
    return new SearchResultPostWithCircleModel(repositoryManager);
  }
}
