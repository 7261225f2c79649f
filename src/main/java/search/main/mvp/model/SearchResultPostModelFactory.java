/*
 * Supplies SearchResultPostModel instances to Dagger. Each is constructed with the repository
 * manager, then given its Gson and Application through SearchResultPostModelMembersInjector. The
 * three providers are stored once and queried on every get.
 */
package search.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SearchResultPostModelFactory implements Factory<SearchResultPostModel> {
  private final Provider<IRepositoryManager> repositoryManager;

  private final Provider<Gson> gson;

  private final Provider<Application> application;

  public SearchResultPostModelFactory(Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson, Provider<Application> application) {
    this.repositoryManager = repositoryManager;
    this.gson = gson;
    this.application = application;
  }

  @Override
  public SearchResultPostModel get() {
    // Each get returns a separate model. The repository manager is the only constructor input, and
    // the other two values arrive by field assignment.
    SearchResultPostModel instance = newInstance(repositoryManager.get());
    SearchResultPostModelMembersInjector.injectGson(instance, gson.get());
    SearchResultPostModelMembersInjector.injectApplication(instance, application.get());
    return instance;
  }

  /**
   * Stores the providers without reading them; resolution waits for get.
   */
  public static SearchResultPostModelFactory create(
      Provider<IRepositoryManager> repositoryManager, Provider<Gson> gson,
      Provider<Application> application) {
    return new SearchResultPostModelFactory(repositoryManager, gson, application);
  }

  /**
   * Returns a model built from the repository manager only; gson and application are left for the
   * inject methods.
   */
  public static SearchResultPostModel newInstance(IRepositoryManager repositoryManager) {
    return new SearchResultPostModel(repositoryManager);
  }
}
