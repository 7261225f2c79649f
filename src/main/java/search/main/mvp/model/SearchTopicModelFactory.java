/*
 * Makes SearchTopicModel instances for Dagger. Each one is constructed with the repository
 * manager, then gets its Gson and Application through SearchTopicModelMembersInjector. The stored
 * providers are read on every get call.
 */
package search.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SearchTopicModelFactory implements Factory<SearchTopicModel> {
  private final Provider<IRepositoryManager> repositoryManager;

  private final Provider<Gson> gson;

  private final Provider<Application> application;

  public SearchTopicModelFactory(Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson, Provider<Application> application) {
    this.repositoryManager = repositoryManager;
    this.gson = gson;
    this.application = application;
  }

  @Override
  public SearchTopicModel get() {
    // Constructs a new model per call. gson and application are set just after construction by the
    // next two lines.
    SearchTopicModel instance = newInstance(repositoryManager.get());
    SearchTopicModelMembersInjector.injectGson(instance, gson.get());
    SearchTopicModelMembersInjector.injectApplication(instance, application.get());
    return instance;
  }

  /**
   * Holds the providers as given; none of them is called here.
   */
  public static SearchTopicModelFactory create(Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson, Provider<Application> application) {
    return new SearchTopicModelFactory(repositoryManager, gson, application);
  }

  /**
   * Builds the model from the repository manager alone, so the two fields still need injecting.
   */
  public static SearchTopicModel newInstance(IRepositoryManager repositoryManager) {
    return new SearchTopicModel(repositoryManager);
  }
}
