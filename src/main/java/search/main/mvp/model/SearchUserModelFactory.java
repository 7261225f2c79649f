/*
 * Provides SearchUserModel instances for Dagger. Each is constructed with the repository manager
 * and then receives its Gson and Application through SearchUserModelMembersInjector. Each of the
 * three providers is consulted once on every get.
 */
package search.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SearchUserModelFactory implements Factory<SearchUserModel> {
  private final Provider<IRepositoryManager> repositoryManager;

  private final Provider<Gson> gson;

  private final Provider<Application> application;

  public SearchUserModelFactory(Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson, Provider<Application> application) {
    this.repositoryManager = repositoryManager;
    this.gson = gson;
    this.application = application;
  }

  @Override
  public SearchUserModel get() {
    // Each get builds a distinct model. The field assignments that follow complete it before it is
    // returned.
    SearchUserModel instance = newInstance(repositoryManager.get());
    SearchUserModelMembersInjector.injectGson(instance, gson.get());
    SearchUserModelMembersInjector.injectApplication(instance, application.get());
    return instance;
  }

  /**
   * Only keeps the providers; their values are fetched later, inside get.
   */
  public static SearchUserModelFactory create(Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson, Provider<Application> application) {
    return new SearchUserModelFactory(repositoryManager, gson, application);
  }

  /**
   * Returns a model built from the repository manager only, with gson and application not yet set.
   */
  public static SearchUserModel newInstance(IRepositoryManager repositoryManager) {
    return new SearchUserModel(repositoryManager);
  }
}
