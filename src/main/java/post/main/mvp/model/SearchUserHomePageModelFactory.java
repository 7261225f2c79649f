/*
 * Builds SearchUserHomePageModel instances for Dagger. Each get call constructs a model with the
 * repository manager from its provider, then sets the Gson and Application fields through
 * SearchUserHomePageModelMembersInjector. Each provider is asked once per call, in that order.
 */
package post.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchUserHomePageModelFactory implements Factory<SearchUserHomePageModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SearchUserHomePageModelFactory(
      Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Only wraps the three providers in a new factory.
   */
  public static SearchUserHomePageModelFactory create(
      Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SearchUserHomePageModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Runs the constructor alone; a model made here gets no Gson or Application from this factory.
   */
  public static SearchUserHomePageModel newInstance(com.jess.arms.integration.IRepositoryManager appManager) {
    return new SearchUserHomePageModel(appManager);
  }

  @Override
  public SearchUserHomePageModel get() {
    // Fields are set after construction, so the constructor cannot rely on gson or application
    // from this factory.
    SearchUserHomePageModel instance = newInstance(appManagerProvider.get());
    SearchUserHomePageModelMembersInjector.injectGson(instance, gsonProvider.get());
    SearchUserHomePageModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
