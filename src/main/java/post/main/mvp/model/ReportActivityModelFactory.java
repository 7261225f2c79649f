/*
 * Builds ReportActivityModel instances for Dagger. Each get call constructs a model with the
 * repository manager from its provider, then sets the Gson and Application fields through
 * ReportActivityModelMembersInjector. Each provider is asked once per call.
 */
package post.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportActivityModelFactory implements Factory<ReportActivityModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ReportActivityModelFactory(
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
  public static ReportActivityModelFactory create(
      Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ReportActivityModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Runs the constructor alone; a model made here gets no Gson or Application from this factory.
   */
  public static ReportActivityModel newInstance(com.jess.arms.integration.IRepositoryManager appManager) {
    return new ReportActivityModel(appManager);
  }

  @Override
  public ReportActivityModel get() {
    // Fields are set after construction, so the constructor cannot rely on gson or application
    // from this factory.
    ReportActivityModel instance = newInstance(appManagerProvider.get());
    ReportActivityModelMembersInjector.injectGson(instance, gsonProvider.get());
    ReportActivityModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
