/*
 * Builds SearchNewIndexModel instances for Dagger. The repository manager goes to the constructor,
 * and the Gson and Application are then set as fields through SearchNewIndexModelMembersInjector.
 * The three providers are kept and asked for a value on every get call.
 */
package search.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SearchNewIndexModelFactory implements Factory<SearchNewIndexModel> {
  private final Provider<IRepositoryManager> repositoryManager;

  private final Provider<Gson> gson;

  private final Provider<Application> application;

  public SearchNewIndexModelFactory(Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson, Provider<Application> application) {
    this.repositoryManager = repositoryManager;
    this.gson = gson;
    this.application = application;
  }

  @Override
  public SearchNewIndexModel get() {
    // Each get call constructs a new model. The gson and application fields are assigned only by
    // the two calls after construction.
    SearchNewIndexModel instance = newInstance(repositoryManager.get());
    SearchNewIndexModelMembersInjector.injectGson(instance, gson.get());
    SearchNewIndexModelMembersInjector.injectApplication(instance, application.get());
    return instance;
  }

  /**
   * Same as the public constructor; the providers are stored and only read when get runs.
   */
  public static SearchNewIndexModelFactory create(
      Provider<IRepositoryManager> repositoryManager, Provider<Gson> gson,
      Provider<Application> application) {
    return new SearchNewIndexModelFactory(repositoryManager, gson, application);
  }

  /**
   * Supplies only the constructor argument, so gson and application stay unassigned unless the
   * caller injects them.
   */
  public static SearchNewIndexModel newInstance(IRepositoryManager repositoryManager) {
    return new SearchNewIndexModel(repositoryManager);
  }
}
