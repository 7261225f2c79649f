/*
 * Produces SearchNewResultModel objects for Dagger by constructing each with the repository
 * manager, then setting its Gson and Application fields through
 * SearchNewResultModelMembersInjector. The providers are held, and each one is queried on every
 * get.
 */
package search.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SearchNewResultModelFactory implements Factory<SearchNewResultModel> {
  private final Provider<IRepositoryManager> repositoryManager;

  private final Provider<Gson> gson;

  private final Provider<Application> application;

  public SearchNewResultModelFactory(Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson, Provider<Application> application) {
    this.repositoryManager = repositoryManager;
    this.gson = gson;
    this.application = application;
  }

  @Override
  public SearchNewResultModel get() {
    // A new model per call. Its gson and application fields are filled only by the next two lines,
    // in that order, before the model is returned.
    SearchNewResultModel instance = newInstance(repositoryManager.get());
    SearchNewResultModelMembersInjector.injectGson(instance, gson.get());
    SearchNewResultModelMembersInjector.injectApplication(instance, application.get());
    return instance;
  }

  /**
   * The static entry point only stores the three providers; nothing is resolved until get.
   */
  public static SearchNewResultModelFactory create(
      Provider<IRepositoryManager> repositoryManager, Provider<Gson> gson,
      Provider<Application> application) {
    return new SearchNewResultModelFactory(repositoryManager, gson, application);
  }

  /**
   * Builds the model from the repository manager alone, without setting gson or application.
   */
  public static SearchNewResultModel newInstance(IRepositoryManager repositoryManager) {
    return new SearchNewResultModel(repositoryManager);
  }
}
