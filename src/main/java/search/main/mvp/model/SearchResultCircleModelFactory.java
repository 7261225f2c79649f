/*
 * Creates SearchResultCircleModel instances for Dagger. Each one is built with the repository
 * manager, then receives its Gson and Application through SearchResultCircleModelMembersInjector.
 * The stored providers are asked for values each time get runs.
 */
package search.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SearchResultCircleModelFactory implements Factory<SearchResultCircleModel> {
  private final Provider<IRepositoryManager> repositoryManager;

  private final Provider<Gson> gson;

  private final Provider<Application> application;

  public SearchResultCircleModelFactory(Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson, Provider<Application> application) {
    this.repositoryManager = repositoryManager;
    this.gson = gson;
    this.application = application;
  }

  @Override
  public SearchResultCircleModel get() {
    // Construction happens first. The gson and application fields are assigned by the two
    // following calls, so they are set only after construction.
    SearchResultCircleModel instance = newInstance(repositoryManager.get());
    SearchResultCircleModelMembersInjector.injectGson(instance, gson.get());
    SearchResultCircleModelMembersInjector.injectApplication(instance, application.get());
    return instance;
  }

  /**
   * Wraps the three providers without calling them; values are fetched on each get.
   */
  public static SearchResultCircleModelFactory create(
      Provider<IRepositoryManager> repositoryManager, Provider<Gson> gson,
      Provider<Application> application) {
    return new SearchResultCircleModelFactory(repositoryManager, gson, application);
  }

  /**
   * Supplies just the constructor argument, leaving the two fields for separate injection.
   */
  public static SearchResultCircleModel newInstance(IRepositoryManager repositoryManager) {
    return new SearchResultCircleModel(repositoryManager);
  }
}
